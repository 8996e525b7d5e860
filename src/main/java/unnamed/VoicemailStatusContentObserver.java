/*
 * Content observer whose change callback logs entry and passes an already completed null future to
 * DataSourceChangeNotifier under the VoicemailStatus key, on each change it receives.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

/** Content observer that notifies {@link DataSourceChangeNotifier} about "VoicemailStatus" on every change. */
public final class VoicemailStatusContentObserver extends ExecutorContentObserver {

  final DataSourceChangeNotifier futureMonitor;

  public VoicemailStatusContentObserver(Tracer callback, Executor executor, DataSourceChangeNotifier futureMonitor) {
    super(callback, "VoicemailStatusAsyncContentObserver", executor);
    this.futureMonitor = futureMonitor;
  }

  @Override
  public void a(boolean selfChange, Uri uri) {
      LogBuilder log =
          (LogBuilder) VoicemailStatusDataServiceImpl.STATUS_LOGGER.atInfo();
      log.X(
              "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataServiceImpl$RegisteredOwnerLifecycleObserver$1",
              "traceWrappedOnChange", 328, "VoicemailStatusDataServiceImpl.java");
      log.q("enter");
      // The immediate null future signals a change without carrying data, unlike the service state
      // listener, which passes a store read.
      futureMonitor.a(Futures.immediateFuture(null), "VoicemailStatus");
  }
}
