/*
 * Swap button with the shared base styling; a click calls swap on the host, which must be
 * non-null.
 */
package unnamed;

import android.view.View;

public final class SwapCallButton extends AbstractCallButton {

  public SwapCallButton(CallButtonHost host) {
    super(host, ButtonType.BUTTON_SWAP, 2132017963, 2132017982, 2131231134);
    CompatUtils.requireNonNull(host);
  }

  @Override
  public final void onClick(View view) {
    host.swap();
  }
}
