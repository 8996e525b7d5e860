/*
 * On each telephony service state change, reads the proto store again from telephonyProvider and
 * passes the read future to DataSourceChangeNotifier under the VoicemailStatus key.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

/** Listens to service state updates and notifies {@link DataSourceChangeNotifier} about "VoicemailStatus". */
public final class VoicemailServiceStateListener extends PhoneStateListener {
  private final DataSourceChangeNotifier futureMonitor;
  private final BindingProvider telephonyProvider;

  public VoicemailServiceStateListener(DataSourceChangeNotifier futureMonitor, BindingProvider telephonyProvider) {
    this.futureMonitor = futureMonitor;
    this.telephonyProvider = telephonyProvider;
  }

  @Override
  public void onServiceStateChanged(ServiceState serviceState) {
    LogBuilder log = (LogBuilder) VoicemailStatusDataServiceImpl.STATUS_LOGGER.atInfo();
    log.X(
            "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataServiceImpl$ServiceStateListener",
            "onServiceStateChanged", 288, "VoicemailStatusDataServiceImpl.java");
    log.q("enter");
    // telephonyProvider.a() is called on every change, and its result is cast to ProtoStore, so
    // the provider must return one.
    futureMonitor.a(
        ((ProtoStore) telephonyProvider.a()).read(), "VoicemailStatus");
  }
}
