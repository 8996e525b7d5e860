package unnamed;

import android.content.Context;
import android.telecom.Call;
import android.text.TextUtils;

/**
 * Keeps a call's caller name as the network presents it (CNAP) when it changes during the call:
 * a caller that no contact names is shown by its new CNAP name.
 */
public final class CnapLookup {
  private final Context context;

  public CnapLookup(Context context) {
    this.context = context;
  }

  /** Applies the call's CNAP name once the future gives it. */
  public void updateCnap(Call telecomCall, ListenableFuture cnapName) {
    Futures.addCallback(cnapName, new FutureCallback() {
      @Override
      public void onSuccess(Object name) {
        DialerCall call = CallList.getInstance().findCall(telecomCall);
        if (call == null || name == null || TextUtils.isEmpty(name.toString())) {
          return;
        }
        CallNotifier notifier = CallNotifier.getInstance(context);
        CallDisplayInfo info = notifier.displayInfoCache.get(call.callKey);
        if (info != null && TextUtils.isEmpty(info.lookupKey)) {
          info.name = name.toString();
          notifier.updateDisplayInfo(call.callKey, info);
        }
      }

      @Override
      public void onFailure(Throwable t) {}
    }, DirectExecutor.INSTANCE);
  }
}
