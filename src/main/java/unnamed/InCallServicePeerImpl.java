/*
 * Keeps the call registry, the audio state and the service holder in step with in-call service
 * callbacks. A bound flag, set in onServiceBound and cleared in onUnbind, gates audio-state
 * changes and unbinding, which are dropped with a warning while unbound. onCallAdded builds a call
 * scope, stores it in CallScopesImpl, runs its registration hooks, resolves a pending legacy
 * primary and asks the propagator to rebuild the primary graph. Mute, removal, can-add-call and
 * destroy callbacks do nothing here.
 */
package unnamed;

import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;

import java.util.Optional;

/** Implementation for {@link InCallServicePeer}. */
public final class InCallServicePeerImpl implements InCallServicePeer {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/incall/core/peer/InCallServicePeerImpl");

  private final Tracer tracer;
  private final CallRegistry callScopes;
  private final DirtyFlagStore uiController;
  private final AudioModeProvider audioModeProvider;
  private final InCallServiceHolder inCallServiceHolder;

  private boolean bound;

  public InCallServicePeerImpl(
      Tracer tracer,
      CallRegistry callScopes,
      DirtyFlagStore uiController,
      AudioModeProvider audioModeProvider,
      InCallServiceHolder inCallServiceHolder) {
    this.tracer = tracer;
    this.callScopes = callScopes;
    this.uiController = uiController;
    this.audioModeProvider = audioModeProvider;
    this.inCallServiceHolder = inCallServiceHolder;
  }

  @Override
  public final void onCallAudioStateChanged(CallAudioState audioState) {
    // Before onServiceBound runs, the audio mode provider gets no update; the first state it sees
    // is the approximated route pushed there.
    if (!bound) {
      logger
          .atWarning()
          .withInjectedLogSite(
              "com/android/dialer/incall/core/peer/InCallServicePeerImpl",
              "onCallAudioStateChanged",
              51,
              "InCallServicePeerImpl.java")
          .log("InCallService not bound");
      return;
    }
    audioModeProvider.onAudioStateChanged(audioState);
  }

  @Override
  public final void onMuteStateChanged(boolean muted) {}

  @Override
  public final void onCallAdded(Call call) {
    // try-with-resources closes the trace section even if building the scope or a hook throws.
    try (TraceSection ignored = tracer.startTrace(InCallServicePeerImpl.class, "onCallAdded")) {
      // The registry must be a CallScopesImpl, because its map, builder provider, pending id and
      // propagator are used directly; any other CallRegistry gives a ClassCastException.
      CallScopesImpl scopes = (CallScopesImpl) callScopes;
      String callId = scopes.callIdProvider.idFor(call);
      CallScopeBuilder builder = (CallScopeBuilder) scopes.callScopeBuilderProvider.get();
      builder.callModule = new CallModule(call);
      NullChecks.checkSet(builder.callModule, CallModule.class);
      CallScreenComponent parent = builder.parent;
      CallModule callModule = builder.callModule;
      CallComponent component = new CallComponent(parent, callModule);
      ComponentHolder callScope = new ComponentHolder(callId, component);
      // Map.put replaces any scope already stored under the same call id; the scope is stored
      // before the hooks run, so getCallScope(callId) already returns it during them.
      scopes.callScopes.put(callId, callScope);

      callScope
          .get(CallScopeComponent.class)
          .getCallActions()
          .forEach(CallRegistrable::register);

      callScope
          .get(CallScopeComponent.class)
          .getHoldProvider()
          .getFeatures()
          .forEach(new CallUpdateNotifier(call));

      // Covers setLegacyPrimaryCall having been given this id before the call was added: the scope
      // becomes the legacy primary, which propagates if it changed, and the pending id is cleared
      // so a later call with an equal id is not promoted again.
      if (scopes.pendingLegacyPrimaryCallId.get().equals(Optional.of(callId))) {
        Optional<ComponentHolder> primaryCallScope = Optional.of(callScope);
        scopes.setLegacyPrimaryCallScope(primaryCallScope);
        // reset pending state
        scopes.pendingLegacyPrimaryCallId.set(Optional.empty());
      }

      // Runs for every added call, so the primary graph is recomputed with the new scope; when a
      // pending id matched this is a second propagate, and UpdatePropagatorCallback merges the two
      // if the first task has not run yet.
      scopes.updatePropagator.propagate(Futures.<Void>immediateFuture(null));
    }
  }

  @Override
  public final void onCallRemoved(Call call) {}

  @Override
  public final void onUiReady() {
    uiController.markDirty();
  }

  @Override
  public final void onServiceBound(InCallService service, Intent intent) {
    int route = CallAudioState.ROUTE_EARPIECE;
    bound = true;
    // Approximates the audio route from the connected output devices
    AudioDeviceInfo[] devices =
        audioModeProvider
            .context
            .getSystemService(AudioManager.class)
            .getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    boolean hasBluetooth = false;
    boolean hasWiredHeadset = false;
    // Only the device types count, not their order: a wired headset and an A2DP device both
    // present set hasWiredHeadset and hasBluetooth to true.
    for (AudioDeviceInfo info : devices) {
      int type = info.getType();
      if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
        hasWiredHeadset = true;
      } else if (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
          || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
        hasBluetooth = true;
      }
    }
    // Bluetooth wins over a wired headset, and the earpiece is kept when neither is found,
    // including for an empty device array; headset plus A2DP gives ROUTE_BLUETOOTH.
    if (hasBluetooth) {
      AudioModeProvider.logger
          .atInfo()
          .withInjectedLogSite(
              "com/android/dialer/incall/core/audiomode/AudioModeProvider",
              "getApproximatedAudioRoute",
              163,
              "AudioModeProvider.java")
          .log("Routing to bluetooth");
      route = CallAudioState.ROUTE_BLUETOOTH;
    } else if (hasWiredHeadset) {
      AudioModeProvider.logger
          .atInfo()
          .withInjectedLogSite(
              "com/android/dialer/incall/core/audiomode/AudioModeProvider",
              "getApproximatedAudioRoute",
              167,
              "AudioModeProvider.java")
          .log("Routing to headset");
      route = CallAudioState.ROUTE_WIRED_HEADSET;
    } else {
      AudioModeProvider.logger
          .atInfo()
          .withInjectedLogSite(
              "com/android/dialer/incall/core/audiomode/AudioModeProvider",
              "getApproximatedAudioRoute",
              170,
              "AudioModeProvider.java")
          .log("Routing to earpiece");
    }
    // 15: earpiece, bluetooth, wired headset and speaker are all supported
    audioModeProvider.onAudioStateChanged(new CallAudioState(false, route, 15));
    this.inCallServiceHolder.serviceRef.set(Optional.of(service));
  }

  @Override
  public final void onCanAddCallChanged() {}

  @Override
  public final void onUnbind() {
    if (!bound) {
      logger
          .atWarning()
          .withInjectedLogSite(
              "com/android/dialer/incall/core/peer/InCallServicePeerImpl",
              "onUnbind",
              94,
              "InCallServicePeerImpl.java")
          .log("InCallService not bound");
      return;
    }
    // After this, getService() returns empty and onCallAudioStateChanged is dropped until the next
    // bind.
    this.inCallServiceHolder.serviceRef.set(Optional.empty());
    bound = false;
  }

  @Override
  public final void onDestroy() {}
}
