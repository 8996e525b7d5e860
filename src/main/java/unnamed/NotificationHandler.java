package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telecom.Call;
import android.telecom.CallAudioState;

/**
 * The in-call notification manager of the legacy in-call service. While the service is bound it
 * hears of the audio route, of the in-call UI being shown or hidden, of the calls and of the
 * primary call's details, and has the legacy status bar notification rebuilt on each change, so
 * that its texts and its speaker button stay true. It also rebuilds it when the locale or the
 * Atlas UI state changes. The service peer registers and unregisters it.
 */
public final class NotificationHandler
    implements AudioStateListener,
        InCallPresenter.InCallUiListener,
        CallListener,
        CallDetailsListener2,
        DialerCallListener {
  public final Context context;
  private final CallDisplayHelper displayHelper;
  private final InCallNotificationHelper notificationHelper;
  private final GatedFeature enrichedCallFeature;
  private final GatedFeature optionalFeature;
  private final GatedFeature bubbleFeature;
  /** Set by the service peer on bind. */
  public CallNotifier callNotifier;
  public CallAudioState audioState;
  /** The call whose changes are followed, or null. */
  public DialerCall primaryCall;
  public boolean uiShowing;
  /** Rebuilds the notification when the locale changes. */
  public final BroadcastReceiver receiver = new UpdateReceiver();
  public boolean receiverRegistered;
  /** Rebuilds the notification when the Atlas UI state changes. */
  public final BroadcastReceiver localReceiver = new UpdateReceiver();
  public boolean localReceiverRegistered;

  public NotificationHandler(
      Context context,
      CallDisplayHelper displayHelper,
      InCallNotificationHelper notificationHelper,
      GatedFeature enrichedCallFeature,
      GatedFeature optionalFeature,
      GatedFeature bubbleFeature) {
    this.context = context;
    this.displayHelper = displayHelper;
    this.notificationHelper = notificationHelper;
    this.enrichedCallFeature = enrichedCallFeature;
    this.optionalFeature = optionalFeature;
    this.bubbleFeature = bubbleFeature;
  }

  /** Has the notification rebuilt for the current primary call, or removed when there is none. */
  public void updateNotification() {
    DialerCall call = CallList.getInstance().getPrimaryCall();
    if (call != primaryCall) {
      if (primaryCall != null) {
        primaryCall.removeListener(this);
      }
      primaryCall = call;
      if (call != null) {
        call.addListener(this);
      }
    }
    if (call != null) {
      registerReceivers();
    }
    LegacyStatusBarNotifier notifier = InCallPresenter.getInstance().legacyStatusBarNotifier;
    if (notifier == null) {
      return;
    }
    notifier.updateInCallNotification();
    if (call != null) {
      notificationHelper.logNotificationUpdated();
    }
  }

  /** Removes the notification; the service peer unregisters the listeners and receivers. */
  public void clearNotification() {
    LegacyStatusBarNotifier notifier = InCallPresenter.getInstance().legacyStatusBarNotifier;
    if (notifier != null) {
      notifier.cancelNotification();
    } else {
      NotificationController.getInstance().cancelCallNotification();
    }
  }

  private void registerReceivers() {
    if (!receiverRegistered) {
      context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
      receiverRegistered = true;
    }
    if (!localReceiverRegistered) {
      LocalBroadcasts.getInstance(context)
          .registerReceiver(localReceiver, DialerComponentUtils.createAtlasUiStateFilter());
      localReceiverRegistered = true;
    }
  }

  @Override
  public void onAudioStateChanged(CallAudioState audioState) {
    this.audioState = audioState;
    updateNotification();
  }

  @Override
  public void onUiShowing(boolean showing) {
    uiShowing = showing;
    updateNotification();
  }

  @Override
  public void onCallDetailsChanged(DialerCall dialerCall, Call.Details details) {
    if (dialerCall == primaryCall) {
      updateNotification();
    }
  }

  @Override
  public void onCallAdded(DialerCall dialerCall) {
    updateNotification();
  }

  @Override
  public void onCallRemoved(DialerCall dialerCall) {
    updateNotification();
  }

  @Override
  public void onCallDisconnected(DialerCall dialerCall) {
    updateNotification();
  }

  @Override
  public void onCallStateChanged(DialerCall call, int newState) {
    updateNotification();
  }

  @Override
  public void onCallConferenceChanged(DialerCall call) {
    updateNotification();
  }

  @Override
  public void onCallHeld(DialerCall newHeldCall) {
    updateNotification();
  }

  @Override
  public void onCallsChanged() {
    updateNotification();
  }

  @Override
  public void onCallUnheld(DialerCall newHeldCall) {
    updateNotification();
  }

  @Override
  public void onCallMerged(DialerCall call) {
    updateNotification();
  }

  @Override
  public void onPrimaryCallChanged(CallList callList) {
    updateNotification();
  }

  @Override
  public void onInternationalCallOnWifi(DialerCall call) {}

  @Override
  public void onDialerCallUpdate() {
    updateNotification();
  }

  /** Rebuilds the notification on any broadcast it hears. */
  private final class UpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      updateNotification();
    }
  }
}
