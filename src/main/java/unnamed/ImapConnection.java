/*
 * Logs in to the account's voicemail mailbox at construction, then reads and writes it through a
 * Jakarta Mail store that lives until close. Server, port, user and password come from the
 * per-account preferences that storeServerSettings fills from a status SMS; a missing setting or a
 * failed login is written to the status as a data channel state before the constructor throws.
 * Each method that reads or changes messages opens the folder it needs and closes it in a finally
 * block, and every mailbox method wraps its failures in GreetingException. Inbox messages are
 * addressed by IMAP UID, passed around as decimal strings.
 */
package unnamed;

import android.content.Context;
import android.net.Network;
import android.os.Bundle;
import android.provider.VoicemailContract;
import android.telecom.PhoneAccountHandle;
import jakarta.mail.AuthenticationFailedException;
import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.Store;
import jakarta.mail.UIDFolder;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.util.ByteArrayDataSource;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import org.eclipse.angus.mail.iap.Response;
import org.eclipse.angus.mail.imap.IMAPFolder;

/**
 * The connection to an account's visual voicemail mailbox: the IMAP server that the carrier's
 * status SMS names ({@code srv}, {@code ipt}, {@code u}, {@code pw}, kept by {@link
 * #storeServerSettings}). It logs in when it is made, over the given network when there is one;
 * a failed login marks the account's data channel in the voicemail status and throws {@link
 * ImapHelperInitException}. The IMAP protocol work is done by Jakarta Mail.
 */
public final class ImapConnection implements AutoCloseable {
  private static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/imap/ImapHelper");

  /** The status SMS fields that say how to reach the mailbox. */
  private static final String[] SERVER_FIELDS = {"srv", "ipt", "u", "pw", "st", "lang"};
  /**
   * Each status SMS field is stored under this prefix plus its name, so "srv" is kept as
   * "vvm_status_srv"; the PIN length key is stored without it.
   */
  private static final String KEY_PREFIX = "vvm_status_";
  private static final String PIN_LENGTH = "pw_len";
  private static final String INBOX = "INBOX";
  private static final String GREETINGS_FOLDER = "Greetings";
  private static final String MESSAGE_CONTEXT = "Message-Context";
  private static final String VOICE_MESSAGE = "voice-message";
  private static final String CONTENT_DURATION = "Content-Duration";
  private static final String GREETING_TYPE = "X-CNS-Greeting-Type";
  private static final String NORMAL_GREETING = "normal-greeting";
  /**
   * Used as both the connect timeout and the read timeout of the IMAP sockets, in milliseconds, so
   * a silent server fails a call after 20 seconds instead of hanging it.
   */
  private static final int TIMEOUT_MILLIS = 20000;

  /** One voicemail in the mailbox, as the sync reads it. */
  public static final class MailboxVoicemail {
    /** The message's IMAP UID, kept as the voicemail's source data. */
    public final String uid;
    public final String number;
    /**
     * The message's sent date in epoch milliseconds, or 0 when it has none.
     */
    public final long timeMillis;
    /**
     * Parsed from the Content-Duration header, which the greeting code reads as seconds; 0 when
     * the header is missing.
     */
    public final long durationSeconds;
    /**
     * True when the message carries the IMAP SEEN flag.
     */
    public final boolean isRead;

    MailboxVoicemail(String uid, String number, long timeMillis, long durationSeconds, boolean isRead) {
      this.uid = uid;
      this.number = number;
      this.timeMillis = timeMillis;
      this.durationSeconds = durationSeconds;
      this.isRead = isRead;
    }
  }

  private final PhoneAccountHandle phoneAccountHandle;
  private final ImapClient status;
  private final Store store;

  public ImapConnection(
      Context context, PhoneAccountHandle phoneAccountHandle, Network network, ImapClient status)
      throws ImapHelperInitException {
    this.phoneAccountHandle = phoneAccountHandle;
    this.status = status;
    PreferenceStore settings = new PreferenceStore(context, phoneAccountHandle);
    String server = settings.getString(KEY_PREFIX + "srv", null);
    String port = settings.getString(KEY_PREFIX + "ipt", null);
    String user = settings.getString(KEY_PREFIX + "u", null);
    // The password defaults to an empty string and the port may stay null, so only a missing
    // server or user counts as having no settings.
    String password = settings.getString(KEY_PREFIX + "pw", "");
    if (server == null || user == null) {
      LOG.atWarning().log("no voicemail server settings for %s", phoneAccountHandle);
      // Bad configuration is recorded and written at once, so the status shows why no connection
      // was made even though the caller only sees the exception.
      status.setDataChannelState(VoicemailContract.Status.DATA_CHANNEL_STATE_BAD_CONFIGURATION);
      status.apply();
      throw new ImapHelperInitException(new IllegalStateException("no voicemail server settings"));
    }
    Properties properties = new Properties();
    properties.put("mail.imap.connectiontimeout", String.valueOf(TIMEOUT_MILLIS));
    properties.put("mail.imap.timeout", String.valueOf(TIMEOUT_MILLIS));
    if (network != null) {
      // Sockets come from the network's factory, which binds them to that network instead of the
      // default one; with no network the session's default sockets are used.
      properties.put("mail.imap.socketFactory", network.getSocketFactory());
    }
    try {
      Store imapStore = Session.getInstance(properties).getStore("imap");
      // A null port becomes -1, which Jakarta Mail takes as the protocol's default port; a port
      // such as "abc" throws NumberFormatException, caught below as a connection error.
      imapStore.connect(server, port == null ? -1 : Integer.parseInt(port), user, password);
      // Assigned only after the login returns; on any failure the constructor throws, so a built
      // connection holds a store that was connected at construction.
      this.store = imapStore;
    } catch (MessagingException | NumberFormatException e) {
      LOG.atWarning().withCause(e).log("can't log in to the voicemail server of %s", phoneAccountHandle);
      // Only an authentication failure, such as a wrong password, is blamed on the configuration;
      // timeouts, unreachable hosts and a bad port number are recorded as server connection
      // errors.
      status.setDataChannelState(
          e instanceof AuthenticationFailedException
              ? VoicemailContract.Status.DATA_CHANNEL_STATE_BAD_CONFIGURATION
              : VoicemailContract.Status.DATA_CHANNEL_STATE_SERVER_CONNECTION_ERROR);
      status.apply();
      throw new ImapHelperInitException(e);
    }
  }

  /** Keeps the mailbox fields of the account's status SMS, for the connections made later. */
  public static void storeServerSettings(Context context, PhoneAccountHandle phoneAccountHandle, Bundle fields) {
    PreferenceEditor editor = new PreferenceStore(context, phoneAccountHandle).edit();
    // Fields missing from this SMS are skipped, not cleared, so their earlier values stay stored.
    for (String field : SERVER_FIELDS) {
      if (fields.getString(field) != null) {
        editor.putString(KEY_PREFIX + field, fields.getString(field));
      }
    }
    // The PIN's allowed length ("min-max"), under the key that the PIN changer reads.
    if (fields.getString(PIN_LENGTH) != null) {
      editor.putString(PIN_LENGTH, fields.getString(PIN_LENGTH));
    }
    editor.apply();
  }

  /** The kept value of a status SMS field, or null. */
  public static String getServerSetting(Context context, PhoneAccountHandle phoneAccountHandle, String field) {
    // Reads the same prefixed key that storeServerSettings wrote, so callers pass the bare field
    // name such as "pw".
    return new PreferenceStore(context, phoneAccountHandle).getString(KEY_PREFIX + field, null);
  }

  /** The voicemails in the mailbox's inbox; other messages there are left out. */
  public List<MailboxVoicemail> fetchAllVoicemails() throws GreetingException {
    List<MailboxVoicemail> voicemails = new ArrayList<>();
    try {
      // Opened read-only; listing changes nothing in the mailbox.
      Folder inbox = openFolder(INBOX, Folder.READ_ONLY);
      try {
        for (Message message : inbox.getMessages()) {
          String[] context = message.getHeader(MESSAGE_CONTEXT);
          // Only messages whose first Message-Context value, trimmed and compared ignoring case,
          // is voice-message are kept; messages without that header are skipped.
          if (context == null || !context[0].trim().equalsIgnoreCase(VOICE_MESSAGE)) {
            continue;
          }
          // A non-numeric duration throws NumberFormatException, which fails the whole listing
          // instead of skipping the one message.
          String[] duration = message.getHeader(CONTENT_DURATION);
          Date sent = message.getSentDate();
          // The UID comes from the folder, not the message number, so setFlag and fetchVoicemail
          // can find the same message again by it later.
          voicemails.add(
              new MailboxVoicemail(
                  String.valueOf(((UIDFolder) inbox).getUID(message)),
                  numberOf(message),
                  sent == null ? 0 : sent.getTime(),
                  duration == null ? 0 : Long.parseLong(duration[0].trim()),
                  message.isSet(Flags.Flag.SEEN)));
        }
      } finally {
        // Closed without expunging, in the finally so the folder is released even when a header
        // can't be read.
        inbox.close(false);
      }
    } catch (MessagingException | NumberFormatException e) {
      throw new GreetingException("can't list the voicemails of " + phoneAccountHandle, e);
    }
    return voicemails;
  }

  /** Sets the flag on the inbox's messages with these UIDs; deleted ones are expunged. */
  public void setFlag(List<String> uids, Flags.Flag flag) throws GreetingException {
    // An empty list returns before any folder is opened.
    if (uids.isEmpty()) {
      return;
    }
    try {
      Folder inbox = openFolder(INBOX, Folder.READ_WRITE);
      try {
        for (String uid : uids) {
          // A UID no longer in the mailbox gives null and is skipped; a non-numeric one throws,
          // after earlier UIDs in the list were already flagged.
          Message message = ((UIDFolder) inbox).getMessageByUID(Long.parseLong(uid));
          if (message != null) {
            message.setFlag(flag, true);
          }
        }
      } finally {
        // Expunges only for DELETED, so deleted messages leave the mailbox at close while a flag
        // such as SEEN just stays set.
        inbox.close(flag == Flags.Flag.DELETED);
      }
    } catch (MessagingException | NumberFormatException e) {
      throw new GreetingException("can't update the voicemails of " + phoneAccountHandle, e);
    }
  }

  /**
   * The voicemail with this source id, as a future of its payload (null for none); a mailbox
   * error is thrown as a {@link GreetingException}.
   */
  public ListenableFuture fetchVoicemail(String sourceData) throws GreetingException {
    // The returned future is always already complete; failures are thrown synchronously rather
    // than through it.
    try {
      Folder inbox = openFolder(INBOX, Folder.READ_ONLY);
      try {
        Message message = ((UIDFolder) inbox).getMessageByUID(Long.parseLong(sourceData));
        Part audio = message == null ? null : findAudio(message);
        if (audio == null) {
          // A missing UID or a message without an audio part completes with null instead of
          // throwing.
          return Futures.immediateFuture(null);
        }
        // The payload's type is the audio part's base MIME type, so "audio/AMR; name=v.amr"
        // becomes "audio/amr"; the bytes are read here, before the finally closes the folder.
        return Futures.immediateFuture(
            new VoicemailPayload(baseType(audio.getContentType()), readAll(audio)));
      } finally {
        inbox.close(false);
      }
    } catch (MessagingException | IOException | NumberFormatException e) {
      throw new GreetingException("can't fetch voicemail " + sourceData, e);
    }
  }

  /**
   * Changes the mailbox PIN with the carrier's IMAP command; 0 on success, 6 (a system error)
   * when the server refuses it.
   */
  public int changePin(String oldPin, String newPin) throws GreetingException {
    try {
      IMAPFolder inbox = (IMAPFolder) store.getFolder(INBOX);
      Object result =
          inbox.doCommand(
              protocol -> {
                Response[] responses =
                    protocol.command("XCHANGE_TUI_PWD PWD=" + newPin + " OLD_PWD=" + oldPin, null);
                // Only the last response is checked: in IMAP the tagged completion response ends a
                // command's responses, and its OK tells whether the server accepted the new PIN.
                return responses[responses.length - 1].isOK();
              });
      // A false or a null result from doCommand both give 6.
      return Boolean.TRUE.equals(result) ? 0 : 6;
    } catch (MessagingException e) {
      throw new GreetingException("can't change the PIN of " + phoneAccountHandle, e);
    }
  }

  /** The greetings stored in the mailbox. */
  public ImmutableSet fetchGreetings() throws GreetingException {
    List<Greeting> greetings = new ArrayList<>();
    try {
      Folder folder = store.getFolder(GREETINGS_FOLDER);
      // A mailbox without a Greetings folder has no greetings; the folder is not created here.
      if (!folder.exists()) {
        return ImmutableSet.of();
      }
      folder.open(Folder.READ_ONLY);
      try {
        for (Message message : folder.getMessages()) {
          Part audio = findAudio(message);
          if (audio == null) {
            // Messages without any audio part are skipped.
            continue;
          }
          String[] duration = message.getHeader(CONTENT_DURATION);
          GreetingBuilder builder = Greeting.builder();
          builder.audioData = ImmutableList.copyOf(ByteUtil.d(readAll(audio)));
          // The header holds seconds and the greeting keeps milliseconds, so "12" becomes 12000;
          // uploadGreeting divides back.
          builder.setDuration(duration == null ? 0 : Long.parseLong(duration[0].trim()) * 1000);
          builder.setPhoneAccountHandle(phoneAccountHandle);
          Date sent = message.getSentDate();
          // Without a sent date the builder's own time is left in place.
          if (sent != null) {
            builder.setTimeMillis(sent.getTime());
          }
          greetings.add(builder.build());
        }
      } finally {
        folder.close(false);
      }
    } catch (MessagingException | IOException | NumberFormatException e) {
      throw new GreetingException("can't fetch the greetings of " + phoneAccountHandle, e);
    }
    return ImmutableSet.copyOf(greetings);
  }

  /** Stores the greeting as the mailbox's normal greeting, in place of the one there. */
  public void uploadGreeting(Greeting greeting) throws GreetingException {
    List<Byte> audio = greeting.audioData;
    byte[] bytes = new byte[audio.size()];
    // Unboxes the greeting's bytes into the array the data source needs.
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = audio.get(i);
    }
    try {
      Folder folder = store.getFolder(GREETINGS_FOLDER);
      if (!folder.exists()) {
        // Created on the first upload, so the open below finds a folder in a mailbox that never
        // had a greeting.
        folder.create(Folder.HOLDS_MESSAGES);
      }
      folder.open(Folder.READ_WRITE);
      try {
        for (Message old : folder.getMessages()) {
          // Old greetings are only flagged here; the close(true) in the finally expunges them,
          // while the appended message, which carries no DELETED flag, stays.
          old.setFlag(Flags.Flag.DELETED, true);
        }
        MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
        message.setHeader(GREETING_TYPE, NORMAL_GREETING);
        // Milliseconds back to whole seconds, truncating, so 12500 is written as "12".
        message.setHeader(CONTENT_DURATION, String.valueOf(greeting.duration / 1000));
        message.setSentDate(new Date(greeting.timeMillis));
        MimeBodyPart part = new MimeBodyPart();
        part.setDataHandler(new jakarta.activation.DataHandler(new ByteArrayDataSource(bytes, "audio/amr")));
        part.setFileName("greeting.amr");
        message.setContent(new MimeMultipart(part));
        // saveChanges updates the MIME headers to match the multipart content before the message
        // is appended.
        message.saveChanges();
        folder.appendMessages(new Message[] {message});
      } finally {
        folder.close(true);
      }
    } catch (MessagingException e) {
      throw new GreetingException("can't upload the greeting of " + phoneAccountHandle, e);
    }
  }

  /**
   * The caller must close the folder this opens, as each caller here does in a finally block.
   */
  private Folder openFolder(String name, int mode) throws MessagingException {
    Folder folder = store.getFolder(name);
    folder.open(mode);
    return folder;
  }

  /** The caller's number: the local part of the sender's address. */
  private static String numberOf(Message message) throws MessagingException {
    // A message with no sender gives an empty number rather than null.
    if (message.getFrom() == null || message.getFrom().length == 0) {
      return "";
    }
    // An internet address gives its bare address part; any other address type falls back to its
    // text form.
    String address =
        message.getFrom()[0] instanceof InternetAddress
            ? ((InternetAddress) message.getFrom()[0]).getAddress()
            : message.getFrom()[0].toString();
    int at = address.indexOf('@');
    // Keeps the part before the first '@', for example "12345" from "12345@host"; an address
    // without '@' is kept whole.
    return at < 0 ? address : address.substring(0, at);
  }

  /** The message's first audio part, or null. */
  private static Part findAudio(Part part) throws MessagingException, IOException {
    // Searches depth-first, so the first audio part in document order wins even inside nested
    // multiparts; any other single part gives null.
    if (part.isMimeType("audio/*")) {
      return part;
    }
    if (part.isMimeType("multipart/*")) {
      Multipart multipart = (Multipart) part.getContent();
      for (int i = 0; i < multipart.getCount(); i++) {
        Part found = findAudio(multipart.getBodyPart(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static String baseType(String contentType) {
    // Drops the parameters after the first ';', then trims and lowercases the type.
    int semicolon = contentType.indexOf(';');
    return (semicolon < 0 ? contentType : contentType.substring(0, semicolon)).trim().toLowerCase();
  }

  private static byte[] readAll(Part part) throws MessagingException, IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // getInputStream gives the decoded content, so a base64 transfer encoding is undone and the
    // array holds the raw audio.
    try (InputStream in = part.getInputStream()) {
      in.transferTo(out);
    }
    return out.toByteArray();
  }

  @Override
  public void close() {
    try {
      // Close errors are logged, not thrown, so closing never fails the caller.
      store.close();
    } catch (MessagingException e) {
      LOG.atWarning().withCause(e).log("can't close the voicemail server connection");
    }
  }
}
