package unnamed;

import android.telecom.Call;

import java.util.function.Consumer;

/** Tells each listener of a new call scope that the scope was added, with the call's details. */
final class CallUpdateNotifier implements Consumer {
  private final Call call;

  CallUpdateNotifier(Call call) {
    this.call = call;
  }

  @Override
  public void accept(Object listener) {
    ((CallScopeListener) listener).onCallScopeAdded(call.getDetails());
  }
}
