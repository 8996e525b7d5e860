/*
 * Video-call grid button that switches between cameras. On tap it plays the icon animation when
 * the icon supports one, asks the host to swap the camera, then refreshes the grid buttons.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.view.View;

public final class FlipCameraButtonController extends AbstractCallButton {
    private final CallButtonHost buttonHost;
    private final VideoPeer videoPeer;

    public FlipCameraButtonController(final CallButtonHost buttonHost, final VideoPeer videoPeer) {
        super(buttonHost, ButtonType.BUTTON_FLIP_CAMERA, 2132017956, 2132018674, 2131230985);
        this.buttonHost = buttonHost;
        this.videoPeer = videoPeer;
    }

    @Override
    public final void onClick(final View view) {
        // The animation is optional: an icon that is not Animatable simply skips it, and the swap
        // still happens.
        if (button.getIconDrawable() instanceof Animatable) {
            ((Animatable)button.getIconDrawable()).start();
        }
        buttonHost.swapCamera();
        videoPeer.updateButtons();
    }
}
