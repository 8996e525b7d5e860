/*
 * Combines three search results into one filtered, de-duplicated and sorted list. Entries are
 * joined in first, second, third order. Their contact ids are checked in batches against
 * RawContacts, keeping contacts that have a raw contact outside EXCLUDED_ACCOUNT_TYPES or with no
 * account type. Each entry is then dropped if its number is null, its row id was already seen, or
 * its contact is not in that allowed set. The entries that remain are sorted by whether they have
 * a snippet, then by the sort key chosen by the current SortOrder.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Function;

// Merges the results of the three search queries, drops entries from excluded account types,
// removes duplicates and sorts what is left.
final class ContactMergeCallable implements Callable {
  private final DefaultDirectoryContactRetriever retriever;
  private final Context context;
  private final ListenableFuture<List<Cp2PhoneEntry>> firstFuture;
  private final ListenableFuture<List<Cp2PhoneEntry>> secondFuture;
  private final ListenableFuture<List<Cp2PhoneEntry>> thirdFuture;

  public ContactMergeCallable(
      DefaultDirectoryContactRetriever retriever,
      Context context, ListenableFuture<List<Cp2PhoneEntry>> firstFuture,
      ListenableFuture<List<Cp2PhoneEntry>> secondFuture,
      ListenableFuture<List<Cp2PhoneEntry>> thirdFuture) {
    this.retriever = retriever;
    this.context = context;
    this.firstFuture = firstFuture;
    this.secondFuture = secondFuture;
    this.thirdFuture = thirdFuture;
  }

  @Override
  public final Object call() throws Exception {
    // These are the same three futures that DefaultDirectoryContactRetriever.createLoader passes
    // to whenAllSucceed, and this callable is the combiner given with them.
    List<Cp2PhoneEntry> firstList = ((List)Futures.getDone(firstFuture));
    List<Cp2PhoneEntry> secondList = ((List)Futures.getDone(secondFuture));
    List<Cp2PhoneEntry> thirdList = ((List)Futures.getDone(thirdFuture));
    // The sort order is read once before any query, so a single value orders the whole list.
    SortOrder sortOrder = retriever.sortOrderProvider.getSortOrder();
    ImmutableListBuilder allListBuilder = new ImmutableListBuilder();
    allListBuilder.addAll((Iterable)firstList);
    allListBuilder.addAll((Iterable)secondList);
    allListBuilder.addAll((Iterable)thirdList);
    // Join order matters later: when a row id appears in several lists, only the copy from the
    // earliest list is kept.
    ImmutableList allList = allListBuilder.build();
    // Collected into a set, so a contact that matched several queries or owns several numbers
    // counts once in the logged total.
    ImmutableSet unfilteredIds =
        (ImmutableSet)allList.stream()
            .map(ContactIdFunction.INSTANCE)
            .collect(CollectorUtils.MULTIMAP_COLLECTOR);
    LogBuilder logBuilder = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atInfo();
    String sourceFile =
        "com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl";
    String methodName = "mergeResult";
    int lineNumber = 182;
    logBuilder.withInjectedLogSite(sourceFile, methodName, lineNumber, "Cp2DefaultDirectoryContactRetrieverImpl.java");
    logBuilder.log("%d unique results before filtering excluded account types", unfilteredIds.size());

    // Ids become strings for the selection arguments handed to ContentResolver.query.
    // Iterators.partition then splits them, and the RawContacts query runs once per batch.
    ImmutableSet unfilteredIdStrings =
        (ImmutableSet)unfilteredIds.stream()
            .map(Object::toString)
            .collect(CollectorUtils.MULTIMAP_COLLECTOR);
    ImmutableSetBuilder allowedIdsBuilder = new ImmutableSetBuilder();
    Iterator batchIterator = Iterators.partition(unfilteredIdStrings).iterator();
    while (batchIterator.hasNext()) {
      List batch = (List) batchIterator.next();
      // contact_id IN (batch) AND ((account_type != each excluded type) OR account_type IS NULL)
      VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
      selectionBuilder.and(VoicemailSelection.column("contact_id").in(batch));
      VoicemailSelectionBuilder accountTypeBuilder = VoicemailSelection.builder();
      Iterator excludedTypeIterator = DefaultDirectoryContactRetriever.EXCLUDED_ACCOUNT_TYPES.iterator();
      while (excludedTypeIterator.hasNext()) {
        String excludedType = (String) excludedTypeIterator.next();
        accountTypeBuilder.and(VoicemailSelection.column("account_type").compare("!=", excludedType));
      }
      VoicemailSelectionBuilder nullAccountTypeBuilder = VoicemailSelection.builder();
      nullAccountTypeBuilder.and(VoicemailSelection.column("account_type").compare("IS NULL"));
      accountTypeBuilder.or(nullAccountTypeBuilder.build());
      selectionBuilder.and(accountTypeBuilder.build());
      VoicemailSelection selection = selectionBuilder.build();
      // Each returned row's contact_id goes into the allowed set. A contact with two raw contacts,
      // one of an excluded type and one not, still comes back through the other.
      try (Cursor cursor = context.getContentResolver().query(
          ContactsContract.RawContacts.CONTENT_URI, RawContactsQuery.CONTACT_ID_PROJECTION,
          selection.selection, selection.selectionArgs, null)) {
        // A null cursor ends the whole batch loop. Ids from this batch and any later batch never
        // enter the allowed set, so their entries are dropped below.
        if (cursor == null) {
          LogBuilder emptyCursorLogBuilder = (LogBuilder) RawContactsQuery.LOG.atWarning();
          emptyCursorLogBuilder.withInjectedLogSite(
              "com/android/dialer/searchfragment/enhancedsearch/impl/RawContactsAccountTypeFilter",
              "getContactIdsWithoutExcludedAccountTypes", 42, "RawContactsAccountTypeFilter.java");
          emptyCursorLogBuilder.log("empty cursor");
          break;
        }
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          allowedIdsBuilder.add(cursor.getLong(0));
          cursor.moveToNext();
        }
      }
    }
    ImmutableSet allowedContactIds = allowedIdsBuilder.build();

    LogBuilder logBuilder2 = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atInfo();
    String sourceFile2 =
        "com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl";
    String methodName2 = "mergeResult";
    int lineNumber2 = 189;
    logBuilder2.withInjectedLogSite(sourceFile2, methodName2, lineNumber2, "Cp2DefaultDirectoryContactRetrieverImpl.java");
    logBuilder2.log("%d unique results after filtering excluded account types", allowedContactIds.size());
    // Example: entry (id 1, contact 10) appears in the first and second lists, and (id 2, contact
    // 11) in the third. If contact 11 has only raw contacts of an excluded type, the result holds
    // just the first copy of id 1.
    List filteredList = new ArrayList();
    Set seenIds = new HashSet();
    int size = allList.size();
    for (int i = 0; i < size; i++) {
      Cp2PhoneEntry entry = (Cp2PhoneEntry)allList.get(i);
      if ((entry.number == null)) {
        LogBuilder logBuilder3 = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atWarning();
        String sourceFile3 =
            "com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl";
        String methodName3 = "mergeResult";
        int lineNumber3 = 198;
        logBuilder3.withInjectedLogSite(sourceFile3, methodName3, lineNumber3, "Cp2DefaultDirectoryContactRetrieverImpl.java");
        logBuilder3.log("null phone number");
      } else if (!seenIds.contains(entry.id) && allowedContactIds.contains(entry.contactId)) {
        filteredList.add(entry);
        seenIds.add(entry.id);
      }
    }
    LogBuilder logBuilder4 = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atInfo();
    String sourceFile4 =
        "com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl";
    String methodName4 = "mergeResult";
    int lineNumber4 = 210;
    logBuilder4.withInjectedLogSite(sourceFile4, methodName4, lineNumber4, "Cp2DefaultDirectoryContactRetrieverImpl.java");
    logBuilder4.log("found %d unique results", seenIds.size());
    // The first key is NotBlankFunction's result, which says whether the snippet is non-empty,
    // compared with BooleanOrdering.FALSE_FIRST. Ties are broken by SortKeyFunction's primary or
    // alternative sort key.
    Comparator comparator = (Comparator) Comparator.comparing(
        (Function)NotBlankFunction.INSTANCE,
        BooleanOrdering.FALSE_FIRST);
    LogBuilder logBuilder5 = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atInfo();
    String sourceFile5 =
        "com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl";
    String methodName5 = "mergeResult";
    int lineNumber5 = 217;
    logBuilder5.withInjectedLogSite(sourceFile5, methodName5, lineNumber5, "Cp2DefaultDirectoryContactRetrieverImpl.java");
    logBuilder5.log("sort order: %s", sortOrder.name());
    // List.sort is stable, so entries equal under both keys keep their merged order. The result is
    // a plain mutable ArrayList.
    filteredList.sort(comparator.thenComparing((Comparator)Comparator.comparing(
        (Function)new SortKeyFunction(sortOrder))));
    return filteredList;
  }
}
