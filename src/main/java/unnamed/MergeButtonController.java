/*
 * Video-call grid button that forwards a tap to its host's merge; the base class gets type and
 * resource ids.
 */
package unnamed;

import android.view.View;

public final class MergeButtonController extends AbstractCallButton {
  public MergeButtonController(CallButtonHost callButtonHost) {
    super(callButtonHost, ButtonType.BUTTON_MERGE, 2132017960, 2132018677, 2131231085);
  }

  @Override
  public final void onClick(View view) {
    this.host.merge();
  }
}
