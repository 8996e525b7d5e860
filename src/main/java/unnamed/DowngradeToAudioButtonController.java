/*
 * Video-call grid button that forwards a tap to its host's downgradeToAudio. The base class
 * receives the button type and its label and icon resource ids.
 */
package unnamed;

import android.view.View;

public final class DowngradeToAudioButtonController extends AbstractCallButton {
    private final CallButtonHost buttonHost;

    public DowngradeToAudioButtonController(final CallButtonHost buttonHost) {
        super(buttonHost, ButtonType.BUTTON_DOWNGRADE_TO_AUDIO, 2132017953, 2132018673, 2131230887);
        this.buttonHost = buttonHost;
    }

    @Override
    public final void onClick(final View view) {
        buttonHost.downgradeToAudio();
    }
}
