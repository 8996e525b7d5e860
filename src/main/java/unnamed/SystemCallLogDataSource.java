/*
 * Exposes the system call log as a data source. It names CallLog.Calls.CONTENT_URI as the URI to
 * watch, reports itself enabled unconditionally, and hands out the single
 * SystemCallLogContentObserver built in the constructor.
 */
package unnamed;

import android.net.Uri;
import android.provider.CallLog;

/**
 * {@link DataSource} implementation which observes {@link android.provider.CallLog} for changes.
 */
public final class SystemCallLogDataSource implements DataSource {

  public static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/calllog/datasources/systemcalllog/SystemCallLogGlobalContentObserver");

  /**
   * Same text that the observer passes to its superclass, so getName() matches the observer's
   * name.
   */
  private static final String NAME = "SystemCallLogGlobalContentObserver";

  private final ExecutorContentObserver observer;

  public SystemCallLogDataSource(
      ListeningExecutorService executorService, BindingProvider listener, Tracer callback) {
    observer = new SystemCallLogContentObserver(callback, executorService, listener);
  }

  @Override
  public Uri getUri() {
    return CallLog.Calls.CONTENT_URI;
  }

  @Override
  public boolean isEnabled() {
    return true; // Always enabled.
  }

  @Override
  public ExecutorContentObserver getObserver() {
    return observer;
  }

  @Override
  public String getName() {
    return NAME;
  }
}
