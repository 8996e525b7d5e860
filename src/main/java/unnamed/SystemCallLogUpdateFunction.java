/*
 * Writes pending call log changes into the system call log once the annotated log exists. Given
 * the Boolean from the build-status check, it stops with a log entry when the log is not built or
 * WRITE_CALL_LOG is missing. Otherwise it queries system call types for the ids in
 * mutations.latestTimestamps, keeps type updates only where the types differ, appends operations
 * for pending inserts and updates that carry number attributes, and applies one capped batch. It
 * always returns null; failures while applying the batch are logged, while failures while reading
 * the query are rethrown.
 */
package unnamed;

import android.database.Cursor;
import android.provider.CallLog;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class SystemCallLogUpdateFunction implements Function {
  private final SystemCallLogUpdaterComponents components;
  private final PendingMutations callLogMutations;

  public SystemCallLogUpdateFunction(SystemCallLogUpdaterComponents components, PendingMutations callLogMutations) {
    this.components = components;
    this.callLogMutations = callLogMutations;
  }

  @Override
  public final Object apply(final Object callLogBuilt) {
    SystemCallLogUpdaterComponents components = this.components;
    final PendingMutations mutations = this.callLogMutations;
    // The input is unboxed, so the status result must be non-null; false means the initial build,
    // where nothing is written back.
    if (!(Boolean)callLogBuilt) {
      LogBuilder logBuilder = (LogBuilder)SystemCallLogUpdaterComponents.LOGGER.atDebug();
      logBuilder.withLogSite("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater", "lambda$update$0", 105, "SystemCallLogUpdater.java");
      logBuilder.log("not updating system call log for initial build");
      return null;
    } else if (!PermissionUtil.hasWriteCallLogPermission(components.context)) {
      LogBuilder logBuilder = (LogBuilder)SystemCallLogUpdaterComponents.LOGGER.atWarning();
      logBuilder.withLogSite("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater", "lambda$update$0", 109, "SystemCallLogUpdater.java");
      logBuilder.log("no WRITE_CALL_LOG permission");
      return null;
    } else {
      // The ids are turned into strings to serve as the arguments of the IN selection on
      // Calls._ID.
      final ArrayList<String> systemCallLogIds =
              (ArrayList<String>)mutations.latestTimestamps
                      .keySet()
                      .stream()
                      .map(String::valueOf)
                      .collect(Collectors.toCollection(ArrayList::new));

      Stream callTypeUpdates;
      // With no ids there is nothing to compare; the empty stream still lets pending inserts and
      // updates through below.
      if (mutations.latestTimestamps.isEmpty()) {
        LogBuilder logBuilder = (LogBuilder)SystemCallLogUpdaterComponents.LOGGER.atDebug();
        logBuilder.withLogSite("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater", "getCallTypeUpdates", 177, "SystemCallLogUpdater.java");
        logBuilder.log("There are no system call log mutations");
        callTypeUpdates = Stream.empty();
      } else {
        VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
        selectionBuilder.and(VoicemailSelection.column(CallLog.Calls._ID).in(systemCallLogIds));
        final VoicemailSelection selection = selectionBuilder.build();

        // Only _ID and TYPE are read, restricted to the mutated ids, so the map holds at most one
        // type per existing system row.
        Cursor cursor =
                components.context
                        .getContentResolver()
                        .query(
                                CallLog.Calls.CONTENT_URI,
                                new String[] {CallLog.Calls._ID, CallLog.Calls.TYPE},
                                selection.selection,
                                selection.selectionArgs,
                                null);

        final Map systemCallTypes;
        // A null cursor or an empty result leaves the map empty, so every mutation entry then
        // counts as changed and yields an update.
        if (cursor == null) {
          LogBuilder logBuilder = (LogBuilder)SystemCallLogUpdaterComponents.LOGGER.atSevere();
          logBuilder.withLogSite("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater", "getSystemCallLogCallTypesById", 230, "SystemCallLogUpdater.java");
          logBuilder.log("null cursor");
          systemCallTypes = EmptyImmutableMap.INSTANCE;
        } else {
          try {
            if (!cursor.moveToFirst()) {
              LogBuilder logBuilder = (LogBuilder)SystemCallLogUpdaterComponents.LOGGER.atDebug();
              logBuilder.withLogSite("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater", "getSystemCallLogCallTypesById", 234, "SystemCallLogUpdater.java");
              logBuilder.log("no results for system call log query");
              systemCallTypes = EmptyImmutableMap.INSTANCE;
            } else {
              int idColumn = cursor.getColumnIndexOrThrow(CallLog.Calls._ID);
              int typeColumn = cursor.getColumnIndexOrThrow(CallLog.Calls.TYPE);
              LogBuilder logBuilder = (LogBuilder)SystemCallLogUpdaterComponents.LOGGER.atDebug();
              logBuilder.withLogSite("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater", "getSystemCallLogCallTypesById", 241, "SystemCallLogUpdater.java");
              logBuilder.log("found %d entries in the system call log", cursor.getCount());
              systemCallTypes = new ArrayMap<>();

              do {
                // Rows with a null _ID are skipped and their type is not recorded.
                if (cursor.isNull(idColumn)) {
                  LogBuilder skipLogBuilder = (LogBuilder)SystemCallLogUpdaterComponents.LOGGER.atDebug();
                  skipLogBuilder.withLogSite("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater", "getSystemCallLogCallTypesById", 245, "SystemCallLogUpdater.java");
                  skipLogBuilder.log("skipping row where Calls._ID column is null");
                } else {
                  systemCallTypes.put(cursor.getLong(idColumn), cursor.getInt(typeColumn));
                }
              } while (cursor.moveToNext());
            }
          } catch (Throwable error) {
            // Closes the cursor before rethrowing and attaches any close failure as suppressed, so
            // the original error is what propagates.
            try {
              cursor.close();
            } catch (Throwable closeError) {
              ThrowableUtil.addSuppressed(error, closeError);
            }

            throw error;
          }

          // The normal-path close; the catch above covers the failure path.
          cursor.close();
        }

        // The stream is lazy: mapping, filtering and the call type checks run only when it is
        // collected below. For example, mutation (5, type 3) against system {5→1} becomes an
        // update that sets row 5 to type 3.
        callTypeUpdates =
                mutations.latestTimestamps
                        .entrySet()
                        .stream()
                        .map(CallTypeEntryMapper.CALL_TYPE_ENTRY_MAPPER)
                        .filter(new ChangedCallTypePredicate(systemCallTypes))
                        .map(CallLogUpdateOperationBuilder.OPERATION_BUILDER);
      }

      // A batch holds at most 100 operations.
      final ArrayList operations =
              (ArrayList)Stream.concat(
                      callTypeUpdates,
                      Stream.concat(mutations.pendingInserts.entrySet().stream(), mutations.pendingUpdates.entrySet().stream())
                              .limit(100L)
                              .filter(NumberAttributesPredicate.NUMBER_ATTRIBUTES_FILTER)
                              .map(new PendingUpdateOperationMapper(components))
              )
                      .limit(100L)
                      .collect(Collectors.toCollection(ArrayList::new));

      try {
        // Sums the affected-row counts over every result of the batch, which is applied under
        // CallLog.AUTHORITY.
        final int len =
                Arrays.stream(
                        components.context
                                .getContentResolver()
                                .applyBatch(CallLog.AUTHORITY, operations)
                        )
                        .mapToInt(ContentResultCounter.COUNT_EXTRACTOR)
                        .sum();
        LogBuilder logBuilder = (LogBuilder)SystemCallLogUpdaterComponents.LOGGER.atDebug();
        logBuilder.withLogSite("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater", "updateSystemCallLog", 204, "SystemCallLogUpdater.java");
        logBuilder.log("updated %d rows", len);
        return null;
      } catch (Exception e) {
        LogBuilder logBuilder = (LogBuilder)SystemCallLogUpdaterComponents.LOGGER.atSevere();
        logBuilder.withCause(e);
        logBuilder.withLogSite("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater", "updateSystemCallLog", 208, "SystemCallLogUpdater.java");
        logBuilder.log("failed to update system call log columns");
        return null;
      }
    }
  }
}
