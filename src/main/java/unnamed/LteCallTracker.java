/*
 * Keeps three sticky flags for one call: whether it has been a Wi-Fi call, whether it has used
 * codec 19 or 20, and whether it has been on the network that VoiceNetworkTypeChecker accepts.
 * CallDetailsListener calls updateCallState on each details change. Once a flag turns true it
 * stays true. The Wi-Fi and codec checks run inline. The network check runs on the background
 * executor, and LteFlagCallback ORs its result into lteNetwork on the lightweight executor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telecom.Call;
import android.telecom.Connection;

public final class LteCallTracker {

  public final CallScopeListener detailsListener =
      new CallDetailsListener(this);
  public final Context context;
  private final ListeningExecutorService backgroundExecutor;
  private final ListeningExecutorService lightweightExecutor;
  public final Call call;
  public boolean wifiCall;
  public boolean evsCodec;
  public boolean lteNetwork;

  public LteCallTracker(
      Context context,
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService lightweightExecutor,
      Call call) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.call = call;
  }

  public void updateCallState(Call call) {
    boolean wifiCall;
    if (this.wifiCall) {
      wifiCall = true;
    } else {
      wifiCall =
          call.getState() == Call.STATE_ACTIVE
              && call.getDetails().hasProperty(Call.Details.PROPERTY_WIFI);
    }
    this.wifiCall = wifiCall;

    boolean isVoiceEvs;
    if (evsCodec) {
      isVoiceEvs = true;
    } else if (Build.VERSION.SDK_INT < 30) {
      isVoiceEvs = false;
    } else if (call.getState() != Call.STATE_ACTIVE) {
      isVoiceEvs = false;
    } else if (call.getDetails().getExtras() == null) {
      isVoiceEvs = false;
    } else {
      int audioCodec =
          call.getDetails().getExtras().getInt(Connection.EXTRA_AUDIO_CODEC, 0);
      isVoiceEvs = audioCodec == 19 || audioCodec == 20;
    }
    evsCodec = isVoiceEvs;

    // Once lteNetwork is true, no further background check is started.
    if (this.lteNetwork) {
      return;
    }

    ListenableFuture lteCheckFuture; // Boolean
    // A call that is not active counts as false, which leaves lteNetwork unchanged after the OR.
    if (call.getState() != Call.STATE_ACTIVE) {
      lteCheckFuture = Futures.immediateFuture(false);
    } else {
      lteCheckFuture =
          FutureTransforms.submit(new VoiceNetworkTypeChecker(this), backgroundExecutor);
    }

    FutureErrors.logOnFailure(
        FutureTransforms.transform(lteCheckFuture, new LteFlagCallback(this), lightweightExecutor),
        "Unable to gather LTE info from call");
  }
}
