/*
 * Produces up to maxCount suggested contacts for the most frequently used numbers, in rank order.
 * It first gets ranked normalized numbers, from the stored ranking or from freshly computed scores
 * depending on mode. It then walks them, resolving each non-empty number through the phone lookup
 * provider and keeping those that match a contact along with that contact's lookup value. A second
 * query reads phone rows limited to those lookup values and builds one SuggestedContact per row,
 * keyed by normalized number, and the result lists those contacts in candidate order. All queries
 * go through owner's context, and ranking comes from owner's score methods and scoreDao.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.ArraySet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

final class SuggestContactsTask implements Callable {
    private final FrequentsContactScorer owner;
    /**
     * 1 selects the stored ranking with a compute-and-save fallback, and every other value selects
     * freshly computed scores; it is also passed to owner.createParams.
     */
    private final int mode;
    /**
     * Upper bound on the numbers kept as candidates, and so on the contacts returned.
     */
    private final int maxCount;

    public SuggestContactsTask(FrequentsContactScorer owner, int mode, int maxCount) {
        this.owner = owner;
        this.mode = mode;
        this.maxCount = maxCount;
    }

    public final Object call() {
        FrequentsContactScorer owner = this.owner;
        int mode = this.mode;
        int maxCount = this.maxCount;
        Config config = owner.createParams(mode);
        ImmutableCollection sortedNumbers;
        // mode - 1 maps mode 1 to case 0; all other modes, including 0 and negatives, go to
        // default.
        switch (mode - 1) {
            case 0:
                // Use the numbers stored in the database; compute and sort scores when it is empty.
                List scoredValues = owner.scoreDao.getRankedNumbers();
                LogBuilder logBuilder = (LogBuilder) FrequentsContactScorer.LOGGER.atInfo();
                logBuilder.X("com/android/dialer/suggestcontacts/impl/FrequentsSuggestContacts", "retrieveCandidateNormalizedNumberFromDatabase", 381, "FrequentsSuggestContacts.java");
                logBuilder.log("empty database: %b", scoredValues.isEmpty());
                // With nothing stored, fresh scores are sorted highest first and mapped to
                // numbers, e.g. scores {a=0.2, b=0.9} give [b, a]; otherwise the stored list is
                // copied in its stored order.
                sortedNumbers = scoredValues.isEmpty()
                        ? (ImmutableList) owner.calculateAndSaveScore(config).stream()
                                .sorted(Comparator.comparingDouble(ScoreExtractor.INSTANCE).reversed())
                                .map(KeyExtractor.INSTANCE).collect(CollectorUtils.LIST_COLLECTOR)
                        : ImmutableList.copyOf(scoredValues);
                break;
            default:
                Map scoreMap = owner.calculateScores(config);
                ImmutableMapBuilder multimapBuilder = ImmutableMap.builder();
                multimapBuilder.putAll(scoreMap);
                // Order the entries by descending score.
                Comparator comparator = Collections.reverseOrder();
                // checkState throws if the builder already carries a value comparator, so one is
                // set exactly once before build.
                Checks.checkState(multimapBuilder.valueComparator == null, "valueComparator was already set");
                Checks.checkNotNull(comparator, "valueComparator");
                multimapBuilder.valueComparator = comparator;
                sortedNumbers = multimapBuilder.build().keySet();
                break;
        }
        // candidates keeps matched numbers in rank order and sets the order of the result; strings
        // gathers each match's lookup value, as a set so two numbers of one contact add it once.
        List candidates = new ArrayList();
        Set strings = new ArraySet();
        Iterator partnerInfo = sortedNumbers.iterator();
        // Each pass takes one number. The loop falls through to the query below only when the
        // numbers run out, or when a number is taken after candidates already holds maxCount, and
        // that number is dropped. Example: maxCount 2 and numbers [x, "", y, z] with x and y
        // matching: "" is skipped, x and y fill the list, z is taken and the loop exits.
        while (true) {
            if (partnerInfo.hasNext()) {
                String candidateNumber = (String) partnerInfo.next();
                if (candidates.size() < maxCount) {
                    if (!TextUtils.isEmpty(candidateNumber)) {
                        // Looks the number up as a phone filter path segment, encoded so
                        // characters such as '+' or '#' survive; only the first matching row is
                        // used, and column 0 of LOOKUP_PROJECTION supplies the value added to
                        // strings.
                        Cursor cursor = owner.context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(candidateNumber)), FrequentsContactScorer.LOOKUP_PROJECTION, null, null, null);
                        if (cursor != null) {
                            try {
                                // A number with no matching row adds nothing and does not count
                                // toward maxCount.
                                if (cursor.moveToNext()) {
                                    strings.add(cursor.getString(0));
                                    candidates.add(candidateNumber);
                                }
                            } catch (Throwable e) {
                                // Closes the cursor before rethrowing and attaches any close
                                // failure as suppressed so the first error is kept, the same as
                                // try-with-resources.
                                try {
                                    cursor.close();
                                } catch (Throwable suppressed) {
                                    ThrowableUtil.addSuppressed(e, suppressed);
                                }
                                throw e;
                            }
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    continue;
                }
            }
            // Keyed by normalized number; a later row with the same normalized number replaces the
            // earlier one.
            Map<String, SuggestedContact> contactInfoMap = new ArrayMap<>();
            VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
            // With no lookup values gathered, no lookup filter is added to the selection.
            if (!strings.isEmpty()) {
                selectionBuilder.and(VoicemailSelection.column("lookup").in(strings));
            }
            VoicemailSelection selection = selectionBuilder.build();
            Cursor cursor = owner.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, FrequentsContactScorer.CONTACT_PROJECTION, selection.selection, selection.selectionArgs, null);
            try {
                // The null check lets a provider that returns no cursor end the loop at once.
                while (cursor != null && cursor.moveToNext()) {
                    String number = cursor.getString(2);
                    // Rows without a number are skipped and never reach the map.
                    if (number != null) {
                        String normalizedNumber = cursor.getString(11);
                        // Falls back to formatting the raw number as E.164 for the device's
                        // default country when the row has no normalized form.
                        if (normalizedNumber == null) {
                            normalizedNumber = FrequentsContactScorer.toE164Number(number, Locale.getDefault().getCountry());
                        }
                        String displayName = cursor.getString(3);
                        // Both display names fall back to the normalized number, so the null
                        // checks below throw only when the column and that fallback are both null.
                        if (displayName == null) {
                            displayName = normalizedNumber;
                        }
                        String displayNameAlternative = cursor.getString(4);
                        if (displayNameAlternative == null) {
                            displayNameAlternative = normalizedNumber;
                        }
                        SuggestedContactBuilder contactInfoBuilder = new SuggestedContactBuilder();
                        contactInfoBuilder.dataId = cursor.getLong(0);
                        contactInfoBuilder.contactType = cursor.getInt(1);
                        contactInfoBuilder.label = cursor.getString(12);
                        contactInfoBuilder.number = number;
                        if (displayName == null) {
                            throw new NullPointerException("Null displayName");
                        }
                        contactInfoBuilder.displayName = displayName;
                        if (displayNameAlternative == null) {
                            throw new NullPointerException("Null displayNameAlternative");
                        }
                        contactInfoBuilder.displayNameAlternative = displayNameAlternative;
                        contactInfoBuilder.photoId = cursor.getLong(5);
                        contactInfoBuilder.photoUri = cursor.getString(6);
                        contactInfoBuilder.thumbnailPhotoUri = cursor.getString(7);
                        String lookupKey = cursor.getString(8);
                        // A null lookup key throws, which closes the cursor through the catch
                        // below and fails the whole call.
                        if (lookupKey == null) {
                            throw new NullPointerException("Null lookupKey");
                        }
                        contactInfoBuilder.lookupKey = lookupKey;
                        contactInfoBuilder.carrierPresence = cursor.getInt(9);
                        contactInfoBuilder.contactId = cursor.getLong(10);
                        // Every contact gets the same frequent-use reason text.
                        String suggestionReason = owner.context.getString(R.string.suggested_reason_frequent);
                        if (suggestionReason == null) {
                            throw new NullPointerException("Null suggestionReason");
                        }
                        contactInfoBuilder.suggestionReason = suggestionReason;
                        String missing = "";
                        if (contactInfoBuilder.dataId == null) {
                            missing = " id";
                        }
                        if (contactInfoBuilder.contactType == null) {
                            missing = String.valueOf(missing).concat(" type");
                        }
                        if (contactInfoBuilder.suggestionReason == null) {
                            missing = String.valueOf(missing).concat(" suggestionReason");
                        }
                        if (contactInfoBuilder.number == null) {
                            missing = String.valueOf(missing).concat(" number");
                        }
                        if (contactInfoBuilder.displayName == null) {
                            missing = String.valueOf(missing).concat(" displayName");
                        }
                        if (contactInfoBuilder.displayNameAlternative == null) {
                            missing = String.valueOf(missing).concat(" displayNameAlternative");
                        }
                        if (contactInfoBuilder.photoId == null) {
                            missing = String.valueOf(missing).concat(" photoId");
                        }
                        if (contactInfoBuilder.lookupKey == null) {
                            missing = String.valueOf(missing).concat(" lookupKey");
                        }
                        if (contactInfoBuilder.carrierPresence == null) {
                            missing = String.valueOf(missing).concat(" carrierPresence");
                        }
                        if (contactInfoBuilder.contactId == null) {
                            missing = String.valueOf(missing).concat(" contactId");
                        }
                        if (!missing.isEmpty()) {
                            throw new IllegalStateException(String.valueOf(missing).length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
                        }
                        // Unboxes the ids; thumbnailPhotoUri is passed before photoUri to match
                        // the constructor's parameter order.
                        SuggestedContact suggestedContact = new SuggestedContact((long) contactInfoBuilder.dataId, contactInfoBuilder.contactType, contactInfoBuilder.label, contactInfoBuilder.suggestionReason, contactInfoBuilder.number, contactInfoBuilder.displayName, contactInfoBuilder.displayNameAlternative, (long) contactInfoBuilder.photoId, contactInfoBuilder.thumbnailPhotoUri, contactInfoBuilder.photoUri, contactInfoBuilder.lookupKey, contactInfoBuilder.carrierPresence, (long) contactInfoBuilder.contactId);
                        contactInfoMap.put(normalizedNumber, suggestedContact);
                    }
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable suppressed) {
                    ThrowableUtil.addSuppressed(e, suppressed);
                }
                throw e;
            }
            if (cursor != null) {
                cursor.close();
            }
            // The result follows candidate order; a candidate is left out when no row's normalized
            // number equals it exactly, since the map lookup uses plain string equality.
            ImmutableListBuilder builder = ImmutableList.builder();
            int size = candidates.size();
            for (int i = 0; i < size; i++) {
                SuggestedContact contact = (SuggestedContact) contactInfoMap.get((String) candidates.get(i));
                if (contact != null) {
                    builder.add(contact);
                }
            }
            return builder.build();
        }
    }
}
