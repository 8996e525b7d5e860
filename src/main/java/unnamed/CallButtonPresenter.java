package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.telecom.VideoProfile;
import android.widget.Toast;

import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * Drives the in-call buttons of the primary call: the audio route and mute through the in-call
 * service, hold, swap, add call and end call on the call, its camera and video state, and the
 * recording of the call. It follows the call list to know the primary call, and shows the
 * buttons that apply to it.
 */
public final class CallButtonPresenter
    implements CallButtonHost, CallListener, AudioStateListener {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/CallButtonPresenter");

  public final Context context;
  public final SharedPreferences preferences;
  /** The main thread: recording callbacks and view updates run on it. */
  public final Executor executor;
  /** Where a recording of the primary call is stored: the call's creation time names it. */
  public final RecordingStorage recordingStorage = new RecordingStorage();
  /** The notification of the RTT merge dialog, cancelled when the dialog is answered. */
  public final NotificationState notificationState = new NotificationState();
  public ContactEventLogger eventLogger;
  public MetricEvents metricEvents;
  public CallButtonView view;
  /** The primary call, or null when there is none. */
  public DialerCall call;
  /** Whether the primary call is being recorded. */
  public boolean recording;
  private Optional<RecordingEntry> currentRecording = Optional.empty();
  private boolean dialpadVisible;
  private boolean pendingRecording;

  public CallButtonPresenter(Context context) {
    this.context = context;
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    Handler handler = new Handler(Looper.getMainLooper());
    this.executor = handler::post;
    InCallComponent component = ComponentLocator.get(context, InCallComponent.class);
    if (component != null) {
      this.eventLogger = component.getContactEventLogger();
      this.metricEvents = component.getMetricEvents();
    }
  }

  /** Shows a short message over the fragment, if it is still attached. */
  public static void showToast(Fragment2 fragment, String message) {
    if (fragment.getActivity() != null) {
      Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void setUi(CallButtonView ui) {
    this.view = ui;
    CallList.getInstance().addListener(this);
    AudioRouteHolder.instance.addListener(this);
  }

  /** Telecom's audio state reached the app: the mute and audio buttons show it. */
  @Override
  public void onAudioStateChanged(CallAudioState audioState) {
    if (view != null) {
      view.setAudioState(audioState);
    }
  }

  @Override
  public void onInCallScreenResumed() {
    updateButtons();
  }

  @Override
  public void onInCallScreenUnready() {
    CallList.getInstance().removeListener(this);
    AudioRouteHolder.instance.removeListener(this);
    view = null;
  }

  /** Nothing is kept across a restart: the buttons are rebuilt from the call list. */
  @Override
  public void onSaveInstanceState() {}

  @Override
  public void onRestoreInstanceState() {
    updateButtons();
  }

  @Override
  public Context getContext() {
    return context;
  }

  private Optional<InCallService> inCallService() {
    return Optional.ofNullable(NotificationController.getInstance().inCallService);
  }

  /** The in-call service's audio state; an unmuted earpiece that can switch to speaker without one. */
  @Override
  public CallAudioState getAudioState() {
    Optional<InCallService> service = inCallService();
    CallAudioState state = service.isPresent() ? service.get().getCallAudioState() : null;
    return state != null
        ? state
        : new CallAudioState(false, CallAudioState.ROUTE_EARPIECE,
            CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER);
  }

  @Override
  public void setAudioRoute(int route) {
    inCallService().ifPresent(service -> service.setAudioRoute(route));
  }

  /** Speaker on, or back to the wired headset or earpiece. */
  @Override
  public void toggleSpeakerphone() {
    CallAudioState state = getAudioState();
    if (state.getRoute() == CallAudioState.ROUTE_SPEAKER) {
      setAudioRoute((state.getSupportedRouteMask() & CallAudioState.ROUTE_WIRED_HEADSET) != 0
          ? CallAudioState.ROUTE_WIRED_HEADSET
          : CallAudioState.ROUTE_EARPIECE);
    } else {
      setAudioRoute(CallAudioState.ROUTE_SPEAKER);
    }
  }

  @Override
  public void setMute(boolean muted, boolean fromUser) {
    LogBuilder log = LOGGER.atInfo();
    log.withInjectedLogSite("com/android/incallui/CallButtonPresenter", "muteClicked", 0, "CallButtonPresenter.java");
    log.log("muted: %b, from user: %b", muted, fromUser);
    inCallService().ifPresent(service -> service.setMuted(muted));
    if (view != null) {
      // A muted call cannot be recorded.
      view.setButtonEnabled(ButtonType.BUTTON_RECORD, !muted);
      view.updateButtonStates();
    }
  }

  @Override
  public void setHold(boolean onHold) {
    if (call == null) {
      return;
    }
    if (onHold) {
      call.telecomCall.hold();
    } else {
      call.unholdCall();
    }
  }

  @Override
  public void setDialpadVisible(boolean visible) {
    dialpadVisible = visible;
    if (context instanceof com.android.incallui.InCallActivity) {
      ((com.android.incallui.InCallActivity) context).showDialpad(visible);
    }
    if (view != null) {
      view.updateButtonStates();
    }
  }

  /** Stops or resumes sending the camera's picture. */
  @Override
  public void setCameraOff(boolean off) {
    if (call == null) {
      return;
    }
    if (off) {
      call.getCurrentState().stopTransmission();
      new TurnOffCameraConsumer(this).accept(call);
    } else {
      call.getCurrentState().resumeTransmission();
    }
  }

  /** Switches to the camera facing the other way: the call starts on the front camera. */
  @Override
  public void swapCamera() {
    if (call == null) {
      return;
    }
    int direction = call.cameraDirection == CameraCharacteristics.LENS_FACING_BACK
        ? CameraCharacteristics.LENS_FACING_FRONT
        : CameraCharacteristics.LENS_FACING_BACK;
    call.setCameraDirection(direction);
    call.getCurrentState().setCamera(VideoCallPresenter.findCameraId(context, direction));
  }

  @Override
  public void downgradeToAudio() {
    if (call != null) {
      call.getCurrentState().requestVideoState(context, VideoProfile.STATE_AUDIO_ONLY);
    }
  }

  @Override
  public void setRecording(boolean on) {
    if (!on) {
      currentRecording.ifPresent(new StopRecordingConsumer(this));
      recording = false;
      updateButtons();
      return;
    }
    if (!currentRecording.isPresent()) {
      LogBuilder log = LOGGER.atWarning();
      log.withInjectedLogSite("com/android/incallui/CallButtonPresenter", "recordClicked", 0, "CallButtonPresenter.java");
      log.log("no recording for the primary call");
      return;
    }
    pendingRecording = true;
    showRecordingDisclaimer(currentRecording.get(), view == null ? null : view.getFragment());
  }

  /** Opens the dialer to place another call beside this one. */
  @Override
  public void addCall() {
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /** Makes the held call active; telecom holds the active one. */
  @Override
  public void swap() {
    if (call == null) {
      return;
    }
    if (call.telecomCall.getDetails().can(Call.Details.CAPABILITY_SWAP_CONFERENCE)) {
      call.telecomCall.swapConference();
      return;
    }
    DialerCall held = CallList.getInstance().getBackgroundCall();
    if (held != null) {
      held.unholdCall();
    }
  }

  @Override
  public void endCall() {
    if (call != null) {
      call.disconnectCall();
    }
  }

  @Override
  public void requestRttUpgrade() {
    if (call != null) {
      call.requestRtt();
    }
  }

  /** Merges the calls into a conference; telecom decides which calls join. */
  @Override
  public void merge() {
    if (call != null) {
      call.telecomCall.mergeConference();
    }
  }

  /** Opens the conference manager over the in-call screen. */
  @Override
  public void manageConference() {
    InCallPresenter.getInstance().showConferenceManager(true);
  }

  /**
   * Moving a call to the other SIM needs the carrier's support for it, which this build does not
   * have; the click is only logged.
   */
  @Override
  public void onSwapSimClicked() {
    LOGGER.atInfo().log("swap SIM is not supported");
  }

  /** Asks to send our video only: the other side keeps audio, as with a one-way video call. */
  @Override
  public void onUpgradeToTransmissionOnlyVideoClicked() {
    if (call == null || call.telecomCall.getVideoCall() == null) {
      return;
    }
    call.telecomCall
        .getVideoCall()
        .sendSessionModifyRequest(new android.telecom.VideoProfile(android.telecom.VideoProfile.STATE_TX_ENABLED));
  }

  /** The configurable action button: it starts or stops recording the call. */
  @Override
  public void onActionButtonClicked() {
    setRecording(!recording);
  }

  /** Sets the recording of the primary call and registers to hear when it starts. */
  public void setCurrentRecording(RecordingEntry entry) {
    currentRecording = Optional.of(entry);
    new CallObserver(this).accept(entry);
  }

  /** Plays the announcement that the call is recorded, then records. */
  public void recordCall(RecordingEntry entry) {
    setCurrentRecording(entry);
    if (view != null) {
      view.setRecordingInProgress(true);
    }
    listen(entry.playStartingAudio(), new StartAudioEndedCallback(this, entry),
        new StartAudioFailureCallback(this, entry));
  }

  /** Asks the user to confirm recording; a confirmation records the call. */
  public void showRecordingDisclaimer(RecordingEntry entry, Fragment2 fragment) {
    if (fragment == null || fragment.getActivity() == null) {
      return;
    }
    new android.app.AlertDialog.Builder(fragment.getActivity())
        .setMessage(R.string.call_recording_warning)
        .setPositiveButton(android.R.string.ok, new RecordingDialogConfirmListener(this))
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
        .setOnCancelListener(new RecordingDialogCancelListener(this))
        .show();
  }

  /** The user agreed to record: recording starts. */
  public void confirmRecording() {
    if (pendingRecording) {
      pendingRecording = false;
      currentRecording.ifPresent(this::recordCall);
    }
  }

  /** The disclaimer was accepted on another path: recording starts at once. */
  public void onDisclaimerAccepted(RecordingEntry entry) {
    pendingRecording = false;
    recordCall(entry);
  }

  /** Sets whether the call is recorded and whether recording is starting, and redraws. */
  public void updateRecordingState(boolean isRecording, boolean inProgress) {
    recording = isRecording;
    pendingRecording = inProgress;
    if (view != null) {
      view.setRecordingInProgress(inProgress);
      view.updateButtonStates();
    }
  }

  private void listen(ListenableFuture future, SuccessCallback success, FailureCallback failure) {
    Futures.addCallback(future, new FutureCallback() {
      @Override
      public void onSuccess(Object result) {
        success.onSuccess(result);
      }

      @Override
      public void onFailure(Throwable t) {
        failure.onFailure(t);
      }
    }, executor);
  }

  /** Shows the buttons that apply to the primary call. */
  private void updateButtons() {
    if (view == null) {
      return;
    }
    DialerCall primary = call;
    if (primary == null) {
      view.setButtonsEnabled(false);
      view.updateButtonStates();
      return;
    }
    boolean active = primary.getDialerState() == 4;
    boolean held = primary.getDialerState() == 9;
    boolean hasHeldCall = CallList.getInstance().getBackgroundCall() != null;
    view.setButtonsEnabled(true);
    view.setButtonVisible(ButtonType.BUTTON_AUDIO, true);
    view.setButtonVisible(ButtonType.BUTTON_MUTE, true);
    view.setButtonVisible(ButtonType.BUTTON_DIALPAD, true);
    view.setButtonVisible(ButtonType.BUTTON_HOLD, active || held);
    view.setHoldChecked(held);
    view.setSwapVisible(active && hasHeldCall);
    boolean twoCalls = CallList.getInstance().getSecondaryCall() != null;
    view.setButtonVisible(ButtonType.BUTTON_SWAP, twoCalls);
    view.setButtonVisible(ButtonType.BUTTON_MERGE, twoCalls);
    view.setButtonVisible(ButtonType.BUTTON_ADD_CALL, active);
    view.setButtonVisible(ButtonType.BUTTON_RECORD, currentRecording.isPresent());
    // The view's record "visible" call sets the record button's checked (recording) look.
    view.setRecordVisible(currentRecording.map(RecordingEntry::isStartingOrRecording).orElse(false));
    view.setRecordEnabled(currentRecording.isPresent() && active && !getAudioState().isMuted());
    view.setAudioState(getAudioState());
    view.updateButtonStates();
  }

  @Override
  public void onPrimaryCallChanged(CallList callList) {
    DialerCall primary = callList.getPrimaryCall();
    if (primary != call) {
      currentRecording.ifPresent(new StopRecordingConsumer(this));
      call = primary;
      currentRecording = primary == null ? Optional.empty() : CallScreenComponents.getVoiceAudioDemo(context).getRecordingSupplier().getIfEnabled();
      currentRecording.ifPresent(entry -> FutureErrors.logOnFailure(entry.ensureTtsFiles(), "Failed to make the recording prompts"));
      recording = false;
    }
    updateButtons();
  }

  @Override
  public void onCallAdded(DialerCall dialerCall) {}

  @Override
  public void onCallRemoved(DialerCall dialerCall) {}

  @Override
  public void onCallDisconnected(DialerCall dialerCall) {}

  @Override
  public void onCallStateChanged(DialerCall dialerCall, int newState) {
    updateButtons();
  }

  @Override
  public void onCallConferenceChanged(DialerCall dialerCall) {
    updateButtons();
  }

  @Override
  public void onCallHeld(DialerCall dialerCall) {
    updateButtons();
  }

  @Override
  public void onCallsChanged() {}

  @Override
  public void onCallUnheld(DialerCall dialerCall) {
    updateButtons();
  }

  @Override
  public void onCallMerged(DialerCall dialerCall) {
    updateButtons();
  }

  @Override
  public void onInternationalCallOnWifi(DialerCall dialerCall) {}

  /**
   * Names a recording of the primary call by the call's creation time as Telecom gives it, which
   * is also the date of the call's row in the call log.
   */
  public final class RecordingStorage {
    public long getStorageId() {
      return call == null ? 0L : call.telecomCall.getDetails().getCreationTimeMillis();
    }
  }

  /** The notification that the RTT merge dialog belongs to. */
  public static final class NotificationState {
    public int notificationId;
  }
}
