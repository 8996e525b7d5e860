/*
 * Video-call grid button that forwards a tap to its host's manageConference. The base class
 * receives the button type and resource ids.
 */
package unnamed;

import android.view.View;

public final class ManageVideoConferenceButtonController extends AbstractCallButton {
  public ManageVideoConferenceButtonController(CallButtonHost callButtonHost) {
    super(callButtonHost, ButtonType.BUTTON_MANAGE_VIDEO_CONFERENCE, 2132017171, 2132018676, 2131231117);
  }

  @Override
  public final void onClick(View view) {
    this.host.manageConference();
  }
}
