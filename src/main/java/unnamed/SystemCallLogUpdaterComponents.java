/*
 * Bundles what the system call log update needs: a context for permission checks and content
 * queries, an executor, the build-status provider and a call log data source. Its static LOGGER is
 * shared by SystemCallLogUpdateFunction and CallLogUpdateOperationBuilder.
 */
package unnamed;

import android.content.Context;

public final class SystemCallLogUpdaterComponents {
  public static final Logger5 LOGGER;
  public final CallLogBuildStatusProvider callLogBuildStatusProvider;
  public final CallLogDataSource callLogDataSource;
  public final Context context;
  public final ListeningExecutorService executor;

  static {
    LOGGER = Logger5.forClassName("com/android/dialer/calllog/refresh/impl/SystemCallLogUpdater");
  }

  public SystemCallLogUpdaterComponents(
          final Context context,
          final ListeningExecutorService executor,
          final CallLogBuildStatusProvider callLogBuildStatusProvider,
          final CallLogDataSource callLogDataSource) {
    this.context = context;
    this.executor = executor;
    this.callLogBuildStatusProvider = callLogBuildStatusProvider;
    this.callLogDataSource = callLogDataSource;
  }
}
