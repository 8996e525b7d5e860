/*
 * Drives a speaker button from the image, description, checkable and checked fields plus an
 * enabled flag, all of which refresh applies. The checkable flag decides the input route. A click
 * sends an audio-route event, while a checked change toggles speakerphone through the host. Both
 * routes then ask the call controller to update its buttons.
 */
package unnamed;

import android.view.View;

import com.android.incallui.video.impl.CheckableImageButton;

/** Presents the speaker button and handles events related to it. */
public final class SpeakerButtonController implements View.OnClickListener, CheckedChangeListener {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/video/impl/SpeakerButtonController");

  // @DrawableRes
  public int imageResourceId = 2131231139;

  /**
   * Copied to the button by refresh and may still be null at that point.
   */
  public CharSequence contentDescription;

  /**
   * True routes input to onCheckedChanged and false routes it to onClick; takes effect on the next
   * refresh.
   */
  public boolean checkable;

  /**
   * Copied to the button only on refresh, so assigning it alone leaves the button unchanged.
   */
  public boolean checked;

  /**
   * Set only through setSpeakerEnabled, which refreshes right away.
   */
  private boolean enabled;

  public final CheckableImageButton button;

  private final CallButtonHost speakerController;
  private final VideoPeer callController;

  /**
   * All three arguments are required, and checkNotNull rejects a null in any of them.
   */
  public SpeakerButtonController(
      CheckableImageButton button, CallButtonHost speakerController, VideoPeer callController) {
    Preconditions.checkNotNull(speakerController);
    this.speakerController = speakerController;
    Preconditions.checkNotNull(callController);
    this.callController = callController;
    Preconditions.checkNotNull(button);
    this.button = button;
  }

  public final void setSpeakerEnabled(boolean enabled) {
    this.enabled = enabled;
    refresh();
  }

  final void refresh() {
    // Every property is reapplied on each call, so repeated refreshes just push the current field
    // values, and the button is always made visible.
    button.setVisibility(View.VISIBLE);
    button.setEnabled(enabled);
    button.setChecked(checked);
    // A checkable button reports through its checked listener instead of a click listener.
    button.setOnClickListener(checkable ? null : this);
    // Exactly one listener is set and the other cleared, so both routes are never active at once.
    button.checkedChangeListener = checkable ? this : null;
    button.setImageResource(imageResourceId);
    button.setContentDescription(contentDescription);
  }

  @Override
  public final void onCheckedChanged(CheckableImageButton checkableButton, boolean isChecked) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/video/impl/SpeakerButtonController", "onCheckedChanged", 110,
        "SpeakerButtonController.java");
    logBuilder.log("onCheckedChanged");
    this.speakerController.toggleSpeakerphone();
    this.callController.updateButtons();
  }

  @Override
  public final void onClick(View view) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/incallui/video/impl/SpeakerButtonController", "onClick", 117,
        "SpeakerButtonController.java");
    logBuilder.log("onClick");
    // A click publishes an AudioRouteClickEvent from the view instead of toggling speakerphone
    // directly as the checked route does.
    EventBus.sendEvent(new AudioRouteClickEvent(), view);
    this.callController.updateButtons();
  }
}
