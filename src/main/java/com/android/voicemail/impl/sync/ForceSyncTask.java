/*
 * Schedules and runs a forced voicemail sync for one phone account, optionally narrowed to a
 * single voicemail. requestSync broadcasts an intent carrying the account and the voicemail.
 * restoreFromBundle rebuilds the task from those extras, createIntent writes them back, and
 * executeInBackground hands both to a SyncRunner together with the account's IMAP client.
 */
package com.android.voicemail.impl.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;

import com.android.voicemail.impl.scheduling.BaseTask;

import unnamed.ConfigUtils;
import unnamed.DialerEventType;
import unnamed.EventLogger;
import unnamed.RetryPolicy;
import unnamed.SyncRunner;
import unnamed.Voicemail;

public class ForceSyncTask extends BaseTask {
  private static final String EXTRA_PHONE_ACCOUNT_HANDLE = "extra_phone_account_handle";
  private static final String EXTRA_VOICEMAIL = "extra_voicemail";

  private PhoneAccountHandle phoneAccount;
  private Voicemail voicemail;

  public static void requestSync(
      Context context, PhoneAccountHandle phoneAccount, Voicemail voicemail) {
    Intent intent = BaseTask.newIntent(context, ForceSyncTask.class, phoneAccount);
    intent.putExtra(EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccount);
    // A null voicemail is left out of the intent, so restoreFromBundle finds no voicemail key and
    // the field stays null.
    if (voicemail != null) {
      intent.putExtra(EXTRA_VOICEMAIL, voicemail);
    }
    context.sendBroadcast(intent);
  }

  public ForceSyncTask() {
    super(-2);
    // This policy caps retries at two.
    setRetryPolicy(new RetryPolicy(/* maxRetries= */ 2));
  }

  @Override
  public final void restoreFromBundle(Context context, Bundle bundle) {
    super.restoreFromBundle(context, bundle);
    phoneAccount = bundle.getParcelable(EXTRA_PHONE_ACCOUNT_HANDLE);
    // The voicemail key is optional; without it the field keeps its current value, which is null
    // for a freshly constructed task.
    if (bundle.containsKey(EXTRA_VOICEMAIL)) {
      voicemail = bundle.getParcelable(EXTRA_VOICEMAIL);
    }
  }

  @Override
  public final Intent createIntent() {
    EventLogger.log(this.context, DialerEventType.VVM_AUTO_RETRY_SYNC);
    Intent intent = super.createIntent();
    intent.putExtra(EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccount);
    intent.putExtra(EXTRA_VOICEMAIL, voicemail);
    return intent;
  }

  @Override
  public final void executeInBackground() {
    SyncRunner runner = new SyncRunner(context);
    runner.run(
        this, phoneAccount, voicemail, ConfigUtils.getImapClient(context, phoneAccount));
  }
}
