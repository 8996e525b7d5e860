/*
 * Runs a contacts-provider filter query for the given text and turns each matching contact into an
 * id and display-name pair. It then fetches phone entries for all those ids in one batch. For each
 * phone entry it emits one Cp2PhoneEntry with the contact's name as the snippet and a match type
 * chosen per contact. The cursor is closed on both the success path and the failure path. The
 * result is a List, which is empty when nothing matches or when no contact has phone entries.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class ContactFilterCallable implements Callable {
  private final Context context;

  private final String query;

  public ContactFilterCallable(Context context, String query) {
    this.context = context;
    this.query = query;
  }

  @Override
  public final Object call() {
    ImmutableList rows;
    Context context = this.context;
    String query = this.query;
    Logger5 logger = DefaultDirectoryContactRetriever.LOG;
    // The query text is appended as a path segment of the filter URI. Only PROJECTION columns 0
    // (the contact id) and 3 (the display name) are read below.
    Cursor cursor =
        context
            .getContentResolver()
            .query(
                ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon().appendPath(query).build(),
                DefaultDirectoryContactRetriever.PROJECTION,
                null,
                null,
                null);
    // On any failure the cursor is closed, and an error from close is attached as suppressed
    // before the original error is rethrown.
    try {
      // Sizing from getCount avoids regrowing the list, and rows keep cursor order.
      ImmutableListBuilder builder = ImmutableList.builderWithExpectedSize(cursor.getCount());
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        long contactId = cursor.getLong(0);
        String displayName =
            cursor.getString(3);
        builder.add(new IdNamePair(contactId, displayName));
        cursor.moveToNext();
      }
      rows = builder.build();
    } catch (Throwable e) {
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Throwable e2) {
          ThrowableUtil.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (cursor != null) {
      cursor.close();
    }
    LogBuilder logBuilder = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atInfo();
    logBuilder.X("com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl", "lambda$query$0", 119, "Cp2DefaultDirectoryContactRetrieverImpl.java");
    // rows is cast to ArrayReadOnlyList only to read its size field for the log line.
    logBuilder.log("contact filtering query found %d results", ((ArrayReadOnlyList) rows).size);
    List results = new ArrayList<>();
    // With no rows, the phone lookup is skipped and an empty list is returned.
    if (!rows.isEmpty()) {
      int flags = PhoneEntryRetriever.DEFAULT_FLAGS;
      // A single batched lookup covers every contact id, and its map is keyed by the Long contact
      // id.
      Map phoneEntryMap =
          PhoneEntryRetriever.fetchPhoneEntries(
              context,
              (ImmutableList) rows.stream().map(IdKeyFunction.INSTANCE).collect(CollectorUtils.LIST_COLLECTOR));
      Iterator iterator = rows.iterator();
      while (iterator.hasNext()) {
        IdNamePair idNamePair = (IdNamePair) iterator.next();
        long id = idNamePair.contactId;
        String givenName = idNamePair.displayName;
        Long key = id;
        // A contact with no phone entries adds nothing to the results.
        if (phoneEntryMap.containsKey(key)) {
          List entries = (List) phoneEntryMap.get(key);
          // When StringUtil.isNullOrEmpty accepts the name, every entry gets match type 1 and the number comparison
          // below is skipped.
          if (StringUtil.isNullOrEmpty(givenName)) {
            for (Cp2PhoneEntry phoneEntry : (List<Cp2PhoneEntry>) entries) {
              Cp2PhoneEntryBuilder entryBuilder = phoneEntry.toBuilder();
              entryBuilder.snippet = givenName;
              entryBuilder.matchType = 1;
              results.add(entryBuilder.build());
            }
            continue;
          }
          // Example: for a contact with entries A and B where only B's number equals the processed
          // name, only B is added, with type 2, and A is dropped. If neither matches, both are
          // added below with type 3.
          boolean matchFound = false;
          for (Cp2PhoneEntry phoneEntry : (List<Cp2PhoneEntry>) entries) {
            String phoneNumber = phoneEntry.number;
            // The name, passed through CharMatcher.f('[') and CharMatcher.f(']'), is compared with each entry's
            // number; equal entries get match type 2.
            String trimmedName = CharMatcher.f('[').e(givenName);
            if (CharMatcher.f(']').e(trimmedName).equals(phoneNumber)) {
              Cp2PhoneEntryBuilder entryBuilder = phoneEntry.toBuilder();
              entryBuilder.snippet = givenName;
              entryBuilder.matchType = 2;
              results.add(entryBuilder.build());
              matchFound = true;
            }
          }
          if (!matchFound) {
            for (Cp2PhoneEntry phoneEntry : (List<Cp2PhoneEntry>) entries) {
              Cp2PhoneEntryBuilder entryBuilder = phoneEntry.toBuilder();
              entryBuilder.snippet = givenName;
              entryBuilder.matchType = 3;
              results.add(entryBuilder.build());
            }
          }
        }
      }
    }
    return results;
  }
}
