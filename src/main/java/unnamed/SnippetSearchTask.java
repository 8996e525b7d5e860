/*
 * Builds the smart-dial part of contact search. When enabled, it asks SmartDialDatabase for rows
 * matching the query, loads the phone entries for those rows in one batch, and keeps each row's
 * entries tagged by whether the contact's name or one of its numbers matched. The result object
 * from ResultProvider gets its request set before it is passed into the database search. Match
 * type 1 marks a name match and 2 a number match, the same codes the substring search uses. When
 * disabled, the task only logs and returns an empty list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

final class SnippetSearchTask implements Callable {
  private final boolean enabled;
  private final Context context;
  private final String query;

  public SnippetSearchTask(boolean enabled, final Context context, final String query) {
    this.enabled = enabled;
    this.context = context;
    this.query = query;
  }

  @Override
  public final Object call() {

    List list;
    if (this.enabled) {
      ResultProvider lookup = (ResultProvider) ComponentLocator.get(this.context, ResultProvider.class);
      ContactResults result = lookup.getResult();
      result.request = ContactResults.createDirectoryRequest(this.context, this.query);
      List searcher = SmartDialDatabase.getInstance(this.context).search(this.query, result);
      list = new ArrayList<>();
      int defaultFlags = PhoneEntryRetriever.DEFAULT_FLAGS;
      // Row ids from all search results are gathered so the entries are fetched in a single call;
      // the returned map is keyed by contact ID.
      Map phoneEntryMap = PhoneEntryRetriever.fetchPhoneEntries(this.context, ((List) searcher.stream().map(RowIdFunction.INSTANCE).collect(Collectors.toList())));

      for (ContactRow phoneNumber : (List<ContactRow>) searcher) {
        Long contactId = phoneNumber.contactId;
        // Rows whose contact has no fetched entries are skipped without logging.
        if (phoneEntryMap.containsKey(contactId)) {
          List entry = (List) phoneEntryMap.get(contactId);
          // Name matches take precedence; otherwise fall back to matching the number.
          if (SearchUtil.getNameMatcher(this.query, phoneNumber.name).find() || SearchUtil.matchesAlternateName(this.query, phoneNumber.name, this.context)) {
            // A name match keeps every number of the contact, each rebuilt with match type 1.
            for (Cp2PhoneEntry phoneEntry : (List<Cp2PhoneEntry>) entry) {
              Cp2PhoneEntryBuilder entryBuilder = phoneEntry.toBuilder();
              entryBuilder.matchType = 1;
              list.add(entryBuilder.build());
            }
          } else {
            // Records whether any number matched, so that a row matching neither name nor number
            // can be reported.
            boolean b = false;
            for (Cp2PhoneEntry phoneEntry2 : (List<Cp2PhoneEntry>) entry) {
              // Each entry is tested on its own number, so only the contact's matching numbers
              // are added.
              if (SearchUtil.matchesNumber(this.query, phoneEntry2.number)) {
                Cp2PhoneEntryBuilder entryBuilder = phoneEntry2.toBuilder();
                entryBuilder.matchType = 2;
                list.add(entryBuilder.build());
                b = true;
              }
            }

            // Such a row contributes no entries; only the warning records it.
            if (!b) {
              LogBuilder logBuilder = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atWarning();
              logBuilder.withInjectedLogSite("com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl", "fromSmartDialContacts", 343, "Cp2DefaultDirectoryContactRetrieverImpl.java");
              logBuilder.log("SmartDial result did not match name or number");
            }
          }
        }
      }

      LogBuilder logBuilder2 = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atInfo();
      logBuilder2.withInjectedLogSite("com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl", "lambda$query$2", 137, "Cp2DefaultDirectoryContactRetrieverImpl.java");
      logBuilder2.log("Smart dial query found %d results", list.size());
    } else {
      LogBuilder logBuilder = (LogBuilder) DefaultDirectoryContactRetriever.LOG.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/searchfragment/enhancedsearch/impl/Cp2DefaultDirectoryContactRetrieverImpl", "lambda$query$2", 141, "Cp2DefaultDirectoryContactRetrieverImpl.java");
      logBuilder.log("Smart dial query disabled");
      // This path returns an immutable empty list, while the enabled path returns a mutable
      // ArrayList.
      list = ImmutableList.of();
    }
    return list;
  }
}
