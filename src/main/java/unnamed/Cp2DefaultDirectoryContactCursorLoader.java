/*
 * Loads phone-number search results for a query as a Cursor, on CursorLoader's background thread.
 * A regular search filters the contacts provider by the query, sorts by the user's sort-order
 * setting, and puts a one-row header cursor in front of the matches. A dialpad search runs the
 * query through the smart dial database and copies each match into rows with the same phone entry
 * columns, behind a header. Without contacts permission nothing is queried and null is returned.
 * Empty results yield a wrapper around one empty cursor, with no header.
 */
package unnamed;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

public final class Cp2DefaultDirectoryContactCursorLoader extends CursorLoader {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/searchfragment/cp2/defaultdirectory/Cp2DefaultDirectoryContactCursorLoader");
    /**
     * Never null: the constructor turns a null or empty query into the empty string, so the quote
     * replacement and the smart dial search need no null check.
     */
    private final String query;
    /**
     * Chooses the path in loadInBackground: true for the contacts-provider filter, false for the
     * smart dial search.
     */
    private final boolean regularSearch;

    public Cp2DefaultDirectoryContactCursorLoader(Context context, String query, boolean regularSearch) {
        super(context);
        this.query = TextUtils.isEmpty(query) ? "" : query;
        this.regularSearch = regularSearch;
    }

    @Override
    public final Cursor loadInBackground() {
        String sortKey;
        boolean hasContactsPermission = PermissionUtil.hasContactsPermissions(getContext());
        Logger5 logger5 = LOGGER;
        // If contacts permission is denied, a warning is logged and null is returned instead of a
        // cursor, so callers must handle null.
        if (!hasContactsPermission) {
            LogBuilder deniedLog = (LogBuilder) logger5.atWarning();
            deniedLog.withInjectedLogSite("com/android/dialer/searchfragment/cp2/defaultdirectory/Cp2DefaultDirectoryContactCursorLoader", "loadInBackground", 72, "Cp2DefaultDirectoryContactCursorLoader.java");
            deniedLog.log("Contacts permission denied.");
            return null;
        } else if (this.regularSearch) {
            String queryText = this.query;
            // Single quotes are doubled before the query is used as a filter path segment.
            setUri(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI.buildUpon().appendPath(queryText.replace("'", "''")).build());
            setProjection(PhoneEntryColumns.PROJECTION);
            Object[] projection = PhoneEntryColumns.PROJECTION;
            // Rows whose sort key column or projection column 3 is null are left out.
            // PhoneEntryColumns picks the sort key column index from the context.
            setSelection(String.format("%s IS NOT NULL AND %s IS NOT NULL", projection[PhoneEntryColumns.getSortKeyColumn(getContext())], projection[3]));
            setSelectionArgs(null);
            Object[] sortOrderArgs = new Object[1];
            SortOrder sortOrder = ComponentLocator.get(getContext(), LookupCallbacks.class).getSettings().getSortOrder();
            SortOrder byPrimary = SortOrder.BY_PRIMARY;
            SortPreference primary = SortPreference.PRIMARY;
            int ordinal = sortOrder.ordinal();
            // Ordinal 0 sorts by sort_key and ordinal 1 by sort_key_alt, so ordinal 1 gives the
            // order "sort_key_alt ASC". Any other ordinal throws AssertionError, so a new
            // SortOrder constant needs a case here.
            if (ordinal == 0) {
                sortKey = "sort_key";
            } else if (ordinal == 1) {
                sortKey = "sort_key_alt";
            } else {
                throw new AssertionError(String.format("Unsupported sort order: %s", new Object[]{sortOrder}));
            }
            sortOrderArgs[0] = sortKey;
            setSortOrder(String.format("%s ASC", sortOrderArgs));
            // Runs the query configured by the setters above, so all of them must come first.
            Cursor loadInBackground = super.loadInBackground();
            Context context = getContext();
            if (loadInBackground != null && loadInBackground.getCount() != 0) {
                // A header row is placed in front of the contact results.
                MatrixCursor headerCursor = new MatrixCursor(RegularSearchCursor.HEADER_PROJECTION);
                headerCursor.addRow(new String[]{context.getString(2132017259)});
                return new RegularSearchCursor(new Cursor[]{headerCursor, loadInBackground});
            }
            // A non-null but empty cursor is closed here, because only the empty MatrixCursor that
            // replaces it is returned.
            if (loadInBackground != null) {
                loadInBackground.close();
            }
            LogBuilder emptyLog = (LogBuilder) logger5.atWarning();
            emptyLog.withInjectedLogSite("com/android/dialer/searchfragment/cp2/defaultdirectory/Cp2DefaultDirectoryContactCursorLoader$RegularSearchCursor", "newInstance", 189, "Cp2DefaultDirectoryContactCursorLoader.java");
            emptyLog.log("Cursor was null or empty");
            return new RegularSearchCursor(new Cursor[]{new MatrixCursor(PhoneEntryColumns.PROJECTION)});
        } else {
            // The directory request is built from the context and query and stored on the
            // component's ContactResults, which is then passed into the search.
            ContactResults directoryRequest = ((DefaultDirectoryComponent) ComponentLocator.get(getContext(), DefaultDirectoryComponent.class)).directoryRequest();
            directoryRequest.request = ContactResults.createDirectoryRequest(getContext(), this.query);
            ImmutableList search = SmartDialDatabase.getInstance(getContext()).search(this.query, directoryRequest);
            LogBuilder logBuilder = (LogBuilder) logger5.atWarning();
            logBuilder.withInjectedLogSite("com/android/dialer/searchfragment/cp2/defaultdirectory/Cp2DefaultDirectoryContactCursorLoader", "dialpadSearchLoadInBackground", 110, "Cp2DefaultDirectoryContactCursorLoader.java");
            logBuilder.log("Found %d contacts", search.size());
            Context context = getContext();
            // With no matches the result is one empty cursor with the phone entry columns and no
            // header row, so it has zero rows.
            if (search.isEmpty()) {
                return new SimpleMergeCursor(new Cursor[]{new MatrixCursor(PhoneEntryColumns.PROJECTION)});
            }
            MatrixCursor headerCursor = new MatrixCursor(SimpleMergeCursor.HEADER_COLUMNS);
            headerCursor.addRow(new String[]{context.getString(2132017259)});
            // Smart dial matches are copied into rows with the phone entry columns.
            MatrixCursor contactsCursor = new MatrixCursor(PhoneEntryColumns.PROJECTION);
            if (!search.isEmpty()) {
                int size = search.size();
                for (int i = 0; i < size; i++) {
                    SmartDialContact contact = (SmartDialContact) search.get(i);
                    // Columns not added here stay null in the row. Columns 4 and 5 both get the
                    // display name, and column 3 gets the phone number.
                    contactsCursor.newRow().add(PhoneEntryColumns.PROJECTION[0], Long.valueOf(contact.dataId))
                            .add(PhoneEntryColumns.PROJECTION[3], contact.phoneNumber)
                            .add(PhoneEntryColumns.PROJECTION[10], Long.valueOf(contact.contactId))
                            .add(PhoneEntryColumns.PROJECTION[8], contact.lookupKey)
                            .add(PhoneEntryColumns.PROJECTION[6], Long.valueOf(contact.photoId))
                            .add(PhoneEntryColumns.PROJECTION[4], contact.displayName)
                            .add(PhoneEntryColumns.PROJECTION[5], contact.displayName)
                            .add(PhoneEntryColumns.PROJECTION[9], Integer.valueOf(contact.carrierPresence));
                }
            }
            return new SimpleMergeCursor(new Cursor[]{headerCursor, contactsCursor});
        }
    }
}
