/*
 * Looks up one phone number in the Android contacts provider and turns each matching contact row
 * into a CallLogEntry2 message. The results come back as a set sorted by display name and then by
 * contact id. Each row from the PhoneLookup filter URI is first checked against the searched
 * number when either side needs an exact match. The row is then copied field by field into a
 * builder and extended by a second query on the Phone table. Failures are logged, not thrown: a
 * null cursor or an exception ends the lookup and returns the entries added so far.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public final class SingleNumberLookup {
    public static final int ZERO;
    private static final Logger5 LOGGER;
    /**
     * Every column listed here is later resolved with getColumnIndexOrThrow, so dropping one makes
     * each lookup throw after the first row is found; the outer catch then returns an empty set.
     */
    private static final String[] PROJECTION;
    static final NetworkUrlSanitizer TAG;
    /**
     * Supplies the ContentResolver for both queries and the Resources used for phone type labels.
     */
    private final Context context;
    public final ListeningExecutorService phoneLookupSource;
    public final PhoneNumberVariationGenerator contactLookup;
    public final MetricEvents settings;

    static {
        ZERO = 0;
        LOGGER = Logger5.forClassName("com/android/dialer/phonelookup/cp2/SingleNumberLookup");
        PROJECTION = new String[]{"display_name", "photo_thumb_uri", "photo_uri", "photo_id", "type", "label", "contact_id", "lookup", "starred", "number", "data_id"};
        TAG = NetworkUrlSanitizer.of("SingleNumberLookup");
    }

    public SingleNumberLookup(Context context, ListeningExecutorService phoneLookupSource, PhoneNumberVariationGenerator contactLookup, MetricEvents settings) {
        this.context = context;
        this.phoneLookupSource = phoneLookupSource;
        this.contactLookup = contactLookup;
        this.settings = settings;
    }

    /**
     * CallLogEntry2 fields are filled by position, not by name: number holds the display name,
     * sizeBytes the contact id, callType the lookup URI, transcription the type label, and so on,
     * as traced below.
     */
    public final Set lookupNumber(String number) {
        // Two rows that agree on both display name and contact id count as equal, so the TreeSet
        // keeps the first one added and drops the later ones.
        TreeSet set = new TreeSet(Comparator.comparing(DisplayNameKey.KEY).thenComparing(ContactIdKey.KEY));
        // A null or empty number returns the empty set without querying the provider.
        if (TextUtils.isEmpty(number)) {
            return set;
        }
        // Uri.encode escapes the number so characters such as + or # stay inside a single path
        // segment of the filter URI.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // try-with-resources closes the cursor on every exit, including the early returns and the
        // exception path.
        try (Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null)) {
            // ContentResolver.query can return null; that case logs a warning and returns the
            // empty set.
            if (cursor == null) {
                LogBuilder logBuilder = LOGGER.atWarning();
                logBuilder.withInjectedLogSite("com/android/dialer/phonelookup/cp2/SingleNumberLookup", "lookupInternal", 141, "SingleNumberLookup.java");
                logBuilder.log("null cursor");
                return set;
            }
            // An empty cursor makes moveToFirst false, so the empty set is returned.
            if (cursor.moveToFirst()) {
                // Column indexes are resolved once, before the loop, and reused for every row.
                int displayNameColumn = cursor.getColumnIndexOrThrow("display_name");
                int photoThumbUriColumn = cursor.getColumnIndexOrThrow("photo_thumb_uri");
                int photoUriColumn = cursor.getColumnIndexOrThrow("photo_uri");
                int photoIdColumn = cursor.getColumnIndexOrThrow("photo_id");
                int typeColumn = cursor.getColumnIndexOrThrow("type");
                int labelColumn = cursor.getColumnIndexOrThrow("label");
                int contactIdColumn = cursor.getColumnIndexOrThrow("contact_id");
                int lookupKeyColumn = cursor.getColumnIndexOrThrow("lookup");
                int starredColumn = cursor.getColumnIndexOrThrow("starred");
                int numberColumn = cursor.getColumnIndexOrThrow("number");
                int dataIdColumn = cursor.getColumnIndexOrThrow("data_id");
                do {
                    String rowNumber = cursor.getString(numberColumn);
                    // number is already known to be non-empty here, so in effect only rowNumber is
                    // tested; a row with no stored number skips the exact-match check and is kept.
                    if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(rowNumber)) {
                        // requiresExactMatch takes a ProtoMessage, so each number is wrapped in
                        // one with label set and presence bit 1 in count.
                        MessageBuilder searchedBuilder = ProtoMessage.DEFAULT_INSTANCE.newBuilder();
                        if (searchedBuilder.isBuilt) {
                            searchedBuilder.copyOnWrite();
                            searchedBuilder.isBuilt = false;
                        }
                        ProtoMessage searchedMessage = (ProtoMessage) searchedBuilder.instance;
                        // getClass() serves as a null check before the string is stored.
                        number.getClass();
                        searchedMessage.count |= 1;
                        searchedMessage.label = number;
                        ProtoMessage searchedNumber = (ProtoMessage) searchedBuilder.build();
                        MessageBuilder rowBuilder = ProtoMessage.DEFAULT_INSTANCE.newBuilder();
                        if (rowBuilder.isBuilt) {
                            rowBuilder.copyOnWrite();
                            rowBuilder.isBuilt = false;
                        }
                        ProtoMessage rowMessage = (ProtoMessage) rowBuilder.instance;
                        rowNumber.getClass();
                        rowMessage.count |= 1;
                        rowMessage.label = rowNumber;
                        ProtoMessage foundNumber = (ProtoMessage) rowBuilder.build();
                        // Skip rows whose number differs when either number has to match exactly.
                        if ((ContactLookupBuilder.requiresExactMatch(searchedNumber) || ContactLookupBuilder.requiresExactMatch(foundNumber)) && !searchedNumber.label.equals(foundNumber.label)) {
                            // Inside a do-while, continue jumps to the moveToNext condition, so
                            // the skipped row adds nothing and the loop moves on. The comparison
                            // is String.equals on the raw text, so 555-1234 and 5551234 count as
                            // different.
                            continue;
                        }
                    }
                    // Optional values below are copied only when non-empty or positive, so a field
                    // stays at its default when its column is empty or zero.
                    String displayName = cursor.getString(displayNameColumn);
                    String photoThumbUri = cursor.getString(photoThumbUriColumn);
                    String photoUri = cursor.getString(photoUriColumn);
                    int photoId = cursor.getInt(photoIdColumn);
                    int type = cursor.getInt(typeColumn);
                    String label = cursor.getString(labelColumn);
                    int contactId = cursor.getInt(contactIdColumn);
                    String lookupKey = cursor.getString(lookupKeyColumn);
                    int starred = cursor.getInt(starredColumn);
                    long dataId = cursor.getLong(dataIdColumn);
                    // Each row gets a fresh builder. Presence bits in bitField0: 1 display name, 2
                    // alternate name, 4 thumbnail URI, 8 photo URI, 0x10 photo id, 0x20 label,
                    // 0x40 type, 0x80 contact id, 0x100 lookup URI, 0x200 carrier presence, 0x400
                    // starred, 0x1000 data id.
                    MessageBuilder entryBuilder = CallLogEntry2.DEFAULT_INSTANCE.newBuilder();
                    if (!TextUtils.isEmpty(displayName)) {
                        if (entryBuilder.isBuilt) {
                            entryBuilder.copyOnWrite();
                            entryBuilder.isBuilt = false;
                        }
                        CallLogEntry2 entry = (CallLogEntry2) entryBuilder.instance;
                        displayName.getClass();
                        entry.bitField0 |= 1;
                        entry.number = displayName;
                    }
                    if (!TextUtils.isEmpty(photoThumbUri)) {
                        if (entryBuilder.isBuilt) {
                            entryBuilder.copyOnWrite();
                            entryBuilder.isBuilt = false;
                        }
                        CallLogEntry2 entry = (CallLogEntry2) entryBuilder.instance;
                        photoThumbUri.getClass();
                        entry.bitField0 |= 4;
                        entry.geocodedLocation = photoThumbUri;
                    }
                    if (!TextUtils.isEmpty(photoUri)) {
                        if (entryBuilder.isBuilt) {
                            entryBuilder.copyOnWrite();
                            entryBuilder.isBuilt = false;
                        }
                        CallLogEntry2 entry = (CallLogEntry2) entryBuilder.instance;
                        photoUri.getClass();
                        entry.bitField0 |= 8;
                        entry.countryIso = photoUri;
                    }
                    // A photo id of 0 is skipped; a positive id is widened to long and stored in
                    // timestampMillis.
                    if (photoId > 0) {
                        if (entryBuilder.isBuilt) {
                            entryBuilder.copyOnWrite();
                            entryBuilder.isBuilt = false;
                        }
                        CallLogEntry2 entry = (CallLogEntry2) entryBuilder.instance;
                        entry.bitField0 |= 0x10;
                        entry.timestampMillis = (long) photoId;
                    }
                    // Only a starred value of exactly 1 sets isFavorite; any other value leaves it
                    // unset.
                    if (starred == 1) {
                        if (entryBuilder.isBuilt) {
                            entryBuilder.copyOnWrite();
                            entryBuilder.isBuilt = false;
                        }
                        CallLogEntry2 entry = (CallLogEntry2) entryBuilder.instance;
                        entry.bitField0 |= 0x400;
                        entry.isFavorite = true;
                    }
                    // The numeric phone type is stored in durationSeconds only when positive; 0 is
                    // skipped.
                    if (type > 0) {
                        if (entryBuilder.isBuilt) {
                            entryBuilder.copyOnWrite();
                            entryBuilder.isBuilt = false;
                        }
                        CallLogEntry2 entry = (CallLogEntry2) entryBuilder.instance;
                        entry.bitField0 |= 0x40;
                        entry.durationSeconds = type;
                    }
                    // An empty Optional leaves transcription unset; a present label is written by
                    // LabelSetter into this same builder.
                    ContactsUtil.getPhoneTypeLabel(context.getResources(), type, label).ifPresent(new LabelSetter(entryBuilder));
                    // The contact id is stored for every row, even when it is 0, and serves as the
                    // set's secondary sort key.
                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    CallLogEntry2 contactEntry = (CallLogEntry2) entryBuilder.instance;
                    contactEntry.bitField0 |= 0x80;
                    contactEntry.sizeBytes = (long) contactId;
                    if (!TextUtils.isEmpty(lookupKey)) {
                        // The lookup URI combines the id and the key; for contact 42 with key abc,
                        // the stored string ends in /lookup/abc/42?directory=0.
                        Uri lookupUri = ContactsContract.Contacts.getLookupUri((long) contactId, lookupKey);
                        Uri.Builder lookupUriBuilder = lookupUri.buildUpon();
                        lookupUriBuilder.appendQueryParameter("directory", "0");
                        String lookupUriString = lookupUriBuilder.build().toString();
                        if (entryBuilder.isBuilt) {
                            entryBuilder.copyOnWrite();
                            entryBuilder.isBuilt = false;
                        }
                        CallLogEntry2 entry = (CallLogEntry2) entryBuilder.instance;
                        lookupUriString.getClass();
                        entry.bitField0 |= 0x100;
                        entry.callType = lookupUriString;
                    }
                    // dataId is read as a long and stored in dateMillis only when positive.
                    if (dataId > 0) {
                        if (entryBuilder.isBuilt) {
                            entryBuilder.copyOnWrite();
                            entryBuilder.isBuilt = false;
                        }
                        CallLogEntry2 entry = (CallLogEntry2) entryBuilder.instance;
                        entry.bitField0 |= 0x1000;
                        entry.dateMillis = dataId;
                    }
                    // The second query matches Phone rows by data1, so it runs only when the row
                    // carries a stored number.
                    if (!TextUtils.isEmpty(rowNumber)) {
                        // Secondary lookup of the alternate display name and carrier presence of the matched number.
                        try (Cursor query = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"display_name_alt", "carrier_presence"}, "contact_id = ? AND data1 = ?", new String[]{Long.toString((long) contactId), rowNumber}, null)) {
                            // This inner try has its own catch, so a failure here is only logged;
                            // the entry is still added with the fields from the first query, and
                            // the loop goes on.
                            if (query == null) {
                                LogBuilder logBuilder = LOGGER.atWarning();
                                logBuilder.withInjectedLogSite("com/android/dialer/phonelookup/cp2/SingleNumberLookup", "doSecondaryLookup", 274, "SingleNumberLookup.java");
                                logBuilder.log("null cursor");
                            } else if (!query.moveToFirst()) {
                                LogBuilder logBuilder = LOGGER.atWarning();
                                logBuilder.withInjectedLogSite("com/android/dialer/phonelookup/cp2/SingleNumberLookup", "doSecondaryLookup", 278, "SingleNumberLookup.java");
                                logBuilder.log("no results");
                            } else {
                                // Only the first matching Phone row is read; column 0 is
                                // display_name_alt and column 1 is carrier_presence, in projection
                                // order.
                                String alternateName = query.getString(0);
                                if (!TextUtils.isEmpty(alternateName)) {
                                    if (entryBuilder.isBuilt) {
                                        entryBuilder.copyOnWrite();
                                        entryBuilder.isBuilt = false;
                                    }
                                    CallLogEntry2 entry = (CallLogEntry2) entryBuilder.instance;
                                    alternateName.getClass();
                                    entry.bitField0 |= 2;
                                    entry.cachedName = alternateName;
                                }
                                // Only the lowest bit of carrier_presence is tested: a value of 3
                                // sets isIncoming with bit 0x200, and a value of 2 does not.
                                if ((query.getInt(1) & 1) == 1) {
                                    if (entryBuilder.isBuilt) {
                                        entryBuilder.copyOnWrite();
                                        entryBuilder.isBuilt = false;
                                    }
                                    CallLogEntry2 entry = (CallLogEntry2) entryBuilder.instance;
                                    entry.bitField0 |= 0x200;
                                    entry.isIncoming = true;
                                }
                            }
                        } catch (Exception e) {
                            LogBuilder logBuilder = LOGGER.atSevere();
                            logBuilder.withCause(e);
                            logBuilder.withInjectedLogSite("com/android/dialer/phonelookup/cp2/SingleNumberLookup", "doSecondaryLookup", 310, "SingleNumberLookup.java");
                            logBuilder.log("lookup failed");
                        }
                    }
                    // build() gives the finished message for this row; an entry equal to one
                    // already in the set by name and contact id is not added.
                    set.add((CallLogEntry2) entryBuilder.build());
                } while (cursor.moveToNext());
            }
            return set;
        } catch (Exception e) {
            LogBuilder logBuilder = LOGGER.atSevere();
            logBuilder.withCause(e);
            logBuilder.withInjectedLogSite("com/android/dialer/phonelookup/cp2/SingleNumberLookup", "lookupInternal", 232, "SingleNumberLookup.java");
            logBuilder.log("lookup failed");
            return set;
        }
    }
}
