/*
 * Tests the settings activity's screen stack and provides helpers that other tests reuse. start()
 * launches the activity with an intent and drains the main looper, and shown() reads the fragment
 * in its container. tap() clicks a row through its view and click() through its preference; both
 * return the screen shown afterwards. The tests check which screen each action or extra opens,
 * that Back returns to the list, which rows appear with and without telephony, the phone
 * permission and SIMs, and which intents the rows that leave the app start.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.dialer.settings.DialerSettingsActivityCompat;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Fragment2;

/** The settings list, started from its intents, and its rows opening their screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsListTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /** Starts the settings activity with the intent, as Android starts it. */
  static Activity start(Intent intent) {
    // Setting the class name makes the intent target the activity explicitly. setup() runs
    // creation through resume, and the idle then runs fragment transactions posted during those
    // steps.
    intent.setClassName(RuntimeEnvironment.getApplication(), DialerSettingsActivityCompat.class.getName());
    Activity activity = Robolectric.buildActivity(DialerSettingsActivityCompat.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** The screen shown in the settings activity's fragment container. */
  static Fragment2 shown(Activity activity) {
    // Whatever fragment is in the simulation_fragment_host container, or null when none is there.
    return ((DialerSettingsActivityCompat) activity)
        .getSupportFragmentManager()
        .findFragmentById(unnamed.R.id.simulation_fragment_host);
  }

  /** Taps the row whose title is the text, and returns the screen it opened. */
  static Fragment2 tap(Activity activity, String title) {
    View row = find(activity.getWindow().getDecorView(), title);
    // The title's TextView usually has no click listener of its own, so the loop walks up the
    // parents to the row that has one. A missing title leaves row null, and the loop throws.
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    row.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return shown(activity);
  }

  static View find(View view, String text) {
    // Text is compared as a String, so spanned text matches by its characters. The first match in
    // depth-first order wins.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // Unlike SearchTest.texts, an invisible view stops the walk, so nothing under a hidden group
    // is collected.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** The titles of the rows of the screen shown. */
  static List<String> titles(Activity activity) {
    // Reads the preferences' titles rather than views, so rows outside the visible area still
    // count. String.valueOf turns a missing title into "null".
    androidx.preference.PreferenceScreen screen =
        ((unnamed.PreferenceFragmentCompat) shown(activity)).getPreferenceScreen();
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < screen.getPreferenceCount(); i++) {
      titles.add(String.valueOf(screen.getPreference(i).getTitle()));
    }
    return titles;
  }

  /** Taps the row of the shown screen whose title is the text, through its preference. */
  static Fragment2 click(Activity activity, String title) {
    androidx.preference.PreferenceScreen screen =
        ((unnamed.PreferenceFragmentCompat) shown(activity)).getPreferenceScreen();
    // Clicks the first preference with that title. If none matches, the test fails and lists the
    // titles that are there.
    for (int i = 0; i < screen.getPreferenceCount(); i++) {
      if (title.equals(String.valueOf(screen.getPreference(i).getTitle()))) {
        screen.getPreference(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
      }
    }
    throw new AssertionError("no row " + title + " in " + titles(activity));
  }

  @Test
  public void plainStartShowsTheListAndItsRowsOpenTheirScreens() {
    Activity activity = start(new Intent(Intent.ACTION_MAIN));
    assertTrue(shown(activity) instanceof unnamed.DialerSettingsFragment);
    assertTrue(
        titles(activity)
            .containsAll(
                List.of("Sounds and vibration", "Notification sounds", "Quick responses", "Calls",
                    "Display options", "Caller ID & spam", "Account", "About", "Advanced")));
    // Without telephony there is no voicemail and no blocked numbers.
    assertTrue(!titles(activity).contains("Voicemail") && !titles(activity).contains("Blocked numbers"));

    // A tap on the row's view opens its screen over the list; Back returns to the list.
    assertTrue(tap(activity, "Display options") instanceof unnamed.DisplayOptionsSettingsFragment);
    assertEquals(List.of("Theme", "Sort by", "Name format"), titles(activity));
    // Back pops the opened screen, and the idle runs the pop before the list is checked.
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown(activity) instanceof unnamed.DialerSettingsFragment);

    assertTrue(click(activity, "Account") instanceof unnamed.AccountSettingsFragment);
    assertEquals(
        List.of("Account and location", "Use account", "Use location", "Account",
            "Legal information"),
        titles(activity));
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(click(activity, "About") instanceof unnamed.AboutFragmentCompat);
    assertEquals(List.of("Version"), titles(activity));

    // Rows that lead out of the app start the platform's screens.
    activity = start(new Intent(Intent.ACTION_MAIN));
    click(activity, "Quick responses");
    assertEquals(
        "android.telecom.action.SHOW_RESPOND_VIA_SMS_SETTINGS",
        shadowOf(activity).getNextStartedActivity().getAction());
  }

  @Test
  public void intentsOpenTheirEntries() {
    // Each known action opens its own screen: the caller ID action opens caller ID settings, the
    // flip action opens advanced settings.
    assertTrue(
        shown(start(new Intent("com.google.android.apps.dialer.settings.ACTION_VIEW_CALLER_ID_SPAM_SETTING")))
            instanceof unnamed.CallerIdSettingsFragmentCompat);
    assertTrue(
        shown(start(new Intent("com.google.android.apps.dialer.settings.ACTION_VIEW_FLIP_TO_SILENCE_SETTING")))
            instanceof unnamed.AdvancedSettingsFragmentCompat);
    // Another action opens only the list.
    assertTrue(
        shown(start(new Intent("com.google.android.apps.dialer.settings.ACTION_VIEW_OTHER")))
            instanceof unnamed.DialerSettingsFragment);

    // A named screen opens over the list, told to set its defaults only when asked.
    Activity activity =
        start(new Intent(Intent.ACTION_MAIN)
            .putExtra("initial_settings_fragment_name", unnamed.AboutFragmentCompat.class.getName())
            .putExtra("should_set_default_settings", true));
    assertTrue(shown(activity) instanceof unnamed.AboutFragmentCompat);
    assertTrue(shown(activity).getArguments().getBoolean("should_set_default_settings"));
    activity =
        start(new Intent(Intent.ACTION_MAIN)
            .putExtra("initial_settings_fragment_name", unnamed.AboutFragmentCompat.class.getName()));
    assertTrue(shown(activity) instanceof unnamed.AboutFragmentCompat);
    assertEquals(null, shown(activity).getArguments());
    // Back from a screen named at start still lands on the list, so the list sits beneath it.
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown(activity) instanceof unnamed.DialerSettingsFragment);
  }

  @Test
  public void anOpenedEntryStaysOnceWhenTheUserComesBack() {
    Intent intent = new Intent("com.google.android.apps.dialer.settings.ACTION_VIEW_CALLER_ID_SPAM_SETTING");
    intent.setClassName(RuntimeEnvironment.getApplication(), DialerSettingsActivityCompat.class.getName());
    // The activity goes through pause, stop, restart and back to resume before it is checked. A
    // single Back must then show the list, so the entry was not added twice.
    Activity activity = Robolectric.buildActivity(DialerSettingsActivityCompat.class, intent)
        .setup().pause().stop().restart().start().resume().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown(activity) instanceof unnamed.CallerIdSettingsFragmentCompat);
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown(activity) instanceof unnamed.DialerSettingsFragment);
  }

  /**
   * Registers an enabled SIM account that can place calls and returns its handle, so tests can
   * compare it with a screen's arguments.
   */
  private static android.telecom.PhoneAccountHandle registerSim(String id, String label) {
    android.telecom.PhoneAccountHandle sim =
        new android.telecom.PhoneAccountHandle(
            new android.content.ComponentName("com.android.phone", "Telephony"), id);
    RuntimeEnvironment.getApplication().getSystemService(android.telecom.TelecomManager.class)
        .registerPhoneAccount(
            android.telecom.PhoneAccount.builder(sim, label)
                .setCapabilities(android.telecom.PhoneAccount.CAPABILITY_CALL_PROVIDER
                    | android.telecom.PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION)
                .setIsEnabled(true)
                .build());
    return sim;
  }

  /** The platform's blocked-number provider, as far as it tells whether this user may block. */
  public static final class PlatformBlockedNumbers extends android.content.ContentProvider {
    @Override
    public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
      android.os.Bundle result = new android.os.Bundle();
      // can_block is true only for the "can_current_user_block_numbers" method; any other method
      // gets false.
      result.putBoolean("can_block", "can_current_user_block_numbers".equals(method));
      return result;
    }

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public android.database.Cursor query(
        android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
      return null;
    }

    @Override
    public String getType(android.net.Uri uri) {
      return null;
    }

    @Override
    public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
      return null;
    }

    @Override
    public int delete(android.net.Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(
        android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Test
  public void onAPhoneTheListReachesVoicemailPerSimAndBlockedNumbers() {
    android.app.Application app = RuntimeEnvironment.getApplication();
    // The telephony feature, the blocked-number provider under its authority, the
    // manage-blocked-numbers intent and two SIMs set up a phone.
    shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.telephony", true);
    Robolectric.setupContentProvider(PlatformBlockedNumbers.class, "com.android.blockednumber");
    shadowOf(app.getSystemService(android.telecom.TelecomManager.class))
        .setManageBlockNumbersIntent(new Intent("android.telecom.action.MANAGE_BLOCKED_NUMBERS"));
    registerSim("sim1", "SIM 1");
    android.telecom.PhoneAccountHandle sim2 = registerSim("sim2", "SIM 2");

    // Without the phone permission there is no voicemail entry.
    Activity activity = start(new Intent(Intent.ACTION_MAIN));
    assertTrue(!titles(activity).contains("Voicemail"));
    // The provider says this user may block, so the Blocked numbers row appears, and a click
    // starts the platform's manage intent.
    assertTrue(titles(activity).contains("Blocked numbers"));
    click(activity, "Blocked numbers");
    assertEquals(
        "android.telecom.action.MANAGE_BLOCKED_NUMBERS",
        shadowOf(activity).getNextStartedActivity().getAction());

    // With two SIMs, voicemail asks for the SIM first, then opens that SIM's voicemail settings.
    shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
    activity = start(new Intent(Intent.ACTION_MAIN));
    assertTrue(click(activity, "Voicemail") instanceof unnamed.MultiSimVoicemailFragment);
    // With two SIMs, Voicemail first lists the SIMs by their account labels, in the order they
    // were registered.
    assertEquals(List.of("SIM 1", "SIM 2"), titles(activity));
    Fragment2 voicemail = click(activity, "SIM 2");
    assertTrue(voicemail instanceof unnamed.VoicemailSettingsFragment);
    // The chosen SIM's handle reaches the voicemail screen as its phone_account_handle argument.
    assertEquals(sim2, voicemail.getArguments().getParcelable("phone_account_handle"));
  }
}
