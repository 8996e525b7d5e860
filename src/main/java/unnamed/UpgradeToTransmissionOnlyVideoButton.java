/*
 * Button whose click calls onUpgradeToTransmissionOnlyVideoClicked on a required host; description
 * id 0 makes the base reuse the label as content description.
 */
package unnamed;

import android.view.View;

public final class UpgradeToTransmissionOnlyVideoButton extends AbstractCallButton {

  public UpgradeToTransmissionOnlyVideoButton(CallButtonHost host) {
    super(host, ButtonType.BUTTON_UPGRADE_TO_TRANSMISSION_ONLY_VIDEO, 0, 2132017984, 2131230906);
    CompatUtils.requireNonNull(host);
  }

  @Override
  public final void onClick(View view) {
    host.onUpgradeToTransmissionOnlyVideoClicked();
  }
}
