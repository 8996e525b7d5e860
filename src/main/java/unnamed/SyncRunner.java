package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import com.android.voicemail.impl.scheduling.BaseTask;

/**
 * Syncs an account's voicemails with the carrier's IMAP server: uploads the local changes and
 * downloads the new messages. This build has no IMAP transport that reaches a server, so a sync
 * fails its task, which is then retried by the task's policy.
 */
public final class SyncRunner {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/voicemail/impl/sync/SyncOneTask");
  private final Context context;

  public SyncRunner(Context context) {
    this.context = context;
  }

  /** Syncs the account (the one voicemail only, when given) through the client. */
  public void run(BaseTask task, PhoneAccountHandle account, Object voicemail, Object imapClient) {
    logger.atWarning().log("no IMAP transport, sync of %s failed", account);
    task.fail();
  }
}
