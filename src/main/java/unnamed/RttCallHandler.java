/*
 * Adds the start-with-RTT place-call extra to a call being built when RTT is available, the call
 * is not an emergency, and the extra is not already present. It never asks for UI and keeps no
 * state between calls.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

/** Configures a new call to start with RTT if needed. */
public final class RttCallHandler implements PreCallHandler {
  private final GatedFeature feature;

  public RttCallHandler(GatedFeature rttEnabled) {
    feature = rttEnabled;
  }

  @Override
  public boolean requiresUi(Context context, CallLogBuilder callbuilder) {
    return false;
  }

  @Override
  public void applyRttExtra(Context context, CallLogBuilder callbuilder) {
    int callState = CallComponent3.getState(callbuilder.getDetails().callState);
    // This passes for every state except 14: state 0 passes, and so does 5, but 14 skips the whole
    // step.
    if (callState == 0 || callState != 14) {
      Optional optional = feature.getIfEnabled();
      // The feature must be disabled (empty) or its cached configuration must be UNSUPPORTED; an
      // existing START_CALL_WITH_RTT extra is never overwritten.
      if ((!optional.isPresent()
              || ((RttSettingsFragmentMetadataProvider) optional.get()).cache.get()
                  == RttConfiguration.UNSUPPORTED)
          && TelephonyUtils.isRttAvailable(context)
          && !callbuilder.isEmergency()
          && !callbuilder.getExtras().containsKey("android.telecom.extra.START_CALL_WITH_RTT")) {
        callbuilder.putBooleanPlaceCallExtra("android.telecom.extra.START_CALL_WITH_RTT", true);
      }
    }
  }

  @Override
  public void handle(PreCallInput preCallInput) {
    // The cast requires an RttPreCallInput; any other input throws ClassCastException.
    RttPreCallInput rttPreCallInput = (RttPreCallInput) preCallInput;
    applyRttExtra(rttPreCallInput.context, rttPreCallInput.callBuilder);
  }

  @Override
  public void reset() {}
}
