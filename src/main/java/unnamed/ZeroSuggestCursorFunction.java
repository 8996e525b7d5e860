/*
 * Turns a list of suggested contacts into a merged cursor for the search list and records it on
 * the shared SuggestionsBuilder. An empty list gives a merge of one empty cursor with the phone
 * entry columns. Otherwise the result merges a one-row header cursor holding the label string with
 * a cursor holding one row per contact. SuggestedContactInfoFunction later requires the cursor
 * this step stores on the builder.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

final class ZeroSuggestCursorFunction implements Function {

    private final Context context;
    private final SuggestionsBuilder builder;

    public ZeroSuggestCursorFunction(Context context, SuggestionsBuilder builder) {
        this.context = context;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object obj) {
        Context context = this.context;
        SuggestionsBuilder builder = this.builder;
        ImmutableList suggestions = (ImmutableList) obj;

        SimpleMergeCursor cursor;
        Logger5 logger = SearchFragment.LOGGER;

        if (suggestions.isEmpty()) {
            // No suggestions — return empty cursor with standard phone entry columns.
            MatrixCursor emptyCursor = new MatrixCursor(PhoneEntryColumns.PROJECTION);
            // Wrapped in a merge cursor so the result has the same type whether or not there are
            // suggestions.
            cursor = new SimpleMergeCursor(new Cursor[]{emptyCursor});
        } else {
            // Build header row for suggestion cursor.
            MatrixCursor suggestionCursor = new MatrixCursor(SimpleMergeCursor.HEADER_COLUMNS);
            // The header cursor gets a single row carrying the localized suggest label.
            suggestionCursor.addRow(new String[]{context.getString(R.string.suggest_cursor_label)});

            // Build contact cursor with full phone entry columns.
            MatrixCursor contactCursor = new MatrixCursor(PhoneEntryColumns.PROJECTION);

            // For example, three suggestions give a header cursor with one row and a contact
            // cursor with three rows.
            for (int i = 0; i < suggestions.size(); i++) {
                SuggestedContact contact = (SuggestedContact) suggestions.get(i);
                MatrixCursor.RowBuilder row = contactCursor.newRow();
                // Each value goes to the column named at that PROJECTION index, so these pairings
                // must follow PROJECTION's layout; index 0 holds dataId.
                row.add(PhoneEntryColumns.PROJECTION[0], contact.dataId);
                row.add(PhoneEntryColumns.PROJECTION[1], contact.contactType);
                row.add(PhoneEntryColumns.PROJECTION[2], contact.label);
                row.add(PhoneEntryColumns.PROJECTION[3], contact.number);
                row.add(PhoneEntryColumns.PROJECTION[4], contact.displayName);
                row.add(PhoneEntryColumns.PROJECTION[5], contact.displayNameAlternative);
                row.add(PhoneEntryColumns.PROJECTION[6], contact.photoId);
                row.add(PhoneEntryColumns.PROJECTION[7], contact.thumbnailPhotoUri);
                row.add(PhoneEntryColumns.PROJECTION[8], contact.lookupKey);
                row.add(PhoneEntryColumns.PROJECTION[9], contact.carrierPresence);
                row.add(PhoneEntryColumns.PROJECTION[10], contact.contactId);
                // displayName fills both index 4 and index 11.
                row.add(PhoneEntryColumns.PROJECTION[11], contact.displayName);
            }

            // The header comes first, so its row precedes the contact rows in the merged cursor.
            cursor = new SimpleMergeCursor(new Cursor[]{suggestionCursor, contactCursor});
        }

        // Stored on the builder for the next step to read; the same object is also returned.
        builder.zeroSuggestCursor = cursor;
        return cursor;
    }
}
