package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

/** Content observer that notifies {@link rct} about "VoicemailStatus" on every change. */
public final class VoicemailStatusContentObserver extends rav {

  final rct futureMonitor;

  public VoicemailStatusContentObserver(rqp callback, Executor executor, rct futureMonitor) {
    super(callback, "VoicemailStatusAsyncContentObserver", executor);
    this.futureMonitor = futureMonitor;
  }

  @Override
  public void a(boolean selfChange, Uri uri) {
      sgq log =
          (sgq) VoicemailStatusDataServiceImpl.STATUS_LOGGER.d();
      log.X(
              "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataServiceImpl$RegisteredOwnerLifecycleObserver$1",
              "traceWrappedOnChange", 328, "VoicemailStatusDataServiceImpl.java");
      log.q("enter");
      futureMonitor.a(ssn.c(null), "VoicemailStatus");
  }
}
