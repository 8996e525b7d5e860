package com.android.voicemail.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.VoicemailContract;
import android.telecom.PhoneAccountHandle;
import android.telephony.CarrierConfigManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.android.voicemail.impl.scheduling.BaseTask;
import com.android.voicemail.impl.sync.ForceSyncTask;
import com.android.voicemail.impl.sync.SyncGreetingsTask;

import unnamed.ActivationStateUtil;
import unnamed.CarrierConfigLoader;
import unnamed.ConfigUtils;
import unnamed.GreetingsClient;
import unnamed.ImapClient;
import unnamed.ImapConnection;
import unnamed.ImapHelperInitException;
import unnamed.Logger5;
import unnamed.RetryPolicy;
import unnamed.UploadChecker;

/**
 * Task that activates visual voicemail for an account. The carrier answers an activation request
 * with a status SMS that names the account's mailbox ({@code srv}, {@code ipt}, {@code u},
 * {@code pw}) and its provisioning state ({@code st}); the task is started with those fields, or
 * with none, when it asks the carrier for them by SMS. With a ready state it keeps the fields,
 * logs in to the mailbox, marks the account activated and starts a sync.
 */
public class ActivationTask extends BaseTask {
  private static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/ActivationTask");

  /** The carrier's activation message, when the task was started by one. */
  public static final String EXTRA_MESSAGE_DATA_BUNDLE = "extra_message_data_bundle";

  /** The activation request sent to the carrier's voicemail number. */
  private static final String ACTIVATION_REQUEST = "Activate:dt=6";

  private Bundle messageData;

  public ActivationTask() {
    super(-3);
    setRetryPolicy(new RetryPolicy(/* maxRetries= */ 2));
  }

  /** Broadcasts the intent that starts the task for the account. */
  public static void start(Context context, PhoneAccountHandle phoneAccountHandle, Bundle data) {
    Intent intent = BaseTask.newIntent(context, ActivationTask.class, phoneAccountHandle);
    if (data != null) {
      intent.putExtra(EXTRA_MESSAGE_DATA_BUNDLE, data);
    }
    context.sendBroadcast(intent);
  }

  @Override
  public void restoreFromBundle(Context context, Bundle bundle) {
    super.restoreFromBundle(context, bundle);
    messageData = bundle.getBundle(EXTRA_MESSAGE_DATA_BUNDLE);
  }

  @Override
  public void executeInBackground() {
    if (!UploadChecker.isAllowed(context, phoneAccountHandle)) {
      LOG.atInfo().log("visual voicemail is not allowed for %s", phoneAccountHandle);
      return;
    }
    ImapClient status = ConfigUtils.getImapClient(context, phoneAccountHandle);
    if (messageData == null) {
      requestActivation(status);
      return;
    }
    ImapConnection.storeServerSettings(context, phoneAccountHandle, messageData);
    String state = messageData.getString("st");
    // R: ready; N: new (the mailbox works, its greeting and PIN are not set up); P: provisioned.
    if (!"R".equals(state) && !"N".equals(state) && !"P".equals(state)) {
      LOG.atWarning().log("mailbox of %s not ready, st=%s", phoneAccountHandle, state);
      ActivationStateUtil.setActivated(context, phoneAccountHandle, false);
      status.setConfigurationState(VoicemailContract.Status.CONFIGURATION_STATE_NOT_CONFIGURED);
      status.apply();
      return;
    }
    try (ImapConnection connection = new ImapConnection(context, phoneAccountHandle, null, status)) {
      ActivationStateUtil.setActivated(context, phoneAccountHandle, true);
      status.setConfigurationState(VoicemailContract.Status.CONFIGURATION_STATE_OK);
      status.setDataChannelState(VoicemailContract.Status.DATA_CHANNEL_STATE_OK);
      status.setNotificationChannelState(VoicemailContract.Status.NOTIFICATION_CHANNEL_STATE_OK);
      status.apply();
    } catch (ImapHelperInitException e) {
      ActivationStateUtil.setActivated(context, phoneAccountHandle, false);
      status.setConfigurationState(VoicemailContract.Status.CONFIGURATION_STATE_FAILED);
      status.apply();
      fail();
      return;
    }
    ForceSyncTask.requestSync(context, phoneAccountHandle, null);
    SyncGreetingsTask.startSync(context, phoneAccountHandle);
    StatusCheckJobService.schedule(context);
  }

  /** Asks the carrier, by SMS to its voicemail number, for the status SMS that activates. */
  private void requestActivation(ImapClient status) {
    TelephonyManager telephonyManager = CarrierConfigLoader.getTelephonyManager(context, phoneAccountHandle);
    String number =
        (String)
            new GreetingsClient(context, phoneAccountHandle)
                .getValue(CarrierConfigManager.KEY_VVM_DESTINATION_NUMBER_STRING, null);
    status.setConfigurationState(VoicemailContract.Status.CONFIGURATION_STATE_CONFIGURING);
    status.apply();
    if (number == null || telephonyManager == null) {
      LOG.atWarning().log("no voicemail number to activate %s", phoneAccountHandle);
      return;
    }
    SmsManager.getSmsManagerForSubscriptionId(telephonyManager.getSubscriptionId())
        .sendTextMessage(number, null, ACTIVATION_REQUEST, null, null);
  }
}
