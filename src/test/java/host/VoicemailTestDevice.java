/*
 * Builds the fake device the voicemail tests run on, and the helpers that drive it. twoSims sets
 * up the state the other helpers rely on: the SIM accounts with their telephony managers and
 * carrier configs, the broadcast relay, and a cleared static database, which it then sets up as
 * VoicemailProvider at two authorities that share it. statusSms points the client at the port of a
 * server from startMailServer, which can sit behind startPinRelay. waitFor pumps the main looper
 * and answers network requests until a condition holds.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PersistableBundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import jakarta.mail.Session;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.util.ByteArrayDataSource;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/**
 * What the voicemail tests' device and carrier give the app: two SIM accounts whose carrier offers
 * visual voicemail, the system's voicemail provider (made up here: Robolectric has none), the
 * network that the platform grants on request, and the carrier's mailbox, a GreenMail IMAP server
 * on the loopback address that the status SMS names.
 */
final class VoicemailTestDevice {
  /**
   * The mailbox login: startMailServer creates the user with it, and statusSms sends it with
   * PASSWORD, so changing the server user's password makes that login fail.
   */
  static final String USER = "alice@example.net";
  static final String PASSWORD = "s3cret";

  private VoicemailTestDevice() {}

  /**
   * Every SIM account uses the same telephony connection service; only the id, such as "sub1",
   * tells them apart.
   */
  static PhoneAccountHandle handle(String id) {
    return new PhoneAccountHandle(
        new ComponentName("com.android.phone",
            "com.android.services.telephony.TelephonyConnectionService"), id);
  }

  /** Two SIM accounts, subscriptions 1 and 2, each with a carrier config that offers OMTP VVM. */
  static PhoneAccountHandle[] twoSims(Context context) throws Exception {
    TelecomManager telecom = context.getSystemService(TelecomManager.class);
    TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
    PhoneAccountHandle[] handles = {handle("sub1"), handle("sub2")};
    // TelephonyManager's (Context, int) constructor isn't public, so it is opened by reflection to
    // build one manager per subscription.
    Constructor<TelephonyManager> forSubscription =
        TelephonyManager.class.getDeclaredConstructor(Context.class, int.class);
    forSubscription.setAccessible(true);
    for (int i = 0; i < 2; i++) {
      // Subscription ids start at 1: i = 0 gives sub 1, handle "sub1", label "SIM 1" and address
      // tel:+15550000001.
      int sub = i + 1;
      telecom.registerPhoneAccount(PhoneAccount.builder(handles[i], "SIM " + sub)
          .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER
              | PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION)
          .setAddress(Uri.parse("tel:+1555000000" + sub))
          .setIsEnabled(true)
          .build());
      // The same manager answers both by subscription id and by account handle, and the handle
      // maps back to the id, so lookups by id or by handle reach the same manager.
      TelephonyManager manager = forSubscription.newInstance(context, sub);
      shadowOf(telephony).setTelephonyManagerForSubscriptionId(sub, manager);
      shadowOf(telephony).setTelephonyManagerForHandle(handles[i], manager);
      shadowOf(telephony).setPhoneAccountHandleSubscriptionId(handles[i], sub);
      // Each subscription's carrier config names OMTP as the visual voicemail type and sets a
      // destination number.
      PersistableBundle config = new PersistableBundle();
      config.putString(CarrierConfigManager.KEY_VVM_TYPE_STRING, "vvm_type_omtp");
      config.putString(CarrierConfigManager.KEY_VVM_DESTINATION_NUMBER_STRING, "94183567");
      shadowOf(context.getSystemService(CarrierConfigManager.class)).setConfigForSubId(sub, config);
    }
    java.util.List<android.telephony.SubscriptionInfo> subscriptions = new java.util.ArrayList<>();
    // The slot index is sub - 1, so SIM 1 sits in slot 0.
    for (int sub = 1; sub <= 2; sub++) {
      subscriptions.add(org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
          .setId(sub).setSimSlotIndex(sub - 1).setDisplayName("SIM " + sub).buildSubscriptionInfo());
    }
    shadowOf(context.getSystemService(android.telephony.SubscriptionManager.class))
        .setActiveSubscriptionInfoList(subscriptions);
    // Each call registers a fresh receiver.
    passOnDataBroadcasts(context);
    // The database is cleared before the providers are set up, so onCreate builds new empty tables
    // for this test. The second authority then finds the database set and shares it, which lets
    // the calls view see rows inserted through com.android.voicemail.
    VoicemailProvider.database = null;
    Robolectric.setupContentProvider(VoicemailProvider.class, "com.android.voicemail");
    Robolectric.setupContentProvider(VoicemailProvider.class, "call_log");
    return handles;
  }

  /**
   * Robolectric registers the manifest's receivers with their actions only, so a broadcast that
   * names a voicemail (data and type) misses them where the platform delivers it: it is passed on
   * here to the receiver that the package manager resolves.
   */
  private static void passOnDataBroadcasts(Context context) {
    // Matches only content URIs of the voicemail item or directory types, the same types that
    // VoicemailProvider.getType returns.
    android.content.IntentFilter filter = new android.content.IntentFilter();
    filter.addAction("android.intent.action.FETCH_VOICEMAIL");
    filter.addAction("android.intent.action.PROVIDER_CHANGED");
    filter.addDataScheme("content");
    try {
      filter.addDataType("vnd.android.cursor.item/voicemail");
      filter.addDataType("vnd.android.cursor.dir/voicemails");
    } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
      // Both types are literal and well-formed; the checked exception is turned into an error
      // instead of being declared.
      throw new AssertionError(e);
    }
    context.registerReceiver(new android.content.BroadcastReceiver() {
      @Override
      public void onReceive(Context receiving, Intent intent) {
        // The copies sent below name a class, so skipping explicit intents keeps this receiver
        // from passing them on again.
        if (intent.getComponent() != null) {
          return;
        }
        // Sends one explicit copy to each manifest receiver that the package manager resolves for
        // the intent's action, data and type.
        for (android.content.pm.ResolveInfo receiver
            : receiving.getPackageManager().queryBroadcastReceivers(intent, 0)) {
          receiving.sendBroadcast(new Intent(intent).setClassName(receiving, receiver.activityInfo.name));
        }
      }
    }, filter, Context.RECEIVER_EXPORTED);
  }

  /** The carrier's mailbox server, on the loopback address and a free port, with one user. */
  static GreenMail startMailServer() {
    // Port 0 with dynamicPort lets GreenMail pick a free port; callers read it from
    // getImap().getPort().
    GreenMail server = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP).dynamicPort());
    server.start();
    // The user's email and login are both USER.
    server.setUser(USER, USER, PASSWORD);
    return server;
  }

  /**
   * The mailbox server holding two voicemails: 12 seconds from +1 555-000-1111 (audio 1, 2, 3),
   * then 47 seconds with no sender (audio 4, 5).
   */
  static GreenMail startMailServerWithTwoVoicemails() throws Exception {
    GreenMail server = startMailServer();
    // Sent dates come from the length: 12 s gives base + 12000 ms and 47 s gives base + 47000 ms,
    // so the sender-less voicemail is the newer one.
    server.getUserManager().getUser(USER).deliver(voicemail("+15550001111", 12, new byte[] {1, 2, 3}));
    MimeMessage noSender = voicemail("+15550002222", 47, new byte[] {4, 5});
    // The message is built with a number, then its From header is dropped, so it has no sender at
    // all.
    noSender.removeHeader("From");
    server.getUserManager().getUser(USER).deliver(noSender);
    return server;
  }

  /**
   * The carrier's PIN command (XCHANGE_TUI_PWD PWD=new OLD_PWD=old), which GreenMail doesn't know:
   * a loopback relay in front of the mail server that answers it from the PIN it keeps and passes
   * everything else through. Returns the relay's port; {@code pin[0]} is the mailbox's PIN.
   */
  static int startPinRelay(GreenMail server, String[] pin) throws java.io.IOException {
    // Port 0 picks a free port; the socket has a backlog of 5 and listens on loopback only.
    java.net.ServerSocket relay = new java.net.ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress());
    // Serves one client connection at a time: the next accept waits until the current client's
    // input ends and both sockets close.
    Thread accept = new Thread(() -> {
      while (true) {
        try (java.net.Socket client = relay.accept();
            java.net.Socket upstream = new java.net.Socket("127.0.0.1", server.getImap().getPort())) {
          // Copies the server's replies to the client on its own thread while this thread reads
          // the client's lines.
          Thread down = new Thread(() -> {
            try {
              upstream.getInputStream().transferTo(client.getOutputStream());
            } catch (java.io.IOException e) {
              // The connection ended.
            }
          });
          down.start();
          java.io.InputStream in = client.getInputStream();
          ByteArrayOutputStream line = new ByteArrayOutputStream();
          // Bytes are gathered up to '\n', so each command line is matched whole, CRLF included.
          for (int b = in.read(); b >= 0; b = in.read()) {
            line.write(b);
            if (b != '\n') {
              continue;
            }
            // Example: with pin[0] = "1357", the line "A5 XCHANGE_TUI_PWD PWD=2468
            // OLD_PWD=1357\r\n" sets pin[0] to "2468" and answers "A5 OK changed"; a wrong OLD_PWD
            // leaves the PIN as it is and answers "A5 NO wrong PIN".
            java.util.regex.Matcher command = java.util.regex.Pattern
                .compile("(\\S+) XCHANGE_TUI_PWD PWD=(\\S+) OLD_PWD=(\\S+)\r\n")
                .matcher(line.toString(StandardCharsets.US_ASCII));
            if (command.matches()) {
              boolean ok = command.group(3).equals(pin[0]);
              if (ok) {
                pin[0] = command.group(2);
              }
              // The reply goes straight to the client, and the command never reaches the server.
              synchronized (client) {
                client.getOutputStream().write((command.group(1) + (ok ? " OK changed" : " NO wrong PIN")
                    + "\r\n").getBytes(StandardCharsets.US_ASCII));
              }
            } else {
              // Any other line is forwarded unchanged and in order.
              upstream.getOutputStream().write(line.toByteArray());
            }
            // Cleared so the next line starts empty.
            line.reset();
          }
        } catch (java.io.IOException e) {
          // An IOException, whether from accept or from a connection, ends the relay thread.
          return;
        }
      }
    });
    // A daemon thread, so the relay never keeps the JVM from exiting.
    accept.setDaemon(true);
    accept.start();
    // Callers connect here instead of to the server's IMAP port.
    return relay.getLocalPort();
  }

  /** A voicemail as the carrier's server keeps it: an OMTP voice message with an AMR part. */
  static MimeMessage voicemail(String number, int seconds, byte[] audio) throws Exception {
    // A default session: the message is only built, never sent.
    MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
    message.setFrom(new InternetAddress(number + "@vvm.example.net"));
    message.setRecipient(MimeMessage.RecipientType.TO, new InternetAddress(USER));
    message.setHeader("Message-Context", "voice-message");
    message.setHeader("Content-Duration", String.valueOf(seconds));
    // The sent date is a fixed base plus the length, so longer voicemails sort as newer.
    message.setSentDate(new Date(1765000000000L + seconds * 1000L));
    MimeBodyPart part = new MimeBodyPart();
    part.setDataHandler(new jakarta.activation.DataHandler(new ByteArrayDataSource(audio, "audio/amr")));
    message.setContent(new MimeMultipart(part));
    // saveChanges updates headers such as Content-Type and Message-ID from the content.
    message.saveChanges();
    return message;
  }

  /** The status SMS of the carrier for subscription 1, in two parts, naming the mail server. */
  static Intent statusSms(String state, int port) {
    // The first part carries state, server and port; the second carries the credentials, the PIN
    // length range and the language. Each field is key=value in quotes, with ';' between fields.
    // SUBSCRIPTION_INDEX 1 ties the SMS to SIM 1.
    return new Intent("android.provider.Telephony.SMS_RECEIVED")
        .putExtra("pdus", new Object[] {
            pdu("\"st=" + state + "\";\"srv=127.0.0.1\";\"ipt=" + port + "\";"),
            pdu("\"u=" + USER + "\";\"pw=" + PASSWORD + "\";\"pw_len=4-8\";\"lang=en\"")})
        .putExtra("format", "3gpp")
        .putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", 1);
  }

  /** A GSM SMS-DELIVER pdu with a UCS2 body. */
  static byte[] pdu(String body) {
    // A fixed header, then one byte giving the body length in bytes, then the body.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int[] head = {0x00, 0x04, 0x0B, 0x91, 0x51, 0x55, 0x00, 0x10, 0x32, 0xF4, 0x00, 0x08,
        0x52, 0x21, 0x51, 0x70, 0x41, 0x00, 0x00};
    for (int b : head) {
      out.write(b);
    }
    // UTF-16BE takes two bytes per character in the basic plane, so "ab" gives 4 data bytes and a
    // length byte of 4; write(int) keeps only the low 8 bits, so the length holds only up to 255
    // bytes.
    byte[] data = body.getBytes(StandardCharsets.UTF_16BE);
    out.write(data.length);
    out.write(data, 0, data.length);
    return out.toByteArray();
  }

  /**
   * Static, so a callback answered once is not answered again in later waits.
   */
  private static final Set<ConnectivityManager.NetworkCallback> answered = new HashSet<>();

  /**
   * Runs the main looper, and answers the app's network requests as the platform does, until the
   * condition holds or 20 seconds pass; whether it held.
   */
  static boolean waitFor(Context context, BooleanSupplier condition) throws InterruptedException {
    ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
    // Gives up after 20 s of wall-clock time.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      // Each round runs the main looper's due messages, then answers new network callbacks, then
      // checks the condition.
      shadowOf(Looper.getMainLooper()).idle();
      for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
        if (answered.add(callback)) {
          // Each callback the app registered gets onAvailable once, with the active network.
          callback.onAvailable(connectivity.getActiveNetwork());
        }
      }
      if (condition.getAsBoolean()) {
        return true;
      }
      // The pause lets other threads make progress between polls.
      Thread.sleep(50);
    }
    return false;
  }

  /**
   * Counts every row the provider returns for the URI, with no projection or selection.
   */
  static int count(Context context, Uri uri) {
    try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
      return cursor.getCount();
    }
  }

  /**
   * The system's voicemail provider: its voicemail and status tables, in memory; and the call log
   * provider's view of the voicemails, which the platform keeps in the call log as well.
   */
  public static final class VoicemailProvider extends ContentProvider {
    /**
     * Static, shared by the provider instances at both authorities, and reset to null by twoSims.
     */
    static SQLiteDatabase database;

    @Override
    public boolean onCreate() {
      // When the database is already set, a second authority's provider reuses its tables.
      if (database != null) {
        return true;
      }
      // A null path gives an in-memory database.
      database = SQLiteDatabase.create(null);
      // Voicemail rows: unless given, a new row is unread, not deleted and not archived, with new
      // = 1.
      database.execSQL("CREATE TABLE voicemail (_id INTEGER PRIMARY KEY, number TEXT, date INTEGER,"
          + " duration INTEGER, source_package TEXT, source_data TEXT, is_read INTEGER DEFAULT 0,"
          + " deleted INTEGER DEFAULT 0, dirty INTEGER DEFAULT 0, has_content INTEGER DEFAULT 0,"
          + " mime_type TEXT, _data TEXT, transcription TEXT, transcription_state INTEGER DEFAULT 0,"
          + " subscription_component_name TEXT, subscription_id TEXT, archived INTEGER DEFAULT 0,"
          + " backed_up INTEGER DEFAULT 0, restored INTEGER DEFAULT 0, is_omtp_voicemail INTEGER"
          + " DEFAULT 0, last_modified INTEGER DEFAULT 0, new INTEGER DEFAULT 1, type INTEGER DEFAULT 4)");
      // Status rows: the quota columns default to -1 when a writer leaves them out.
      database.execSQL("CREATE TABLE status (_id INTEGER PRIMARY KEY, source_package TEXT,"
          + " phone_account_component_name TEXT, phone_account_id TEXT, settings_uri TEXT,"
          + " voicemail_access_uri TEXT, configuration_state INTEGER, data_channel_state INTEGER,"
          + " notification_channel_state INTEGER, quota_occupied INTEGER DEFAULT -1,"
          + " quota_total INTEGER DEFAULT -1, source_type TEXT)");
      database.execSQL("CREATE VIEW calls AS SELECT _id, number, date, duration, type, is_read, new,"
          + " transcription, transcription_state, subscription_component_name, subscription_id,"
          + " source_package,"
          + " archived, NULL AS name, 0 AS numbertype, NULL AS numberlabel, NULL AS geocoded_location,"
          + " NULL AS lookup_uri, NULL AS normalized_number, 0 AS photo_id, NULL AS photo_uri,"
          + " NULL AS formatted_number, '' AS post_dial_digits, '' AS via_number,"
          + " 'content://com.android.voicemail/voicemail/' || _id AS voicemail_uri,"
          + " 1 AS presentation, 0 AS features, '' AS countryiso FROM voicemail WHERE deleted = 0");
      return true;
    }

    /**
     * The first path segment names the table or view (voicemail, status or calls); a URI with no
     * path segment throws.
     */
    private static String table(Uri uri) {
      return uri.getPathSegments().get(0);
    }

    /**
     * Adds the row id from a second path segment: selection "is_read=0" with .../voicemail/7 gives
     * "(is_read=0) AND _id=7"; a non-numeric id throws NumberFormatException.
     */
    private static String where(Uri uri, String selection) {
      if (uri.getPathSegments().size() < 2) {
        return selection;
      }
      String id = "_id=" + Long.parseLong(uri.getPathSegments().get(1));
      return selection == null ? id : "(" + selection + ") AND " + id;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      Cursor cursor = database.query(table(uri), projection, where(uri, selection), args, null, null, order);
      // The cursor watches the queried URI, so the notifyChange calls in insert, update and delete
      // reach open lists.
      cursor.setNotificationUri(getContext().getContentResolver(), uri);
      return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // A writer that leaves out source_package gets the one from the URI's source_package query
      // parameter, which buildSourceUri sets.
      if (values.getAsString("source_package") == null) {
        values.put("source_package", uri.getQueryParameter("source_package"));
      }
      if (table(uri).equals("status")) {
        // One row per source and account; an insert for one that has its row sets only the given
        // columns, as the platform's status table does.
        String[] key = {values.getAsString("source_package"),
            values.getAsString("phone_account_component_name"), values.getAsString("phone_account_id")};
        String row = "source_package IS ? AND phone_account_component_name IS ? AND phone_account_id IS ?";
        // IS instead of = so that a null key value matches a null column.
        try (Cursor old = database.query("status", new String[] {"_id"}, row, key, null, null, null)) {
          if (old.moveToFirst()) {
            database.update("status", values, row, key);
            getContext().getContentResolver().notifyChange(uri, null);
            // The query is stripped, so the returned URI is the plain table URI with the row id.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), old.getLong(0));
          }
        }
      }
      // Rows for other tables, and status rows with a new key, are inserted as new rows.
      long id = database.insert(table(uri), null, values);
      getContext().getContentResolver().notifyChange(uri, null);
      return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      // The change notification is sent even when no row was updated.
      int rows = database.update(table(uri), values, where(uri, selection), args);
      getContext().getContentResolver().notifyChange(uri, null);
      return rows;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      int rows = database.delete(table(uri), where(uri, selection), args);
      getContext().getContentResolver().notifyChange(uri, null);
      return rows;
    }

    @Override
    public String getType(Uri uri) {
      // A URI with an id segment is one voicemail item; any other is a directory.
      return uri.getPathSegments().size() < 2
          ? "vnd.android.cursor.dir/voicemails" : "vnd.android.cursor.item/voicemail";
    }
  }
}
