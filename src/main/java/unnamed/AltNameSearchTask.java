/*
 * Runs a substring search for a typed query against the phone-entry content URI and returns each
 * matching row as a Cp2PhoneEntry. call first decides whether the query is a name query or a
 * number query, then builds a selection for that case and runs it through the context's content
 * resolver. Each row is tagged with match type 1 for a name match or 2 for a number match. An
 * empty query, a query of neither kind, or a null cursor each yield an empty list, and the result
 * count is logged in every case.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class AltNameSearchTask implements Callable {
  private final Context context;
  private final String query;

  public AltNameSearchTask(final Context context, final String query) {
    this.context = context;
    this.query = query;
  }

  @Override
  public final Object call() {
    Context context = this.context;
    String query = this.query;
    List list = new ArrayList<>();
    // Breaking out of this block jumps straight to the final log, so every early exit returns the
    // list while it is still empty.
    l1:
    {
      if (!query.isEmpty()) {
        String sortColumn =
            PhoneEntryColumns.PROJECTION[PhoneEntryColumns.getSortColumnIndex(context)];
        int matchType;
        VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
        // Rows whose sort column is null are excluded in both branches.
        selectionBuilder.and(
            VoicemailSelection.column(sortColumn).compare("IS NOT NULL"));
        if (SearchUtil.isNameQuery(query)) {
          // The doubled percent signs are format escapes, so a query of "ann" becomes the pattern
          // "%ann%", which matches it anywhere in the column.
          selectionBuilder.and(
              VoicemailSelection.column(sortColumn)
                  .compare("LIKE", String.format("%%%s%%", query)));
          matchType = 1;
        } else {
          if (SearchUtil.isNumberQuery(query)) {
            // normalizeNumber drops punctuation and spaces, so a number query of "(555) 12"
            // becomes "55512" and can match stored numbers that the raw text would miss.
            String normalizedNumber = PhoneNumberUtils.normalizeNumber(query);
            selectionBuilder.and(
                VoicemailSelection.column(CommonDataKinds.Phone.NUMBER)
                    .compare("LIKE", String.format("%%%s%%", query)));
            // When normalizing leaves nothing, only the raw-text clause applies, because the
            // pattern "%%" would match every number.
            if (!normalizedNumber.isEmpty()) {
              // Query cp2 against both NORMALIZED_NUMBER column and NUMBER column
              selectionBuilder.or(
                  VoicemailSelection.column(CommonDataKinds.Phone.NORMALIZED_NUMBER)
                      .compare("LIKE", String.format("%%%s%%", normalizedNumber)));
              selectionBuilder.or(
                  VoicemailSelection.column(CommonDataKinds.Phone.NUMBER)
                      .compare("LIKE", String.format("%%%s%%", normalizedNumber)));
            }
            matchType = 2;
          } else {
            break l1;
          }
        }
        // Include constraint for numbers that aren't null.
        selectionBuilder.and(
            VoicemailSelection.column(CommonDataKinds.Phone.NUMBER).compare("IS NOT NULL"));
        VoicemailSelection selection = selectionBuilder.build();
        Cursor cursor = context.getContentResolver().query(
            DefaultDirectoryContactRetriever.PHONE_URI,
            PhoneEntryColumns.PROJECTION,
            selection.selection,
            selection.selectionArgs,
            null /*sortOrder*/);
        try {
          // The resolver can return null instead of throwing; this is logged and an empty list is
          // returned, with no close needed.
          if (cursor == null) {
            LogBuilder logBuilder = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atWarning();
            logBuilder.withInjectedLogSite(
                "com/android/dialer/searchfragment/enhancedsearch/impl/"
                    + "Cp2DefaultDirectoryContactRetrieverImpl",
                "getCp2DefaultDirectoryContactWithNameOrNumberSubstringMatch",
                468,
                "Cp2DefaultDirectoryContactRetrieverImpl.java");
            logBuilder.log("empty cursor");
            break l1;
          }

          // With zero rows, isAfterLast is already true after moveToFirst, so the loop body never
          // runs.
          cursor.moveToFirst();
          while (!cursor.isAfterLast()) {
            list.add(Cp2PhoneEntry.fromCursor(cursor, matchType));
            cursor.moveToNext();
          }
        } catch (Throwable e) {
          if (cursor != null) {
            try {
              cursor.close();
            } catch (Throwable e1) {
              ThrowableUtil.addSuppressed(e, e1);
            }
          }
          throw e;
        }
        // Reached only after the loop ends normally, so the cursor is closed once on each path.
        cursor.close();
      }
    }
    LogBuilder logBuilder = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl",
        "lambda$query$1",
        128,
        "Cp2DefaultDirectoryContactRetrieverImpl.java");
    logBuilder.log("substring query found %d results", list.size());
    return list;
  }
}
