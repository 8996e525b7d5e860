package unnamed;

import android.graphics.Point;
import android.telecom.CallAudioState;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.incallui.hold.OnHoldView;
import com.android.incallui.video.impl.CheckableImageButton;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The logic of the video call screen ({@link VideoCallFragment}): it holds the screen's views,
 * which the fragment looks up, and answers the buttons' presenter ({@link CallButtonView}) and
 * the call's presenter ({@link InCallView}). The fragment gets it from its component.
 */
public final class VideoCallFragmentPeer
    implements View.OnClickListener, CheckedChangeListener, CallButtonView, InCallView, VideoScreen,
        View.OnSystemUiVisibilityChangeListener {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/video/impl/VideoCallFragmentPeer");

  /** The executor that the screen's delayed prompts are scheduled on: {@link #value}. */
  public static final class Executors {
    public final ListeningScheduledExecutorService value;

    public Executors(ListeningScheduledExecutorService value) {
      this.value = value;
    }
  }

  /** Where the screen's future results are delivered while the fragment lives. */
  public interface FutureCallbacks {
    void addCallback(ListenableFuture future, Object callback);
  }

  /** Shows a dialog of the screen once its content is ready, keyed so that it is shown once. */
  public interface DialogManager {
    ListenableFuture registerDialog(Object contentSupplier, String key);
  }

  public final VideoCallFragment fragment;
  public final Lazy<Boolean> useRoundedOutline;
  /** The video controls of a build that provides its own; empty where the fragment wires its buttons. */
  public final Lazy<Optional<VideoCallButtonGridPage>> videoControlsFactory;
  public final Executors executors;
  public final FutureCallbacks futureCallbacks;
  public final DialogManager dialogManager;

  public CallButtonHost callButtonHost;
  public CallActions callActions;
  /** The screen's presenter, from the host ({@link VideoPeerProvider}) once the view exists. */
  public VideoPeer callController;
  public ViewOutlineProvider outlineProvider;
  public Object observer;
  public ContactGridManager2 contactGridManager;
  public Object videoControls;
  public SpeakerButtonController speakerButtonController;
  public ViewVisibilityController visibilityController;
  public PendingFuture cameraPermissionFuture;
  public PendingFuture videoChargesFuture;
  public SecondaryInfo secondaryInfo;

  public View controlsContainer;
  public ImageButton localView;
  public ImageButton primaryActionButton;
  public ImageButton secondaryActionButton;
  public ImageButton swapButton;
  public CheckableImageButton speakerButton;
  public CheckableImageButton primaryToggleButton;
  public CheckableImageButton secondaryToggleButton;
  public ImageView previewOverlayImage;
  public ImageView previewImage;
  public ImageView statusImage;
  public ImageView secondaryStatusImage;
  public OnHoldView onHoldView;
  public TextView nameLabel;
  public View remoteVideoOffView;
  public View primaryContainer;
  public View secondaryContainer;

  private final Map<ButtonType, Boolean> buttonVisible = new HashMap<>();
  private final Map<ButtonType, Boolean> buttonEnabled = new HashMap<>();
  private boolean buttonsEnabled = true;
  private boolean isFullScreen;

  public VideoCallFragmentPeer(
      VideoCallFragment fragment,
      Lazy<Boolean> useRoundedOutline,
      Lazy<Optional<VideoCallButtonGridPage>> videoControlsFactory,
      Executors executors,
      FutureCallbacks futureCallbacks,
      DialogManager dialogManager) {
    this.fragment = fragment;
    this.useRoundedOutline = useRoundedOutline;
    this.videoControlsFactory = videoControlsFactory;
    this.executors = executors;
    this.futureCallbacks = futureCallbacks;
    this.dialogManager = dialogManager;
  }

  /** The alternate layout puts the preview beside the controls, for wide windows. */
  public boolean useAlternateLayout() {
    return fragment.getResources().getConfiguration().orientation
        == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
  }

  /** Shows the preview with the outline of the screen's style. */
  public void updatePreviewLayout() {
    if (previewImage != null && outlineProvider != null) {
      previewImage.setOutlineProvider(outlineProvider);
      previewImage.setClipToOutline(true);
    }
  }

  /** Puts the local video into the preview's texture view. */
  public void updatePreviewTexture() {
    if (callController == null || fragment.getView() == null) {
      return;
    }
    VideoSurfaceHost local = callController.getLocalVideoSurface();
    View texture = fragment.getView().findViewById(2131428579);
    if (local != null && texture instanceof android.view.TextureView) {
      local.attachToTextureView((android.view.TextureView) texture);
    }
  }

  /** Puts the remote video into its texture view. */
  public void updateRemoteLayout() {
    if (callController == null || fragment.getView() == null) {
      return;
    }
    VideoSurfaceHost remote = callController.getRemoteVideoSurface();
    View texture = fragment.getView().findViewById(2131428583);
    if (remote != null && texture instanceof android.view.TextureView) {
      remote.attachToTextureView((android.view.TextureView) texture);
    }
  }

  /** The remote video's view changed size: the far end's surface is sized to it again. */
  public void onRemoteLayoutChanged() {
    View texture = fragment.getView() == null ? null : fragment.getView().findViewById(2131428583);
    if (callController != null && texture != null && callController.getRemoteVideoSurface() != null) {
      callController.getRemoteVideoSurface()
          .setSurfaceDimensions(new Point(texture.getWidth(), texture.getHeight()));
    }
  }

  /** The window's insets changed: the controls are placed again. */
  public void onWindowInsetsChanged() {
    if (controlsContainer != null) {
      controlsContainer.requestLayout();
    }
  }

  /** A tap on the video toggles full screen: the controls hide or show. */
  public void onMainClick() {
    isFullScreen = !isFullScreen;
    if (controlsContainer != null) {
      controlsContainer.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
    }
  }

  /** The camera permission was granted or found: the video shows again. */
  public void onCameraPermissionChecked() {
    if (callController != null) {
      callController.setVideoEnabled(true);
      callController.refreshUi();
    }
  }

  /** Tells the user that the carrier may charge for video before the video starts. */
  public void showVideoChargesAlertDialog() {
    if (fragment.getContext() == null) {
      return;
    }
    new android.app.AlertDialog.Builder(fragment.getContext())
        .setMessage(R.string.video_charges_alert_message)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  /** Shows the other call of the screen: its name and whether it is on hold. */
  public void bindSecondaryInfo(SecondaryInfo secondaryInfo) {
    this.secondaryInfo = secondaryInfo;
    if (secondaryContainer != null) {
      secondaryContainer.setVisibility(
          secondaryInfo == null || !secondaryInfo.shouldShow ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void onClick(View view) {
    if (view == localView && callController != null) {
      callButtonHost.swapCamera();
    } else if (view == primaryActionButton) {
      callButtonHost.endCall();
    } else if (view == secondaryActionButton) {
      callButtonHost.downgradeToAudio();
    }
  }

  @Override
  public void onCheckedChanged(CheckableImageButton button, boolean isChecked) {
    if (button == primaryToggleButton) {
      callButtonHost.setMute(isChecked, true);
    } else if (button == secondaryToggleButton) {
      callButtonHost.setCameraOff(isChecked);
    }
  }

  @Override
  public Fragment2 getFragment() {
    return fragment;
  }

  @Override
  public Fragment2 getHostFragment() {
    return fragment;
  }

  @Override
  public void dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    if (nameLabel != null && nameLabel.getText() != null) {
      event.getText().add(nameLabel.getText());
    }
  }

  @Override
  public void setButtonVisible(ButtonType buttonType, boolean visible) {
    buttonVisible.put(buttonType, visible);
  }

  @Override
  public void setButtonEnabled(ButtonType buttonType, boolean enabled) {
    buttonEnabled.put(buttonType, enabled);
  }

  @Override
  public void setButtonsEnabled(boolean enabled) {
    buttonsEnabled = enabled;
  }

  @Override
  public void setHoldChecked(boolean checked) {}

  @Override
  public void setSwapVisible(boolean visible) {
    if (swapButton != null) {
      swapButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void setAudioState(CallAudioState audioState) {
    if (speakerButtonController != null) {
      // As the voice screen's Audio button: with Bluetooth offered the button shows the route and a
      // tap asks for the route picker; else it toggles the speaker, checked while that is the route.
      int route = audioState.getRoute();
      boolean routeStyle = (audioState.getSupportedRouteMask() & CallAudioState.ROUTE_BLUETOOTH) != 0;
      int label = R.string.incall_label_audio_route;
      int icon = R.drawable.ic_audio_speaker;
      if (routeStyle && (route & CallAudioState.ROUTE_BLUETOOTH) != 0) {
        label = R.string.audio_route_bluetooth;
        icon = R.drawable.ic_audio_bluetooth;
      } else if (routeStyle && (route & CallAudioState.ROUTE_SPEAKER) != 0) {
        label = R.string.audio_route_speaker;
      } else if (routeStyle && (route & CallAudioState.ROUTE_WIRED_HEADSET) != 0) {
        label = R.string.audio_route_headset;
        icon = R.drawable.ic_audio_headset;
      } else if (routeStyle) {
        label = R.string.audio_route_phone;
        icon = R.drawable.ic_audio_phone;
      }
      speakerButtonController.checkable = !routeStyle;
      speakerButtonController.checked =
          routeStyle ? label != R.string.audio_route_phone : route == CallAudioState.ROUTE_SPEAKER;
      speakerButtonController.imageResourceId = icon;
      speakerButtonController.contentDescription = fragment.getString(label)
          + fragment.getString(routeStyle || speakerButtonController.checked
              ? R.string.incall_description_on : R.string.incall_description_off);
      speakerButtonController.refresh();
    }
    if (primaryToggleButton != null) {
      primaryToggleButton.setChecked(audioState.isMuted());
    }
  }

  @Override
  public void updateButtonStates() {
    applyState(ButtonType.BUTTON_MUTE, primaryToggleButton);
    if (speakerButtonController != null) {
      speakerButtonController.setSpeakerEnabled(
          buttonsEnabled && buttonEnabled.getOrDefault(ButtonType.BUTTON_AUDIO, true));
    }
  }

  private void applyState(ButtonType type, View button) {
    if (button == null) {
      return;
    }
    button.setVisibility(buttonVisible.getOrDefault(type, true) ? View.VISIBLE : View.INVISIBLE);
    button.setEnabled(buttonsEnabled && buttonEnabled.getOrDefault(type, true));
  }

  @Override
  public void setRecordVisible(boolean visible) {
    setButtonVisible(ButtonType.BUTTON_RECORD, visible);
  }

  @Override
  public void setRecordEnabled(boolean enabled) {
    setButtonEnabled(ButtonType.BUTTON_RECORD, enabled);
  }

  @Override
  public void setPrimary(PrimaryInfo primaryInfo) {
    if (nameLabel != null) {
      nameLabel.setText(primaryInfo.name);
    }
  }

  /** The held call shows in the on-hold banner while it should show. */
  @Override
  public void setSecondary(SecondaryInfo secondaryInfo) {
    bindSecondaryInfo(secondaryInfo);
    if (onHoldView == null) {
      return;
    }
    if (secondaryInfo.shouldShow) {
      onHoldView.setSecondaryInfo(secondaryInfo);
      onHoldView.show();
    } else {
      onHoldView.hide();
    }
  }

  /** The video screen shows no call state text, end call state, conference or dialpad controls. */
  @Override
  public void setCallState(CallState3 primaryCallState) {}

  @Override
  public void setVideoStateVisible(boolean visible) {}

  @Override
  public void setEndCallEnabled(boolean enabled) {}

  @Override
  public void setConferenceEnabled(boolean enabled) {}

  @Override
  public boolean isManageConferenceChecked() {
    return false;
  }

  @Override
  public void showNoteSentToast() {}

  @Override
  public void updateSystemUiVisibility() {}

  @Override
  public void onDialpadVisibilityChange(boolean isShowing) {}

  @Override
  public int getPrimaryContainerId() {
    return primaryContainer != null ? primaryContainer.getId() : View.NO_ID;
  }

  @Override
  public void setPrimaryFragment(Optional<Fragment2> primaryFragment) {}

  @Override
  public void setAssistedDialingFragment(Optional<Fragment2> assistedDialingFragment) {}

  /** The system bars came back (the user swiped them in): the controls show with them. */
  @Override
  public void onSystemUiVisibilityChange(int visibility) {
    if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0 && isFullScreen) {
      onMainClick();
    }
  }

  /** The presenter's calls into the screen ({@link VideoScreen}): the views follow the video. */
  @Override
  public void onSessionModified(boolean localEnabled, boolean remoteEnabled, boolean paused) {
    onVideoChanged(localEnabled, remoteEnabled && !paused);
  }

  @Override
  public void onStart() {
    updatePreviewTexture();
    updateRemoteLayout();
  }

  @Override
  public void onStop() {}

  @Override
  public void onVideoStateChanged() {
    if (callController != null) {
      callController.refreshUi();
    }
  }

  @Override
  public void onDestroy() {}

  /** The preview shows while local video is on; the "video off" view while remote video is off. */
  @Override
  public void onVideoChanged(boolean localVideo, boolean remoteVideo) {
    if (previewImage != null) {
      previewImage.setVisibility(localVideo ? View.VISIBLE : View.GONE);
    }
    if (remoteVideoOffView != null) {
      remoteVideoOffView.setVisibility(remoteVideo ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public String getTag() {
    return fragment.tag;
  }

  @Override
  public void onCameraChanged() {
    updatePreviewTexture();
  }

  @Override
  public void onPreviewStarted() {
    updatePreviewLayout();
    updatePreviewTexture();
  }

  @Override
  public void onPreviewStopped() {}

  @Override
  public void onReset() {
    onVideoChanged(false, false);
  }

  /** A conference shows no local preview or camera controls. */
  @Override
  public void enterConferenceMode() {
    setConferenceViews(View.GONE);
  }

  @Override
  public void exitConferenceMode() {
    setConferenceViews(View.VISIBLE);
  }

  private void setConferenceViews(int visibility) {
    for (View view : new View[] {previewImage, localView, secondaryToggleButton}) {
      if (view != null) {
        view.setVisibility(visibility);
      }
    }
  }
}
