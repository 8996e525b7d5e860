/*
 * Drives the audio-route button in the video call grid. It keeps availability, route-enabled,
 * checked state, and label, icon and description settings, and copies them onto a
 * CheckableLabeledButton whenever one is bound. In primary mode a tap sends an
 * AudioRouteClickEvent through the event bus. In secondary mode the button acts as a checkable
 * toggle whose change handler, updateDescription, swaps the content description and toggles
 * speakerphone. Every user action ends with videoPeer.updateButtons so the grid refreshes.
 */
package unnamed;

import android.view.View;

import com.android.incallui.incall.impl.CheckableLabeledButton;

public final class AudioRouteButtonController implements View.OnClickListener, ButtonPeer, ButtonContentListener {
    private static final Logger5 LOGGER;
    public final CallButtonHost buttonHost;
    /**
     * Null until bindButton supplies a view; the setters always store their state but only touch
     * the view when one is bound.
     */
    public CheckableLabeledButton button;
    private final VideoPeer videoPeer;
    /**
     * When non-null this text label wins over descriptionRes in bindButton.
     */
    public String descriptionText;
    public int descriptionRes;
    public int iconId;
    /**
     * Chooses between click mode (false) and checkable-toggle mode (true), both for the listeners
     * and for the description chosen in bindButton.
     */
    public boolean secondary;
    public CharSequence checkedDescription;
    public CharSequence uncheckedDescription;
    private boolean available;
    private boolean routeEnabled;
    public boolean checked;

    public AudioRouteButtonController(final CallButtonHost callButtonHost, final VideoPeer videoPeer) {
        this.descriptionRes = 2132017981;
        this.iconId = 2131231139;
        Preconditions.checkNotNull((Object)callButtonHost);
        this.buttonHost = callButtonHost;
        Preconditions.checkNotNull((Object)videoPeer);
        this.videoPeer = videoPeer;
    }

    @Override
    public final boolean isAvailable() {
        return available;
    }

    @Override
    public final void setAvailable(final boolean available) {
        // The button is enabled only when both available and routeEnabled are true; for example
        // available=true with routeEnabled=false leaves it disabled.
        this.available = available;
        if (button != null) {
            button.setEnabled(available && routeEnabled);
        }
    }

    @Override
    public final boolean isRouteEnabled() {
        return routeEnabled;
    }

    @Override
    public final void setRouteEnabled(final boolean b) {
        routeEnabled = b;
        if (button != null) {
            button.setEnabled(available && b);
        }
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final void setChecked(final boolean b) {
        checked = b;
        if (button != null) {
            button.setChecked(b);
        }
    }

    @Override
    public final ButtonType getButtonType() {
        return ButtonType.BUTTON_AUDIO;
    }

    @Override
    public final void bindButton(final CheckableLabeledButton button) {
        // The view is stored even when null, which detaches the controller, so later setter calls
        // skip the view.
        this.button = button;
        if (button == null) {
            return;
        }
        button.setEnabled(available && routeEnabled);
        button.setVisibility(0);
        button.setChecked(checked);
        // Exactly one of the two listeners is set: primary mode reacts through onClick, secondary
        // mode through the checked-change path, so one tap never triggers both.
        button.setOnClickListener(true == secondary ? null : this);
        button.onCheckedChangeListener = ((true == secondary) ? this : null);
        if (descriptionText != null) {
            button.setLabelText(descriptionText);
        }
        else {
            button.setLabelResource(descriptionRes);
        }
        button.setIconResource(iconId);
        final CharSequence checkedDescription;
        // Only secondary mode with the button unchecked uses uncheckedDescription; primary mode
        // always shows checkedDescription whatever the checked state.
        if (secondary && !checked) {
            checkedDescription = uncheckedDescription;
        }
        else {
            checkedDescription = this.checkedDescription;
        }
        button.setContentDescription(checkedDescription);
        // The more indicator appears only in primary mode, where a tap sends a click event instead
        // of toggling.
        button.setShowMoreIndicator(!secondary);
    }

    @Override
    public final void updateDescription(final CheckableLabeledButton checkableLabeledButton, final boolean b) {
        final CharSequence checkedDescription;
        if (b) {
            checkedDescription = this.checkedDescription;
        }
        else {
            checkedDescription = uncheckedDescription;
        }
        checkableLabeledButton.setContentDescription(checkedDescription);
        buttonHost.toggleSpeakerphone();
        videoPeer.updateButtons();
    }

    @Override
    public final void onAudioStateUpdated(final boolean b) {
        // The audio-state flag is ignored; the method only calls ViewHelpers.unsupportedClickable.
        ViewHelpers.unsupportedClickable();
    }

    @Override
    public final void onClick(final View view) {
        final LogBuilder logBuilder = AudioRouteButtonController.LOGGER.atInfo();
        logBuilder.X("com/android/incallui/video/videocallbuttongridpage/impl/buttoncontroller/AudioRouteButtonController", "onClick", 118, "AudioRouteButtonController.java");
        logBuilder.q("onClick");
        // The click is passed on as an event addressed from the tapped view rather than handled
        // here; the grid is refreshed afterwards.
        EventBus.sendEvent(new AudioRouteClickEvent(), view);
        videoPeer.updateButtons();
    }

    static {
        LOGGER = Logger5.forClassName("com/android/incallui/video/videocallbuttongridpage/impl/buttoncontroller/AudioRouteButtonController");
    }
}
