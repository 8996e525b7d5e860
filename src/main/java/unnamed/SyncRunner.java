package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.VoicemailContract;
import android.provider.VoicemailContract.Voicemails;
import android.telecom.PhoneAccountHandle;
import com.android.voicemail.impl.scheduling.BaseTask;
import jakarta.mail.Flags;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Syncs an account's voicemails with its IMAP mailbox ({@link ImapConnection}): first uploads the
 * local changes (voicemails heard or deleted on the device), then downloads the mailbox's
 * voicemails into the voicemail provider, removes those the mailbox no longer has and takes over
 * the read state the mailbox has. A sync that can't reach the mailbox fails its task, which is
 * then retried by the task's policy.
 */
public final class SyncRunner {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/voicemail/impl/sync/SyncOneTask");
  private static final String[] PROJECTION = {
    Voicemails._ID, Voicemails.SOURCE_DATA, Voicemails.IS_READ, Voicemails.DELETED, Voicemails.DIRTY
  };
  private final Context context;

  public SyncRunner(Context context) {
    this.context = context;
  }

  /** Syncs the account (the one voicemail only, when given) through the client. */
  public void run(BaseTask task, PhoneAccountHandle account, Object voicemail, Object imapClient) {
    ImapClient status = (ImapClient) imapClient;
    try (ImapConnection connection = new ImapConnection(context, account, null, status)) {
      sync(connection, account);
      status.setDataChannelState(VoicemailContract.Status.DATA_CHANNEL_STATE_OK);
      status.apply();
    } catch (ImapHelperInitException | GreetingException e) {
      logger.atWarning().withCause(e).log("sync of %s failed", account);
      task.fail();
    }
  }

  private void sync(ImapConnection connection, PhoneAccountHandle account) throws GreetingException {
    ContentResolver resolver = context.getContentResolver();
    Uri uri = Voicemails.buildSourceUri(context.getPackageName());
    String selection =
        Voicemails.PHONE_ACCOUNT_COMPONENT_NAME + "=? AND " + Voicemails.PHONE_ACCOUNT_ID + "=?";
    String[] args = {account.getComponentName().flattenToString(), account.getId()};
    Map<String, Long> local = new HashMap<>();
    Set<String> localRead = new HashSet<>();
    List<String> read = new ArrayList<>();
    List<String> deleted = new ArrayList<>();
    List<Long> deletedIds = new ArrayList<>();
    try (Cursor cursor = resolver.query(uri, PROJECTION, selection, args, null)) {
      while (cursor != null && cursor.moveToNext()) {
        String sourceData = cursor.getString(1);
        boolean dirty = cursor.getInt(4) == 1;
        if (cursor.getInt(3) == 1) {
          deleted.add(sourceData);
          deletedIds.add(cursor.getLong(0));
          continue;
        }
        local.put(sourceData, cursor.getLong(0));
        if (cursor.getInt(2) == 1) {
          localRead.add(sourceData);
          if (dirty) {
            read.add(sourceData);
          }
        }
      }
    }
    connection.setFlag(deleted, Flags.Flag.DELETED);
    connection.setFlag(read, Flags.Flag.SEEN);
    for (long id : deletedIds) {
      resolver.delete(android.content.ContentUris.withAppendedId(uri, id), null, null);
    }
    for (ImapConnection.MailboxVoicemail message : connection.fetchAllVoicemails()) {
      Long id = local.remove(message.uid);
      ContentValues values = new ContentValues();
      values.put(Voicemails.IS_READ, message.isRead || localRead.contains(message.uid) ? 1 : 0);
      values.put(Voicemails.DIRTY, 0);
      if (id != null) {
        resolver.update(android.content.ContentUris.withAppendedId(uri, id), values, null, null);
        continue;
      }
      values.put(Voicemails.NUMBER, message.number);
      values.put(Voicemails.DATE, message.timeMillis);
      values.put(Voicemails.DURATION, message.durationSeconds);
      values.put(Voicemails.SOURCE_DATA, message.uid);
      values.put(Voicemails.SOURCE_PACKAGE, context.getPackageName());
      values.put(Voicemails.HAS_CONTENT, 0);
      values.put(Voicemails.PHONE_ACCOUNT_COMPONENT_NAME, args[0]);
      values.put(Voicemails.PHONE_ACCOUNT_ID, args[1]);
      resolver.insert(uri, values);
    }
    // What is left on the device is gone from the mailbox.
    for (long id : local.values()) {
      resolver.delete(android.content.ContentUris.withAppendedId(uri, id), null, null);
    }
  }
}
