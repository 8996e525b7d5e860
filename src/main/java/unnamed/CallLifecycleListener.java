package unnamed;

import android.telecom.Call;

/** Told when its call is added to telecom's calls and when it is removed. */
public interface CallLifecycleListener {
  void onCallAdded(Call.Details details);

  void onCallRemoved();
}
