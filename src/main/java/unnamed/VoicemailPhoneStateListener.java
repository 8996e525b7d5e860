package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

/**
 * Watches the service state of one voicemail account's SIM for a {@link VoicemailStatusMonitor}:
 * when the SIM gains or loses service, the voicemail alerts are worked out again.
 */
public final class VoicemailPhoneStateListener extends PhoneStateListener {
  private final VoicemailStatusMonitor monitor;
  private int lastState = -1;

  public VoicemailPhoneStateListener(VoicemailStatusMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onServiceStateChanged(ServiceState serviceState) {
    int state = serviceState.getState();
    if (state != lastState) {
      lastState = state;
      monitor.onStatusChanged();
    }
  }
}
