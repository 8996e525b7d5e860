/*
 * Maps recording info keyed by call timestamp onto call log ids. It queries the annotated call log
 * for rows with those timestamps and pairs the value read from each row's aclIdColumn with the
 * info for that row's timestamp. A null cursor or an empty result gives an empty map, and the
 * cursor is closed on every path where one exists.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.stream.Collectors;

final class QueryAclIdsFunction implements Function {
   private final CallRecordingDataSource dataSource;

   public QueryAclIdsFunction(CallRecordingDataSource dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Object apply(Object input) {
      CallRecordingDataSource source = this.dataSource;
      ImmutableMap timestampToInfo = (ImmutableMap)input;
      // Timestamps are turned into strings because content resolver selection arguments are
      // strings.
      ArrayList timestamps = (ArrayList)timestampToInfo.keySet().stream().map(Object::toString).collect(Collectors.toCollection(ArrayList::new));
      VoicemailSelection selection = VoicemailSelection.column("timestamp").in(timestamps);
      Cursor query = source.context
         .getContentResolver()
         .query(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, new String[]{"", "timestamp"}, selection.selection, selection.selectionArgs, null);
      Throwable throwable = null;
      ImmutableMap result;

      try {
         // A null cursor is logged and treated as having no matches.
         if (query == null) {
            LogBuilder logBuilder = (LogBuilder)CallRecordingDataSource.LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/calllog/CallRecordingDataSource", "", 213, "CallRecordingDataSource.java");
            logBuilder.log("error looking up ACL ids");
            return EmptyImmutableMap.INSTANCE;
         }

         // moveToFirst also positions the cursor for the do-while loop, so every row, including
         // the first, is read exactly once.
         if (!query.moveToFirst()) {
            LogBuilder logBuilder = (LogBuilder)CallRecordingDataSource.LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/calllog/CallRecordingDataSource", "", 217, "CallRecordingDataSource.java");
            logBuilder.log("no results");
            return EmptyImmutableMap.INSTANCE;
         }

         int aclIdColumn = query.getColumnIndexOrThrow("");
         int timestampColumn = query.getColumnIndexOrThrow("timestamp");
         ImmutableMapBuilder builder = new ImmutableMapBuilder();

         do {
            long timestamp = query.getLong(timestampColumn);
            // Each row's timestamp is looked up in the input map to choose the info value stored
            // under that row's id.
            builder.put(query.getLong(aclIdColumn), (CallRecordingInfo)timestampToInfo.get(timestamp));
         } while (query.moveToNext());

         result = builder.build();
      } catch (Throwable ex) {
         throwable = ex;
         throw ex;
      } finally {
         if (query != null) {
            if (throwable != null) {
               try {
                  query.close();
               } catch (Throwable suppressed) {
                  ThrowableUtil.addSuppressed(throwable, suppressed);
               }
            } else {
               query.close();
            }
         }
      }

      return result;
   }
}
