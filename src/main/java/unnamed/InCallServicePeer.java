/*
 * Callbacks that follow the in-call service's life: audio and mute changes, calls added or
 * removed, UI readiness, binding, unbinding and teardown; InCallServicePeerImpl implements them.
 */
package unnamed;

import android.content.Intent;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;

/** Lifecycle callbacks notifying of the status of the incall service. */
public interface InCallServicePeer {

  void onCallAudioStateChanged(CallAudioState audioState);

  void onMuteStateChanged(boolean muted);

  void onCallAdded(Call call);

  void onCallRemoved(Call call);

  void onUiReady();

  void onServiceBound(InCallService service, Intent intent);

  void onCanAddCallChanged();

  void onUnbind();

  void onDestroy();
}
