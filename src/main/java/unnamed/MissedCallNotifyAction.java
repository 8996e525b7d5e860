/*
 * Reads "missed_call_number" from the bundle, which is 0 when it is absent, and passes it to
 * populateMissedCalls on a new MissedCallNotifier.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class MissedCallNotifyAction implements BundleAction {
  private final Context context;

  public MissedCallNotifyAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    MissedCallNotifier notifier = new MissedCallNotifier(context);
    notifier.populateMissedCalls(bundle.getInt("missed_call_number"));
  }
}
