/*
 * Loads every stored calling network entry whose last modification is strictly after a given time,
 * keyed by call creation time. Each features blob is parsed back into a CallingNetworkFeatures,
 * and when no row matches the result is the empty map.
 */
package unnamed;

import android.database.Cursor;

final class QueryCallingNetworksSinceQuery
    implements SqlQuery<ImmutableMap<Long, CallingNetworkFeatures>> {
  private final Long sinceMillis;

  public QueryCallingNetworksSinceQuery(Long sinceMillis) {
    this.sinceMillis = sinceMillis;
  }

  @Override
  public ImmutableMap<Long, CallingNetworkFeatures> query(SqlConnection input) throws Exception {
    Long sinceMillis = this.sinceMillis;

    SqlStatementBuilder whereCriteria = new SqlStatementBuilder();
    // The comparison is strict, so a row modified exactly at sinceMillis is left out.
    whereCriteria.append(
        "SELECT call_creation_time_millis,calling_network_features FROM calling_network_properties WHERE last_modified_timestamp_millis > ?");
    whereCriteria.bind(sinceMillis);

    // Unlike the by-times query, this one catches no exception, so any failure reaches the caller;
    // the cursor is still closed either way.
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
        builder.put(cursor.getLong(callCreationTimeColumn), features);
      } while (cursor.moveToNext());

      return builder.build();
    }
  }
}
