package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.text.TextUtils;
import android.telecom.PhoneAccountHandle;
import android.telecom.VideoProfile;

import java.util.Optional;

/**
 * Drives the call card of the in-call screen: it follows the call list's primary and secondary
 * calls, looks up who each caller is, and shows the primary call's state. It also handles the
 * card's actions (end, swap, switch to the other call, manage a conference), and announces a
 * new incoming call to accessibility services.
 */
public final class CallCardPresenter implements CallActions, CallListener {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/CallCardPresenter");

  public final Context context;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public InCallView inCallView;
  public DialerCall primaryCall;
  public DialerCall secondaryCall;
  /** Whether an accessibility announcement of the incoming call is still to be sent. */
  public boolean shouldSend;
  private CallDisplayInfo primaryContactInfo;
  private CallDisplayInfo secondaryContactInfo;
  /** The secondary call's name as the contact grid names a call; null until its graph gives it. */
  private String secondaryGridName;
  private final AccessibilityEventRunnable accessibilityEvent = new AccessibilityEventRunnable(this);

  public CallCardPresenter(Context context) {
    this.context = context;
  }

  @Override
  public void setUi(InCallView ui) {
    this.inCallView = ui;
  }

  @Override
  public void onUiReady() {
    CallList.getInstance().addListener(this);
  }

  @Override
  public void onUiUnready() {
    CallList.getInstance().removeListener(this);
    handler.removeCallbacks(accessibilityEvent);
    inCallView = null;
    primaryCall = null;
    secondaryCall = null;
  }

  @Override
  public void onInCallScreenStarted() {
    refreshCallCard();
  }

  @Override
  public void onInCallScreenResumed() {
    refreshCallCard();
  }

  @Override
  public void onInCallScreenPaused() {}

  @Override
  public void onEndCallClicked() {
    if (primaryCall != null) {
      primaryCall.disconnectCall();
    }
  }

  @Override
  public void manageConference() {
    Intent intent = new Intent(context, com.android.incallui.ManageConferenceActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  public void onSwapClicked() {
    onSwitchToSecondaryClicked();
  }

  @Override
  public void showSwapOptions() {
    onSwitchToSecondaryClicked();
  }

  @Override
  public void onSecondaryActionClicked() {
    onSwitchToSecondaryClicked();
  }

  /** Makes the secondary (held) call the active one. */
  @Override
  public void onSwitchToSecondaryClicked() {
    if (secondaryCall != null && secondaryCall.getDialerState() == 9) {
      secondaryCall.unholdCall();
    }
  }

  @Override
  public void onAtlasLayoutConfigured() {
    refreshCallCard();
  }

  /** Starts the lookup of the caller of a call; the result comes to {@link #updateContactInfo}. */
  public void updateForCall(DialerCall call, boolean isPrimary, boolean isIncoming) {
    CallNotifier.getInstance(context)
        .lookupContactInfo(call, isIncoming, new ContactLookupListener(this, isPrimary));
  }

  public void updateContactInfo(CallDisplayInfo info, boolean isPrimary) {
    if (isPrimary) {
      primaryContactInfo = info;
    } else {
      secondaryContactInfo = info;
    }
    refreshCallCard();
  }

  public void refreshCallCard() {
    updatePrimaryCallInfo();
    updateSecondaryCallInfo();
  }

  /** Shows the primary call's state on the screen. */
  public void updatePrimaryCallInfo() {
    if (inCallView == null) {
      return;
    }
    inCallView.setCallState(primaryCall == null ? CallState3.empty() : stateOf(primaryCall));
    inCallView.setPrimary(primaryCall == null ? PrimaryInfo.empty() : primaryInfoOf(primaryCall));
  }

  /**
   * The primary call's caller: the contact's name as the lookup found it, else the name the
   * network gives, and the number.
   */
  private PrimaryInfo primaryInfoOf(DialerCall call) {
    CallDisplayInfo info = primaryContactInfo;
    String name = info != null && !TextUtils.isEmpty(info.name) ? info.name : call.getCallerDisplayName2();
    Call.Details details = call.telecomCall.getDetails();
    return new PrimaryInfo(
        name,
        CallUtils.getNumber(call.telecomCall),
        info == null ? null : info.photo,
        info != null && info.photo != null ? 2 : 0,
        details.getHandlePresentation(),
        false,
        call.isEmergency,
        call.getDialerState() == 9,
        false,
        call.canUpgradeToRttCall());
  }

  /** Shows the secondary call, while there is one, in the screen's on-hold banner. */
  public void updateSecondaryCallInfo() {
    if (inCallView == null) {
      return;
    }
    inCallView.setSecondary(
        secondaryCall == null ? SecondaryInfo.empty() : secondaryInfoOf(secondaryCall));
  }

  /**
   * The secondary call's caller, named as the contact grid names a call (a conference as one, a
   * caller with no number as unknown); until its graph gives that name, as {@link #primaryInfoOf}
   * names the primary's. And its state.
   */
  private SecondaryInfo secondaryInfoOf(DialerCall call) {
    CallDisplayInfo info = secondaryContactInfo;
    String name = !TextUtils.isEmpty(secondaryGridName) ? secondaryGridName
        : info != null && !TextUtils.isEmpty(info.name) ? info.name : call.getCallerDisplayName2();
    return new SecondaryInfo(
        true,
        name,
        CallUtils.getNumber(call.telecomCall),
        call.getDialerState() == 9,
        call.getDialerState() == 4);
  }

  /**
   * Asks a graph of the call's scope for the name that the contact grid shows for it (the grid's
   * middle row); the answer comes to the banner of the call while it is the secondary one.
   */
  private void updateSecondaryName(DialerCall call) {
    Optional<ComponentHolder> scope =
        ComponentLocator.get(context, CallScreenComponent.class).callScopes().getCallScope(call.callKey);
    if (!scope.isPresent()) {
      return;
    }
    InCallGraph graph = scope.get().get(GraphFactoryProvider.class).getGraphFactory().createGraph();
    Futures.addCallback(
        ComponentLocator.get(graph, DisplayNameSource.class).getDisplayName(),
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object name) {
            if (call == secondaryCall) {
              secondaryGridName = ((Optional<?>) name).map(String::valueOf).orElse(null);
              updateSecondaryCallInfo();
            }
          }

          @Override
          public void onFailure(Throwable failure) {
            LOGGER.atWarning().withCause(failure).log("no name for the secondary call");
          }
        },
        handler::post);
  }

  private CallState3 stateOf(DialerCall call) {
    Call.Details details = call.telecomCall.getDetails();
    PhoneAccountHandle account = details.getAccountHandle();
    CallDisplayInfo info = primaryContactInfo;
    String subtitle = info != null && info.label != null ? info.label : "";
    return new CallState3(
        call.callKey,
        call.getDialerState(),
        CallUtils.getNumber(call.telecomCall),
        subtitle,
        account == null ? null : account.getId(),
        details.getConnectTimeMillis(),
        call.getCurrentState().getSessionModificationState(),
        VideoProfile.isVideo(details.getVideoState()),
        details.hasProperty(Call.Details.PROPERTY_WIFI),
        details.hasProperty(Call.Details.PROPERTY_IS_EXTERNAL_CALL),
        call.isInEmergencyCallback(),
        info == null || info.isPending,
        call.canUpgradeToRttCall(),
        secondaryCall != null ? 1 : 0);
  }

  @Override
  public void onPrimaryCallChanged(CallList callList) {
    DialerCall primary = callList.getPrimaryCall();
    DialerCall secondary = callList.getSecondaryCall();
    boolean primaryChanged = primary != primaryCall;
    if (primaryChanged) {
      primaryCall = primary;
      primaryContactInfo = null;
      if (primary != null) {
        boolean incoming = primary.getDialerState() == 5;
        updateForCall(primary, true, incoming);
        if (incoming) {
          shouldSend = true;
          handler.postDelayed(accessibilityEvent, 500);
        }
      }
    }
    if (secondary != secondaryCall) {
      secondaryCall = secondary;
      secondaryContactInfo = null;
      secondaryGridName = null;
      if (secondary != null) {
        updateForCall(secondary, false, secondary.getDialerState() == 5);
        updateSecondaryName(secondary);
      }
    }
    refreshCallCard();
  }

  @Override
  public void onCallAdded(DialerCall call) {}

  @Override
  public void onCallRemoved(DialerCall call) {}

  @Override
  public void onCallDisconnected(DialerCall call) {
    refreshCallCard();
  }

  @Override
  public void onCallStateChanged(DialerCall call, int newState) {
    refreshCallCard();
  }

  @Override
  public void onCallConferenceChanged(DialerCall call) {
    refreshCallCard();
  }

  @Override
  public void onCallHeld(DialerCall call) {
    refreshCallCard();
  }

  @Override
  public void onCallsChanged() {}

  @Override
  public void onCallUnheld(DialerCall call) {
    refreshCallCard();
  }

  @Override
  public void onCallMerged(DialerCall call) {
    refreshCallCard();
  }

  @Override
  public void onInternationalCallOnWifi(DialerCall call) {}
}
