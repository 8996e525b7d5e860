package unnamed;

import android.telecom.Call;

/** Hears of telecom calls that arrive, leave, swap or are cancelled outside the in-call UI. */
public interface ExternalCallListener {
  void onCallAdded(Call call);

  void onCallRemoved(Call call);

  void onCallSwapped(Call call);

  void onCallCanceled(Call call);
}
