/*
 * Loads the stored calling network features for a given set of call creation times and returns
 * them keyed by creation time. It builds an IN query with one bound placeholder per time and
 * parses each features blob back into a message. It returns an empty map when no row matches or
 * when the thread is interrupted.
 */
package unnamed;

import android.database.Cursor;

import java.util.Iterator;
import java.util.List;

final class QueryCallingNetworksByTimesQuery
    implements SqlQuery<ImmutableMap<Long, CallingNetworkFeatures>> {
  private final List<Long> creationTimes;

  public QueryCallingNetworksByTimesQuery(List<Long> creationTimes) {
    this.creationTimes = creationTimes;
  }

  @Override
  public ImmutableMap<Long, CallingNetworkFeatures> query(SqlConnection input) throws Exception {
    List<Long> creationTimes = this.creationTimes;

    SqlStatementBuilder whereCriteria = new SqlStatementBuilder();
    whereCriteria.append(
        "SELECT call_creation_time_millis,calling_network_features FROM calling_network_properties WHERE call_creation_time_millis in (?");
    Iterator<Long> creationTimeIterator = creationTimes.iterator();
    // The list must not be empty, because the first time is read without a hasNext check and an
    // empty list throws here.
    whereCriteria.bind(creationTimeIterator.next());
    // One placeholder is appended for every further creation time.
    while (creationTimeIterator.hasNext()) {
      Long creationTime = creationTimeIterator.next();
      whereCriteria.bind(creationTime);
      // For the times [a, b, c], the SQL ends as "in (?,?,?)" with a, b and c bound in that order,
      // so there is one placeholder per bound value.
      whereCriteria.append(",?");
    }
    whereCriteria.append(")");

    try (Cursor cursor = input.rawQuery(SqlStatements.toStatement(whereCriteria))) {
      if (!cursor.moveToFirst()) {
        return (ImmutableMap) EmptyImmutableMap.INSTANCE;
      }

      int callCreationTimeColumn =
          cursor.getColumnIndexOrThrow("call_creation_time_millis");
      int callingNetworkFeaturesColumn =
          cursor.getColumnIndexOrThrow("calling_network_features");

      ImmutableMapBuilder<Long, CallingNetworkFeatures> builder = ImmutableMap.builder();

      do {
        MessageBuilder featuresBuilder = CallingNetworkFeatures.DEFAULT_INSTANCE.newBuilder();
        featuresBuilder.mergeFrom(
            cursor.getBlob(callingNetworkFeaturesColumn), ExtensionRegistryHolder.getInstance());
        CallingNetworkFeatures features = (CallingNetworkFeatures) featuresBuilder.build();
        // Each row becomes one map entry; the blob is parsed into a fresh builder so rows share no
        // state.
        builder.put(cursor.getLong(callCreationTimeColumn), features);
      } while (cursor.moveToNext());

      return builder.build();
    } catch (InterruptedException e) {
      CallingNetworksStorage.LOGGER.atSevere().withCause(e).log("failed to query Calling Networks database");
      // Restores the interrupt flag so code further up still sees the interrupt, then returns an
      // empty map instead of throwing.
      Thread.currentThread().interrupt();
      return (ImmutableMap) EmptyImmutableMap.INSTANCE;
    }
  }
}
