package unnamed;

import android.telecom.Call;

/** Told when its call's scope is added and when the call's details change. */
public interface CallScopeListener {
  default void onCallScopeAdded(Call.Details details) {}

  default void onCallDetailsChanged(Call.Details details) {}
}
