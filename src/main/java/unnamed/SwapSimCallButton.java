/*
 * SwapSim button: a click stops and then starts the icon animation so it replays from its first
 * frame, then calls onSwapSimClicked on the host.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

public final class SwapSimCallButton extends AbstractCallButton {

  public SwapSimCallButton(CallButtonHost host) {
    super(host, ButtonType.BUTTON_SWAP_SIM, 2132017964, 2132017983, 2131230888);
  }

  @Override
  public final void onClick(View view) {
    // The cast requires the icon resource to be an AnimationDrawable.
    AnimationDrawable drawable = (AnimationDrawable) button.getIconDrawable();
    drawable.stop();
    drawable.start();

    host.onSwapSimClicked();
  }
}
