/*
 * RTT upgrade button: a click calls requestRttUpgrade on the required host, and description id 0
 * makes the label serve as the description.
 */
package unnamed;

import android.view.View;

public final class UpgradeToRttButton extends AbstractCallButton {

  public UpgradeToRttButton(CallButtonHost host) {
    super(host, ButtonType.BUTTON_UPGRADE_TO_RTT, 0, 2132017980, 2131231167);
    CompatUtils.requireNonNull(host);
  }

  @Override
  public final void onClick(View view) {
    host.requestRttUpgrade();
  }
}
