/*
 * Exercises the services that other apps use. bind resolves a service through the manifest,
 * creates it and returns its binder. The tests then speak the binder protocol with hand-built
 * Parcels: check does so for the video checker, and another test sends a pending intent to the UI
 * controller. The spam test instead starts its service with three intents, then checks that the
 * service stopped itself, the report lines it logged and the numbers it stored. Presence answers
 * the video checker's contacts queries.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.ContactsContract;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import com.android.incallui.spam.SpamNotificationService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import unnamed.ParcelUtils;
import unnamed.ViLteStatus;

/** The in-call area's services for other apps, each bound or started through the manifest. */
@RunWith(RobolectricTestRunner.class)
public class InCallSideServicesTest {

  /**
   * Descriptors written as the interface token at the start of each transaction's data.
   */
  private static final String VIDEO_CHECKER =
      "com.google.android.libraries.dialer.videocall.VideoCallCheckerInterface";
  private static final String UI_CONTROLLER =
      "com.google.android.diales.incallui.IInCallUiControllerService";

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void videoCallCheckerAnswersTheContactsAppFromCarrierPresence() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Registers Presence at the contacts authority, so the checker's lookups reach it.
    Robolectric.setupContentProvider(Presence.class, ContactsContract.AUTHORITY);
    // A SIM account registered with Telecom and passed to each check as the account to look up.
    PhoneAccountHandle sim =
        new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), "sim1");
    app.getSystemService(TelecomManager.class)
        .registerPhoneAccount(PhoneAccount.builder(sim, "SIM 1").setCapabilities(8 | 256).build());
    IBinder checker = bind(app, "com.google.android.libraries.dialer.videocall.impl.VideoCallCheckerService");
    // The binder calls run in-process under the test's uid, so setNameForUid sets the package name
    // that the package manager reports for the caller.
    int uid = android.os.Process.myUid();

    shadowOf(app.getPackageManager()).setNameForUid(uid, "com.google.android.contacts");
    // The listed app, asking about the number that Presence gives a row, gets status (true, 1).
    assertEquals(new ViLteStatus(true, 1), check(checker, sim, "+16505551234"));
    // No presence for this number, and the call log may not be read: no permission.
    assertEquals(new ViLteStatus(false, 2), check(checker, sim, "+16505550000"));
    // An app that is not on the list gets no answer.
    shadowOf(app.getPackageManager()).setNameForUid(uid, "com.example.other");
    assertEquals(new ViLteStatus(false, 3), check(checker, sim, "+16505551234"));
  }

  @Test
  public void inCallUiControllerStartsTheOtherAppsDialog() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    IBinder controller = bind(app, "com.android.incallui.service.InCallUiControllerService");
    Intent dialog = new Intent("com.example.SHOW_DIALOG").setPackage("com.example");
    // Request code 7 with FLAG_IMMUTABLE, wrapping an action aimed at another package.
    PendingIntent pending = PendingIntent.getActivity(app, 7, dialog, PendingIntent.FLAG_IMMUTABLE);

    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken(UI_CONTROLLER);
    // Written with ParcelUtils, then rewound so the service reads from the start. Transaction code
    // 2 carries the pending intent.
    ParcelUtils.writeParcelable(data, pending);
    data.setDataPosition(0);
    controller.transact(2, data, reply, 0);
    // Idled so that sending the pending intent runs. Its activity start then shows in the app
    // shadow's queue.
    TelecomCalls.idle();

    Intent started = shadowOf(app).getNextStartedActivity();
    assertNotNull(started);
    assertEquals("com.example.SHOW_DIALOG", started.getAction());
  }

  @Test
  public void spamNotificationActionsReportTheNumberAndStop() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String service = "com.android.incallui.spam.SpamNotificationService";
    // The number and the country ride as extras. The later starts are built as copies of this
    // intent.
    Intent spam = new Intent("com.android.incallui.spam.ACTION_MARK_NUMBER_AS_SPAM")
        .setClassName(app, service)
        .putExtra("service_phone_number", "+16505550000")
        .putExtra("service_country_iso", "US");
    // Checks that the manifest declares the service before the service is built directly.
    assertNotNull(service + " is declared", app.getPackageManager().resolveService(spam, 0));
    // Start ids 1, 2 and 3 go with the three starts, in order.
    ServiceController<SpamNotificationService> controller =
        Robolectric.buildService(SpamNotificationService.class, spam).create().startCommand(0, 1);
    // A notification action that lost its number is not reported.
    Intent lost = new Intent(spam);
    lost.removeExtra("service_phone_number");
    controller.withIntent(lost).startCommand(0, 2);
    // A NOT_SPAM copy carrying a different number, +16505550001.
    controller
        .withIntent(new Intent(spam)
            .setAction("com.android.incallui.spam.ACTION_MARK_NUMBER_AS_NOT_SPAM")
            .putExtra("service_phone_number", "+16505550001"))
        .startCommand(0, 3);
    // Twenty rounds of main-looper idling with 20 ms sleeps give the background writes time to
    // finish, and run what they post back.
    for (int i = 0; i < 20; i++) {
      TelecomCalls.idle();
      Thread.sleep(20);
    }

    // The service stopped itself after handling its starts.
    assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    // The two reports are written on background threads, in either order.
    assertEquals(
        List.of("TOTAL_REPORT_NOT_SPAM", "TOTAL_REPORT_SPAM"), reports().stream().sorted().toList());
    // The preferences hold only the number marked as not spam, mapped to false. The spam number
    // and the start without a number add no entry.
    assertEquals(
        Map.of("+16505550001", false), app.getSharedPreferences("reported_numbers", 0).getAll());
  }

  /** The spam reports that the app logged as sent, in order. */
  private static List<String> reports() {
    List<String> reports = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      // Skips null messages. It keeps lines that begin with Impression: TOTAL_REPORT_ and trims
      // each to its first word after the prefix, so Impression: TOTAL_REPORT_SPAM x becomes
      // TOTAL_REPORT_SPAM.
      if (item.msg != null && item.msg.startsWith("Impression: TOTAL_REPORT_")) {
        reports.add(item.msg.substring("Impression: ".length()).split(" ")[0]);
      }
    }
    return reports;
  }

  private static IBinder bind(Application app, String name) throws Exception {
    Intent intent = new Intent().setClassName(app, name);
    // Fails the test if the manifest lacks the service. The class that gets built is the one the
    // manifest names.
    ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
    assertNotNull(name + " is declared", info);
    Service service =
        Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(Service.class), intent)
            .create()
            .get();
    // Calls onBind directly, with no ServiceConnection, and returns the binder that the tests
    // transact on.
    return service.onBind(intent);
  }

  private static ViLteStatus check(IBinder checker, PhoneAccountHandle account, String number)
      throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    // Writes the token, the account and the number in the order the checker reads them, then
    // rewinds the data before the call.
    data.writeInterfaceToken(VIDEO_CHECKER);
    ParcelUtils.writeParcelable(data, account);
    data.writeString(number);
    data.setDataPosition(0);
    checker.transact(2, data, reply, 0);
    // Rewinds the reply for reading. readException rethrows any exception the service wrote back,
    // before the status is read.
    reply.setDataPosition(0);
    reply.readException();
    return (ViLteStatus) ParcelUtils.readParcelable(reply, ViLteStatus.CREATOR);
  }

  /** The contacts provider's phone filter: +16505551234 has video presence, other numbers none. */
  public static final class Presence extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // The columns follow the caller's projection. The one row holds a single value, 1, so it
      // fits only a one-column projection; MatrixCursor rejects a row of any other length.
      MatrixCursor cursor = new MatrixCursor(projection);
      // The number is taken from the URI's last path segment, and any other number gets an empty
      // cursor.
      if ("+16505551234".equals(uri.getLastPathSegment())) {
        cursor.addRow(new Object[] {1});
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }
}
