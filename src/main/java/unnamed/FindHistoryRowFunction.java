/*
 * Searches a loaded list of history rows for the first row whose key matches the query and wraps
 * that row in a ConversationHistoryDetailsAction. The input is an Optional of RealtimeRowList. An
 * empty Optional, an empty list or no match all give null. Lookup results are cached by key
 * description, so rows that share a number reuse one ContactLookupBuilder.lookup result.
 */
package unnamed;

import android.util.ArrayMap;

import android.app.Activity;

import java.util.Map;
import java.util.Optional;

public final class FindHistoryRowFunction implements Function {
  private final String query;

  private final Activity activity;

  public FindHistoryRowFunction(String query, Activity activity) {
    this.query = query;
    this.activity = activity;
  }

  @Override
  public final Object apply(Object obj) {
    RealtimeRow realtimeRow;
    String query = this.query;
    Activity activity = this.activity;
    Optional optional = (Optional) obj;
    if (optional.isPresent()) {
      ContactLookupBuilder builder = new ContactLookupBuilder();
      RealtimeRowList realtimeRowList = (RealtimeRowList) optional.get();
      // The cache is keyed by the description string of the row's key and lives only for this
      // call.
      Map map = new ArrayMap();
      int i = 0;
      while (true) {
        // Running past the end sets realtimeRow to null to signal that no row matched.
        if (i >= realtimeRowList.rows.size()) {
          realtimeRow = null;
          break;
        }
        realtimeRow = (RealtimeRow) realtimeRowList.rows.get(i);
        // Rows whose spam status marks them as spam are skipped.
        if ((realtimeRow.presence & 0x40000) == 0
            || !LogUtil.isSpam(realtimeRow.spamStatus == null ? SpamStatusRecord.DEFAULT_INSTANCE : realtimeRow.spamStatus)) {
          // A null key falls back to the default message, so its description is used instead.
          ProtoMessage number = realtimeRow.key == null ? ProtoMessage.DEFAULT_INSTANCE : realtimeRow.key;
          String number2 = number.description;
          ProtoMessage contactLookupResult;
          if (map.containsKey(number2)) {
            contactLookupResult = (ProtoMessage) map.get(number2);
          } else {
            contactLookupResult = builder.lookup(query, number2);
            map.put(number2, contactLookupResult);
          }
          // The first match ends the loop with realtimeRow still holding that row.
          if (builder.matches(contactLookupResult, realtimeRow.key == null ? ProtoMessage.DEFAULT_INSTANCE : realtimeRow.key)) {
            break;
          }
        }
        i++;
      }
      if (realtimeRow != null) {
        return new ConversationHistoryDetailsAction(realtimeRow, activity);
      }
      return null;
    }
    return null;
  }
}
