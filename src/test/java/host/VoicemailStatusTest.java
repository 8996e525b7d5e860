/*
 * Checks the banner that the main screen's Voicemail tab shows for the voicemail status of the
 * data SIM. Each test registers the two SIM accounts through VoicemailTestDevice.twoSims and
 * writes status rows, either straight into the provider through status() or through the client (a
 * status SMS against a GreenMail mailbox, or the client's status editor). It then picks the
 * default data subscription, usually puts it in service, opens the tab and polls the window's
 * shown texts with waitFor. VoicemailTabTest also calls the static helpers status, inService,
 * openVoicemailTab and texts.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.VoicemailContract.Status;
import android.telecom.PhoneAccountHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.dialer.main.impl.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voicemail tab shows the status of the account's visual voicemail as a banner above the list. */
@RunWith(RobolectricTestRunner.class)
public class VoicemailStatusTest {
  /**
   * Runs once, before the first test of the class.
   */
  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  /**
   * Only the test that needs a carrier mailbox sets this; the others leave it null, which end()
   * checks before stopping it.
   */
  private com.icegreen.greenmail.util.GreenMail server;

  /**
   * Runs after every test, passing or failing, so a started mail server doesn't outlive its test.
   */
  @After
  public void end() {
    if (server != null) {
      server.stop();
    }
    DeviceProcess.end();
  }

  @Test
  public void failedSetUpOfTheDataSimShowsItsBanner() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    // The status SMS names a mailbox that refuses the login: the client writes the failed set-up.
    server = VoicemailTestDevice.startMailServer();
    // The status SMS below carries VoicemailTestDevice.PASSWORD, so after this change the mailbox
    // refuses the client's login.
    server.getUserManager().getUser(VoicemailTestDevice.USER).setPassword("changed");
    // The SMS carries state "R" and the server's actual IMAP port, since startMailServer binds a
    // free port.
    app.sendBroadcast(VoicemailTestDevice.statusSms("R", server.getImap().getPort()));
    // failed() holds only while exactly one status row has the failed configuration state.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> failed(app)));
    // The other SIM's mailbox is full, but it doesn't carry mobile data: its banner isn't shown.
    status(app, sims[1], Status.CONFIGURATION_STATE_OK, 100, 100);
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    inService(app, 1);

    Activity activity = openVoicemailTab(app);

    // The decor view is walked again on every poll, so the text is found once the tab has read the
    // status rows; the two checks after it run only then.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> texts(activity.getWindow().getDecorView())
        .contains(app.getString(2132018755))));
    assertTrue(texts(activity.getWindow().getDecorView()).contains(app.getString(2132018754)));
    // The full mailbox of subscription 2 must not show while subscription 1 carries data.
    assertFalse(texts(activity.getWindow().getDecorView()).contains("Voicemail full"));
  }

  @Test
  public void fullMailboxOfTheDataSimShowsItsBanner() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    // Subscription 1 is at 95 of 100 and subscription 2 at 100 of 100; with subscription 2 as the
    // data SIM, the checks below expect the full text and no almost-full text.
    status(app, sims[0], Status.CONFIGURATION_STATE_OK, 95, 100);
    status(app, sims[1], Status.CONFIGURATION_STATE_OK, 100, 100);
    inService(app, 2);
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(2);

    Activity activity = openVoicemailTab(app);

    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> texts(activity.getWindow().getDecorView()).contains("Voicemail full")));
    assertFalse(texts(activity.getWindow().getDecorView()).contains("Voicemail almost full"));
  }

  @Test
  public void fullMailboxWrittenWhileTheTabShowsBringsItsBanner() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    // At 10 of 100 the mailbox has room, so the tab first settles on its empty list before the
    // quota changes.
    status(app, sims[0], Status.CONFIGURATION_STATE_OK, 10, 100);
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    inService(app, 1);
    Activity activity = openVoicemailTab(app);
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> texts(activity.getWindow().getDecorView()).contains("No voicemails")));

    // Same source and account as the row above, so the provider updates that row and notifies its
    // URI; the open tab has to pick that change up.
    status(app, sims[0], Status.CONFIGURATION_STATE_OK, 100, 100);

    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> texts(activity.getWindow().getDecorView()).contains("Voicemail full")));
  }

  @Test
  public void dataSimComingIntoServiceWhileTheTabShowsBringsItsBanner() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    // Full mailbox on subscription 1, but no inService call before the tab opens.
    status(app, sims[0], Status.CONFIGURATION_STATE_OK, 100, 100);
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    Activity activity = openVoicemailTab(app);
    // Out of service, the carrier's notifications can't arrive: that is the banner shown first.
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> texts(activity.getWindow().getDecorView()).contains("Voicemail sync failed")));

    // The data SIM comes into service; the phone's telephony tells its listeners.
    inService(app, 1);
    // inService above sets only subscription 1's manager; these lines also set the state on the
    // default TelephonyManager.
    android.telephony.ServiceState state = new android.telephony.ServiceState();
    state.setState(android.telephony.ServiceState.STATE_IN_SERVICE);
    shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setServiceState(state);

    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> texts(activity.getWindow().getDecorView()).contains("Voicemail full")));
  }

  @Test
  public void otherVoicemailAppsStatusGetsItsOwnSimButton() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    carrierAppServesSecondSim(app, sims);

    Activity activity = openVoicemailTab(app);

    TextView second = activity.findViewById(2131428383);
    // The button shows, then takes the other app's name.
    VoicemailTestDevice.waitFor(app, () -> second.isShown() && second.getText().length() > 0);
    // The wait's result isn't checked; these two asserts test each half of its condition
    // separately, so a failure shows which half never held.
    assertTrue(second.isShown());
    // The label given to the installed package in carrierAppServesSecondSim.
    assertEquals("Carrier Voicemail", second.getText().toString());
    assertEquals("SIM 1", ((TextView) activity.findViewById(2131428382)).getText().toString());
  }

  /** SIM 1 is this app's; a carrier's own visual voicemail app, installed beside it, serves SIM 2. */
  private static String carrierAppServesSecondSim(Application app, PhoneAccountHandle[] sims) {
    // This app's own row for SIM 1, at 2 of 100.
    status(app, sims[0], Status.CONFIGURATION_STATE_OK, 2, 100);
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    inService(app, 1);
    // The package gets a fixed label and is installed through the shadow package manager, so its
    // name can be read back from the package manager.
    android.content.pm.PackageInfo carrierApp = new android.content.pm.PackageInfo();
    carrierApp.packageName = "com.example.carriervvm";
    carrierApp.applicationInfo = new android.content.pm.ApplicationInfo();
    carrierApp.applicationInfo.packageName = carrierApp.packageName;
    carrierApp.applicationInfo.nonLocalizedLabel = "Carrier Voicemail";
    shadowOf(app.getPackageManager()).installPackage(carrierApp);
    // Written with the carrier package as source; -1 for both quota columns is also the status
    // table's default in VoicemailProvider.
    status(app, carrierApp.packageName, sims[1], Status.CONFIGURATION_STATE_OK, -1, -1);
    // Returned so a test can write voicemails under the same source.
    return carrierApp.packageName;
  }

  @Test
  public void dualSimVoicemailShowsAFullMailboxThenTheStatusWrittenLater() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The flag is written before the SIMs are registered and the tab opened.
    dualSim(app);
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    status(app, sims[0], Status.CONFIGURATION_STATE_OK, 100, 100);
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    inService(app, 1);
    Activity activity = openVoicemailTab(app);
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> texts(activity.getWindow().getDecorView()).contains("Voicemail full")));

    // The client's status editor writes the failed set-up of SIM 1.
    new unnamed.ImapClient(app, sims[0])
        .setConfigurationState(Status.CONFIGURATION_STATE_FAILED).apply();

    // The row still holds 100 of 100 from status() above, yet the failed set-up text is expected.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> texts(activity.getWindow().getDecorView())
        .contains(app.getString(2132018755))));

    // Set up again: the state written back to 0 leaves the stored full mailbox.
    new unnamed.ImapClient(app, sims[0]).setConfigurationState(Status.CONFIGURATION_STATE_OK).apply();

    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> texts(activity.getWindow().getDecorView()).contains("Voicemail full")));
  }

  @Test
  public void dualSimNewAccountsFailedSetUpClearsWithNoQuotaBanner() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    dualSim(app);
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    inService(app, 1);
    // The first status of the account, written by the client's status editor: the set-up failed.
    new unnamed.ImapClient(app, sims[0]).setConfigurationState(Status.CONFIGURATION_STATE_FAILED).apply();
    Activity activity = openVoicemailTab(app);
    assertTrue(VoicemailTestDevice.waitFor(app, () -> texts(activity.getWindow().getDecorView())
        .contains(app.getString(2132018755))));

    new unnamed.ImapClient(app, sims[0]).setConfigurationState(Status.CONFIGURATION_STATE_OK).apply();

    // The condition is negated, so this polls until the text has left the shown views.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> !texts(activity.getWindow().getDecorView())
        .contains(app.getString(2132018755))));
    // Checked once, right after the failed text is gone.
    assertFalse(texts(activity.getWindow().getDecorView()).contains("Voicemail almost full"));
  }

  /** Turns on dual-SIM voicemail: this app's statuses are kept in its own store. */
  private static void dualSim(Application app) {
    // commit() writes synchronously, so the flag is stored before the next step runs.
    app.getSharedPreferences("phenotype_flags", android.content.Context.MODE_PRIVATE).edit()
        .putBoolean("com.google.android.diales G__vvm_support_dualsim", true).commit();
  }

  /**
   * The selection joins the column name and the failed constant directly, with no arguments.
   */
  private static boolean failed(Application app) {
    try (android.database.Cursor cursor = app.getContentResolver().query(Status.CONTENT_URI, null,
        Status.CONFIGURATION_STATE + "=" + Status.CONFIGURATION_STATE_FAILED, null, null)) {
      // Exactly one: no row, or a second failed row, gives false, and waitFor keeps polling.
      return cursor.getCount() == 1;
    }
  }

  /** The SIM's network serves the phone, so the carrier's notification channel works. */
  static void inService(Application app, int sub) {
    // sub must be 1 or 2; createForSubscriptionId returns the managers that twoSims registered for
    // those ids, so only that subscription's state changes.
    android.telephony.ServiceState state = new android.telephony.ServiceState();
    state.setState(android.telephony.ServiceState.STATE_IN_SERVICE);
    shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)
        .createForSubscriptionId(sub)).setServiceState(state);
  }

  /**
   * Writes as the app itself, with the app's own package as source.
   */
  static void status(
      Application app, PhoneAccountHandle sim, int configuration, int occupied, int total) {
    status(app, app.getPackageName(), sim, configuration, occupied, total);
  }

  /** The status row that the package's voicemail client writes for the SIM. */
  static void status(Application app, String source, PhoneAccountHandle sim, int configuration,
      int occupied, int total) {
    // Both channel states are always OK, so rows differ only in configuration and quota; for
    // example, status(app, sims[0], CONFIGURATION_STATE_OK, 95, 100) stores 95 of 100 for SIM 1.
    ContentValues status = new ContentValues();
    // The account is the flattened component name plus the handle's id; VoicemailProvider keys
    // status rows on this pair together with the source.
    status.put(Status.PHONE_ACCOUNT_COMPONENT_NAME, sim.getComponentName().flattenToString());
    status.put(Status.PHONE_ACCOUNT_ID, sim.getId());
    status.put(Status.CONFIGURATION_STATE, configuration);
    status.put(Status.DATA_CHANNEL_STATE, Status.DATA_CHANNEL_STATE_OK);
    status.put(Status.NOTIFICATION_CHANNEL_STATE, Status.NOTIFICATION_CHANNEL_STATE_OK);
    status.put(Status.QUOTA_OCCUPIED, occupied);
    status.put(Status.QUOTA_TOTAL, total);
    // buildSourceUri puts the source on the URI, and VoicemailProvider copies it into
    // source_package; a second call for the same source and account updates the row instead of
    // adding one.
    app.getContentResolver().insert(Status.buildSourceUri(source), status);
  }

  /** The main screen, started from the launcher, with its Voicemail tab tapped. */
  static Activity openVoicemailTab(Application app) {
    // The default dialer and the permissions are both set before setup() runs the activity's
    // lifecycle.
    shadowOf(app.getSystemService(android.telecom.TelecomManager.class))
        .setDefaultDialerPackage(app.getPackageName());
    shadowOf(app).grantPermissions("com.android.voicemail.permission.READ_VOICEMAIL",
        "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.READ_CALL_LOG",
        "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE");
    // An explicit launcher intent for the app's package; setup() takes the activity through
    // create, start and resume before it is returned.
    Activity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.getPackageName())).setup().get();
    // withText can land on the label inside the tab, so climbing parents reaches the first
    // clickable ancestor; the label must exist, or tab is null here.
    View tab = withText(activity.getWindow().getDecorView(), "Voicemail");
    while (!tab.isClickable()) {
      tab = (View) tab.getParent();
    }
    tab.performClick();
    return activity;
  }

  /**
   * Depth-first, a view before its children; it matches any TextView, shown or not, and returns
   * the first match, or null.
   */
  private static View withText(View view, String text) {
    // contentEquals compares the characters of the CharSequence, so styled text matches its plain
    // string.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Collects the text of each shown TextView in depth-first order, a parent before its children.
   */
  static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    // isShown is false when the view or any ancestor isn't visible, so the texts of hidden banners
    // are left out.
    if (view instanceof TextView && view.isShown()) {
      texts.add(((TextView) view).getText().toString());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }

  @Test
  public void otherVoicemailAppsSimButtonListsOnlyItsVoicemails() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    // The carrier package name becomes the source of SIM 2's voicemail below.
    String carrierApp = carrierAppServesSecondSim(app, sims);
    // This app's voicemail on SIM 1; the carrier's app keeps one for SIM 2.
    VoicemailArchiveTest.insert(app, sims[0], "+15550001110", 0);
    // Written straight into the provider under the carrier's source, for the second SIM's account.
    ContentValues voicemail = new ContentValues();
    voicemail.put(android.provider.VoicemailContract.Voicemails.NUMBER, "+15550002222");
    voicemail.put(android.provider.VoicemailContract.Voicemails.DATE, 1765000000000L);
    voicemail.put(android.provider.VoicemailContract.Voicemails.PHONE_ACCOUNT_COMPONENT_NAME,
        sims[1].getComponentName().flattenToString());
    voicemail.put(android.provider.VoicemailContract.Voicemails.PHONE_ACCOUNT_ID, sims[1].getId());
    app.getContentResolver().insert(
        android.provider.VoicemailContract.Voicemails.buildSourceUri(carrierApp), voicemail);
    Activity activity = openVoicemailTab(app);
    TextView second = activity.findViewById(2131428383);
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> second.isShown() && second.getText().length() > 0));

    // After this tap, the checks below expect only SIM 2's number to be listed.
    second.performClick();

    // The texts are joined by the list's toString, so a number formatted with separators still
    // contains 2222.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> texts(activity.getWindow().getDecorView())
        .toString().contains("2222")));
    assertFalse(texts(activity.getWindow().getDecorView()).toString().contains("1110"));
  }
}
