/*
 * Video-call grid button that forwards a tap to its host's addCall; the base class receives the
 * button type and resource ids.
 */
package unnamed;

import android.view.View;

public final class AddCallButtonController extends AbstractCallButton {
    public AddCallButtonController(final CallButtonHost callButtonHost) {
        super(callButtonHost, ButtonType.BUTTON_ADD_CALL, 0, 2132018671, 2131230878);
    }

    @Override
    public final void onClick(final View view) {
        this.host.addCall();
    }
}
