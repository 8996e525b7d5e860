/*
 * Looks up phone rows for a collection of contact ids in batches and groups the entries by contact
 * id. The ids are turned into strings and partitioned, and each batch becomes one query on the
 * phone URI limited to non-null data1 and that batch's contact ids. Rows go into per-contact lists
 * in cursor order. At the end the map is copied into an ImmutableMap, so ids with no phone rows do
 * not appear in it.
 */
package unnamed;

import android.util.ArrayMap;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Fetches the phone entries of the given contact ids, grouped by contact id. */
final class PhoneEntryRetriever {

  private static final Logger5 LOG = Logger5.forClassName("com/android/dialer/searchfragment/enhancedsearch/impl/Cp2PhoneEntryListRetriever");

  /**
   * Adds remove_duplicate_entries=true as a query parameter to the standard Phone content URI.
   */
  private static final Uri PHONE_URI =
      ContactsContract.CommonDataKinds.Phone.CONTENT_URI.buildUpon().appendQueryParameter("remove_duplicate_entries", "true").build();

  public static final int DEFAULT_FLAGS = 0;

  static final
      ImmutableMap
      fetchPhoneEntries(Context context, Collection contactIds) {

    Stream contactIdStream = contactIds.stream();
    Function idToString = Object::toString;
    List contactIdList = (List) contactIdStream
        .map(idToString)
        .collect(Collectors.toList());
    // The keys are the entries' boxed Long contact ids, so lookups must pass a Long, not an
    // Integer or a String.
    Map idToEntryMap = new ArrayMap();
    Iterator partitionIterator = Iterators.partition(contactIdList).iterator();

    while (partitionIterator.hasNext()) {
      List ids = (List) partitionIterator.next();
      VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
      SelectionColumn dataIsNotNullSelect = VoicemailSelection.column("data1");
      String isNotNull = "IS NOT NULL";
      selectionBuilder.and(dataIsNotNullSelect.compare(isNotNull));
      SelectionColumn contactIdSelect = VoicemailSelection.column("contact_id");
      selectionBuilder.and(contactIdSelect.in(ids));
      VoicemailSelection selection = selectionBuilder.build();
      Cursor cursor = context.getContentResolver().query(PHONE_URI, PhoneEntryColumns.PROJECTION, selection.selection, selection.selectionArgs, null);
      try {
        // A null cursor skips only this batch. The continue also bypasses the close call below,
        // which would fail on null.
        if (cursor == null) {
          LogBuilder logBuilder = (LogBuilder)LOG.atWarning();
          String sourceFile = "com/android/dialer/searchfragment/enhancedsearch/impl/Cp2PhoneEntryListRetriever";
          String methodName = "fetchAndAccumulatePhoneEntries";
          int lineNumber = 62;
          logBuilder.withInjectedLogSite(sourceFile, methodName, lineNumber, "Cp2PhoneEntryListRetriever.java");
          logBuilder.log("empty cursor");
          continue;
        }
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          Cp2PhoneEntry phoneEntry = Cp2PhoneEntry.fromCursor(cursor, 2);
          Long contactId = phoneEntry.contactId;
          if (idToEntryMap.containsKey(contactId)) {
            List list = (List) idToEntryMap.get(contactId);
            list.add(phoneEntry);
          } else {
            List<Cp2PhoneEntry> entryList = new ArrayList();
            entryList.add(phoneEntry);
            idToEntryMap.put(contactId, entryList);
          }
          cursor.moveToNext();
        }
      } catch (Throwable e) {
        // On any failure the cursor is closed, and an error from closing is attached to the
        // original as suppressed before the original is rethrown.
        if (cursor != null) {
          try {
            cursor.close();
          } catch (Throwable e2) {
            e.addSuppressed(e2);
          }
        }
        throw e;
      }
      cursor.close();
    }
    return ImmutableMap.copyOf(idToEntryMap);
  }
}
