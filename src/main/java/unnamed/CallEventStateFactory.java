package unnamed;

import android.telecom.Call;

import java.util.Optional;

/**
 * The state a call's event driver starts in, before the call-added event names a real state. A
 * call that Telecom already reports as active moves straight on to the connected state.
 */
public final class CallEventStateFactory implements CallEventState {
  private final Call call;
  private final BindingProvider connectedStateProvider;

  public CallEventStateFactory(Call call, BindingProvider connectedStateProvider) {
    this.call = call;
    this.connectedStateProvider = connectedStateProvider;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    if (snapshot.telecomState == CallState.ACTIVE) {
      return Optional.of((CallEventState) connectedStateProvider.a());
    }
    return Optional.empty();
  }

  @Override
  public void enter() {}

  @Override
  public String getName() {
    return "UNKNOWN";
  }
}
