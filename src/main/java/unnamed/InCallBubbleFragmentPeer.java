/*
 * Implements the in-call and call-button views for the bubble fragment, keeping the mute and audio
 * controllers and the pager in step with presenter callbacks. primaryCalls always holds both
 * controllers and is searched by findButton. secondaryCalls is the subset the pager shows, and
 * most updates touch a type only if hasButton finds it there. setCallState rebuilds the button
 * chooser, and several view callbacks do nothing in the bubble.
 */
package unnamed;

import android.telecom.CallAudioState;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import com.android.incallui.hold.OnHoldView;

import java.util.List;
import java.util.Optional;

/** InCall fragment peer */
public final class InCallBubbleFragmentPeer implements InCallView, CallButtonView {

  public static final Logger5 LOG = Logger5.forClassName("com/android/incallui/incall/impl/InCallBubbleFragmentPeer");
  /**
   * Chooser built by the latest setCallState; it stays null before the first call.
   */
  private ButtonSelector callState;
  /**
   * Holds a secondary info that arrived while the fragment was not added; it is cleared once
   * applied.
   */
  public SecondaryInfo secondaryInfo;
  public InCallButtonGridPagerAdapter pagerAdapter;
  public ImmutableList primaryCalls;
  public ImmutableList secondaryCalls;
  public CallButtonHost primaryCallInfo;
  public CallActions callActions;
  public ContactGridManager2 callButtonPeer;
  /**
   * Together with phoneType, this is read in onCreateView and fed to the chooser in setCallState
   * and to the pager.
   */
  public int voiceNetworkType;
  public int phoneType;
  public final InCallBubbleFragment fragment;

  public InCallBubbleFragmentPeer(InCallBubbleFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Linear search of primaryCalls by type. It throws IllegalStateException when nothing matches,
   * so every caller passes only the mute or audio type.
   */
  final ButtonPeer findButton(ButtonType type) {
    List calls = this.primaryCalls;
    int size = calls.size();
    for (int i = 0; i < size; i++) {
      ButtonPeer call = (ButtonPeer) calls.get(i);
      if (call.getButtonType() == type) {
        return call;
      }
    }
    throw new IllegalStateException();
  }

  @Override
  public final void setEndCallEnabled(boolean enabled) {
    // Does nothing when the fragment has no view or the view has no end-call button.
    View endCallButton = null;
    View view = fragment.getView();
    if (view != null) {
      endCallButton = view.findViewById(2131427975);
    }
    if (endCallButton != null) {
      endCallButton.setEnabled(enabled);
    }
  }

  private static boolean isAudioOrMuteButton(ButtonType type) {
    if (type == ButtonType.BUTTON_AUDIO || type == ButtonType.BUTTON_MUTE) {
      return true;
    }
    return false;
  }

  private final boolean hasButton(ButtonType type) {
    List calls = this.secondaryCalls;
    // Reads the size field of ArrayReadOnlyList directly, so secondaryCalls must be that list
    // type.
    int size = ((ArrayReadOnlyList) calls).size;
    for (int i = 0; i < size; i++) {
      ButtonPeer call = (ButtonPeer) calls.get(i);
      if (call.getButtonType() == type) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setConferenceEnabled(boolean z) {

  }

  @Override
  public final void updateSystemUiVisibility() {

  }

  @Override
  public final void setPrimaryFragment(Optional optional) {
  }

  @Override
  public final void setAssistedDialingFragment(Optional optional) {
  }

  @Override
  public final int getPrimaryContainerId() {
    return CoreComponent2.defaultResourceId();
  }

  @Override
  public final void setRecordVisible(boolean isEnabled) {
  }

  @Override
  public final void setPrimary(PrimaryInfo primaryInfo) {
    LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
    logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "setPrimary", 206, "InCallBubbleFragmentPeer.java");
    logBuilder.log("setPrimary: %s", ModeLookup.describe(primaryInfo));
    // The contact grid is told to update, but primaryInfo itself is only logged.
    callButtonPeer.updatePrimary(true);
  }

  @Override
  public final void setCallState(CallState3 primaryCallState) {
    LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
    logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "setCallState", 239, "InCallBubbleFragmentPeer.java");
    logBuilder.log("primaryCallState: %s", primaryCallState.toString());
    // The chooser uses the network and phone types from onCreateView and the call's Wi-Fi flag,
    // with the other arguments fixed to false or empty.
    callState = ButtonChooserFactory.createButtonChooser(voiceNetworkType, primaryCallState.isWifi, phoneType, false, false, Optional.empty(), false);
    updateButtonStates();
  }

  @Override
  public final void setSecondary(SecondaryInfo secondaryInfo) {
    LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
    logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "setSecondary", 217, "InCallBubbleFragmentPeer.java");
    logBuilder.log("setSecondary: %s", ModeLookup.describe(secondaryInfo));

    // Before the fragment is added, the info is only stored, for onCreateView to replay.
    if (!fragment.isAdded()) {
      this.secondaryInfo = secondaryInfo;
      return;
    }

    updateButtonStates();

    // Clearing the pending info stops onCreateView from replaying it again.
    this.secondaryInfo = null;

    OnHoldView onHoldView = (OnHoldView) fragment.getView().findViewById(2131427980);
    // shouldShow picks between filling and showing the on-hold view with animation, or hiding it.
    if (secondaryInfo.shouldShow) {
      onHoldView.setSecondaryInfo(secondaryInfo);
      onHoldView.setAnimate(true);
      onHoldView.show();
    } else {
      onHoldView.hide();
    }
  }

  @Override
  public final void showNoteSentToast() {
    LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
    logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "showNoteSentToast", 270, "InCallBubbleFragmentPeer.java");
    logBuilder.log("showNoteSentToast");
    Toast.makeText(fragment.getContext(), 2132017986, Toast.LENGTH_LONG).show();
  }

  @Override
  public final Fragment2 getFragment() {
    return fragment;
  }

  @Override
  public final Fragment2 getHostFragment() {
    return fragment;
  }

  @Override
  public final void dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    callButtonPeer.dispatchPopulateAccessibilityEvent(event);
  }

  @Override
  public final void setButtonEnabled(ButtonType type, boolean enable) {
    LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
    logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "enableButton", 289, "InCallBubbleFragmentPeer.java");
    logBuilder.log("buttonType: %s, enable: %b", type, enable);
    // Only mute or audio controllers that the pager shows are changed; any other type is logged
    // and ignored.
    if (isAudioOrMuteButton(type) && hasButton(type)) {
      findButton(type).setAvailable(enable);
    }
  }

  @Override
  public final void setButtonVisible(ButtonType type, boolean show) {
    LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
    logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "showButton", 281, "InCallBubbleFragmentPeer.java");
    logBuilder.log("buttonType: %s, show: %b", type, show);
    // Visibility maps to routeEnabled, which combines with available to set enabled state. With no
    // hasButton check, a controller the pager does not show is updated too.
    if (isAudioOrMuteButton(type)) {
      findButton(type).setRouteEnabled(show);
    }
  }

  @Override
  public final void setButtonsEnabled(boolean enabled) {
    LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
    logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "setEnabled", 306, "InCallBubbleFragmentPeer.java");
    logBuilder.log("enabled: %b", enabled);

    // Covers every controller the pager shows; a controller left out of secondaryCalls keeps its
    // availability.
    List hostedPeers = this.secondaryCalls;
    int size = ((ArrayReadOnlyList) hostedPeers).size;
    for (int i = 0; i < size; i++) {
      ButtonPeer buttonPeer = (ButtonPeer) hostedPeers.get(i);
      buttonPeer.setAvailable(enabled);
    }
  }

  @Override
  public final boolean isManageConferenceChecked() {
    return false;
  }

  @Override
  public final void onDialpadVisibilityChange(boolean show) {
  }

  @Override
  public final void setRecordEnabled(boolean show) {
  }

  @Override
  public final void setAudioState(CallAudioState audioState) {
    LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
    logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "setAudioState", 323, "InCallBubbleFragmentPeer.java");
    logBuilder.log("audioState: %s", audioState);

    // Audio gets a full route remap and mute's checked state mirrors isMuted, but each only when
    // the pager shows it.
    if (hasButton(ButtonType.BUTTON_AUDIO)) {
      AudioButtonPeer buttonPeer = (AudioButtonPeer) findButton(ButtonType.BUTTON_AUDIO);
      buttonPeer.updateAudioState(audioState);
    }
    if (hasButton(ButtonType.BUTTON_MUTE)) {
      ButtonPeer buttonPeer = findButton(ButtonType.BUTTON_MUTE);
      buttonPeer.setChecked(audioState.isMuted());
    }
  }

  @Override
  public final void updateButtonStates() {
    // Called from onViewCreated, setCallState and setSecondary.
    // The pager is handed the buttons that it was built with, so each one it picks has its
    // controller.
    pagerAdapter.updateData(secondaryCalls, callState, voiceNetworkType, phoneType, false);
  }

  @Override
  public final void setVideoStateVisible(boolean show) {
  }

  @Override
  public final void setHoldChecked(boolean show) {
  }

  @Override
  public final void setSwapVisible(boolean show) {
  }

}
