/*
 * Observes content changes under the name SystemCallLogGlobalContentObserver. It answers every
 * change, whatever selfChange or the URI are, by logging both and starting
 * refreshWithoutDirtyCheck through the supplied BindingProvider.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

final class SystemCallLogContentObserver extends ExecutorContentObserver {

  final BindingProvider listener;

  public SystemCallLogContentObserver(
      Tracer callback, Executor executor, BindingProvider listener) {
    super(callback, "SystemCallLogGlobalContentObserver", executor);
    this.listener = listener;
  }

  @Override
  public void a(boolean selfChange, Uri uri) {
    // Logs through SystemCallLogDataSource.LOG, a logger declared in the data source class.
    LogBuilder logger = (LogBuilder) SystemCallLogDataSource.LOG.atInfo();
    logger.X("", "traceWrappedOnChange", 47, "SystemCallLogGlobalContentObserver.java");
    logger.log("change detected, selfChange: %b, URI: %s", selfChange, uri);
    ((AnnotatedCallLogRefreshStarterImpl) listener.a()).refreshWithoutDirtyCheck();
  }
}
