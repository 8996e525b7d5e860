/*
 * Shows the simulator dialog built by FirstDialogFactory, giving the factory a new CallInitiator
 * so that the dialog's choices can place calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class ShowFirstDialogAction implements BundleAction {
  private final Context context;
  private final Activity2 activity;

  public ShowFirstDialogAction(Context context, Activity2 activity) {
    this.context = context;
    this.activity = activity;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    Activity2 activity = this.activity;
    CallInitiator initiator = new CallInitiator(context);
    SimulatorDialogFragment dialogFragment
        = SimulatorDialogFragment.newInstance(new FirstDialogFactory(initiator));
    // The tag "SimulatorDialog" is the same one ShowSecondDialogAction uses, so either dialog can
    // be found in the activity's fragment manager under that tag.
    dialogFragment.show(activity.getSupportFragmentManager(), "SimulatorDialog");
  }
}
