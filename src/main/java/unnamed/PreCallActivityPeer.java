package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import android.text.TextUtils;

import com.android.dialer.precall.impl.PreCallActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The peer of the precall activity: the activity, its colors and its handler. It reads the call
 * from the activity's intent, runs the precall steps on it one after the other (a step that asks
 * the user holds the call until it resumes or aborts it) and then hands the call to Telecom.
 */
public final class PreCallActivityPeer {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/precall/impl/PreCallActivityPeer");

  public final PreCallActivity activity;
  public final ClientInfoUtils colorUtil;
  public final PreCallPeerHandler handler;
  /** The call being placed; null before {@link #onCreate} or when the intent had none. */
  public PrecallCoordinatorImpl coordinator;

  public PreCallActivityPeer(
      PreCallActivity activity, ClientInfoUtils colorUtil, PreCallPeerHandler handler) {
    this.activity = activity;
    this.colorUtil = colorUtil;
    this.handler = handler;
  }

  /**
   * Reads the call from the intent and starts the steps. A call without a number is refused: the
   * activity finishes and nothing reaches Telecom.
   */
  public void onCreate(Intent intent) {
    CallLogBuilder builder = intent.getParcelableExtra(PreCallIntentFactory.EXTRA_CALL_BUILDER);
    if (builder == null
        || builder.number == null
        || TextUtils.isEmpty(builder.number.getSchemeSpecificPart())) {
      LOGGER.atWarning().log("no number to call");
      activity.setResult(PreCallActivity.RESULT_CANCELED);
      activity.finish();
      return;
    }
    handler.eventLogger.logPrimaryEvent(DialerEventType.PRECALL_INITIATED);
    coordinator = new PrecallCoordinatorImpl(activity, builder);
    runSteps(((List) handler.dependencyProvider.get()).iterator());
  }

  /** Runs the remaining steps; a step holding the call continues the rest when it resumes. */
  private void runSteps(Iterator steps) {
    while (steps.hasNext() && !coordinator.aborted) {
      Object step = steps.next();
      if (step instanceof PreCallHandler) {
        PreCallHandler preCallHandler = (PreCallHandler) step;
        if (!preCallHandler.requiresUi(activity, coordinator.builder)) {
          preCallHandler.applyRttExtra(activity, coordinator.builder);
        }
        continue;
      }
      PrecallAction action = (PrecallAction) step;
      if (!action.requiresUi(activity, coordinator.builder)) {
        action.runWithoutUi(activity, coordinator.builder);
        continue;
      }
      action.runWithUi(coordinator);
      PendingAction pending = coordinator.getPendingAction();
      if (pending != null && !pending.done.isDone()) {
        coordinator.listen(
            pending.done,
            unused -> runSteps(steps),
            error -> activity.finish());
        return;
      }
    }
    if (coordinator.aborted) {
      handler.eventLogger.logPrimaryEvent(DialerEventType.PRECALL_CANCELED);
      activity.finish();
      return;
    }
    placeCall(coordinator.builder);
    activity.finish();
  }

  /**
   * Hands the call to Telecom: its number, its phone account (the default outgoing account for
   * its scheme when the call names none), its video state, its place-call extras and the extras
   * for the in-call screen.
   */
  private void placeCall(CallLogBuilder builder) {
    TelecomManager telecom = activity.getSystemService(TelecomManager.class);
    Uri number = builder.number;
    Bundle extras = new Bundle(builder.getExtras());
    PhoneAccountHandle account = builder.phoneAccountHandle;
    if (account == null && PermissionUtil.hasPhonePermissions(activity)) {
      account = telecom.getDefaultOutgoingPhoneAccount(number.getScheme());
    }
    if (account != null) {
      extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, account);
    }
    if (builder.isVideoCall) {
      extras.putInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, VideoProfile.STATE_BIDIRECTIONAL);
    }
    CallIntent call = builder.build();
    Bundle inCallUiExtras = new Bundle();
    for (Object entry : call.stringInCallUiIntentExtras.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      inCallUiExtras.putString((String) e.getKey(), (String) e.getValue());
    }
    for (Object entry : call.longInCallUiIntentExtras.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      inCallUiExtras.putLong((String) e.getKey(), (Long) e.getValue());
    }
    for (Object entry : call.booleanInCallUiIntentExtras.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      inCallUiExtras.putBoolean((String) e.getKey(), (Boolean) e.getValue());
    }
    if (call.externalInCallUiIntentExtras != null) {
      inCallUiExtras.putAll(call.externalInCallUiIntentExtras);
    }
    if (!TextUtils.isEmpty(call.callSubject)) {
      extras.putString(TelecomManager.EXTRA_CALL_SUBJECT, call.callSubject);
    }
    extras.putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, inCallUiExtras);
    telecom.placeCall(number, extras);
  }
}
