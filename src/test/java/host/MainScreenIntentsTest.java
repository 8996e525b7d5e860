/*
 * Starts the main screen with various intents and checks which tab, dialpad or search state it
 * shows across restarts, rotations, Back presses and new intents. The helpers build a show-tab
 * intent, start MainActivity and idle the main looper, and find the fragment in the tab container.
 * They also check that an intent resolves to MainActivity through the manifest, and write a
 * voicemail status row so that a voicemail account exists. Voicemails records the updates sent to
 * the com.android.voicemail authority. Each test ends the device process afterwards.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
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
import org.robolectric.android.controller.ActivityController;
import unnamed.CallLogFragment;
import unnamed.Fragment2;
import unnamed.R;
import unnamed.SearchPresenter;
import unnamed.VisualVoicemailFragment;

/** The main screen opens the tab, or the dialpad, that the intent it is started with asks for. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenIntentsTest {

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  /**
   * Sets the class itself, so callers pass intents without one. setup runs the activity to
   * resumed, and the idle runs the work it posted.
   */
  static MainActivity start(Intent intent) {
    intent.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Returns whatever fragment sits in the tab container, so callers test its type.
   */
  static Fragment2 shownTab(MainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.main_tab_container);
  }

  /**
   * The tests pass 0 for Favourites and 1 for the call log, and 5 makes start throw.
   */
  static Intent showTab(int tab) {
    return new Intent("ACTION_SHOW_TAB").putExtra("EXTRA_SHOW_TAB", tab);
  }

  /** A SIM whose visual voicemail is set up: the status row that its voicemail client writes. */
  static void voicemailAccount() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    // Writes the status for the first of the two SIMs that the test device sets up.
    VoicemailStatusTest.status(app, VoicemailTestDevice.twoSims(app)[0],
        android.provider.VoicemailContract.Status.CONFIGURATION_STATE_OK, 0, 100);
  }

  @Test
  public void theVoicemailTabHidesWithoutAVoicemailAccountAndShowsOnceOneIsSetUp() throws Exception {
    // Asks for tab 3 with no voicemail account. The voicemail button ends up hidden and speed dial
    // is selected instead.
    MainActivity activity = start(showTab(3));
    android.view.View voicemail = activity.findViewById(R.id.bottom_nav_tab_voicemail);
    // waitFor polls, since the button's visibility follows data that arrives after start.
    assertTrue(VoicemailTestDevice.waitFor(activity, () -> !voicemail.isShown()));
    assertTrue(activity.findViewById(R.id.bottom_nav_tab_speed_dial).isSelected());
    // The SIM's voicemail client writes its status while the screen shows.
    voicemailAccount();
    // The button appears without a restart once the status row exists.
    assertTrue(VoicemailTestDevice.waitFor(activity, voicemail::isShown));
  }

  @Test
  public void showTabIsRememberedAndAnUnknownTabIsRefused() throws Exception {
    // The account is set up first, so the voicemail tab can be chosen later in this test.
    voicemailAccount();
    MainActivity first = start(showTab(1));
    assertTrue(shownTab(first) instanceof CallLogFragment);
    // The chosen tab is written to the default preferences under last_tab. The -1 default would
    // mean nothing was written.
    assertEquals(1, PreferenceManager.getDefaultSharedPreferences(first).getInt("last_tab", -1));
    // Started again with no tab asked for: the last tab.
    MainActivity again = start(new Intent(Intent.ACTION_MAIN));
    // With no tab extra, currentTab comes from the stored 1.
    assertEquals(1, again.getPeer().tabController.peer().currentTab);
    // Left on Voicemail: the next start opens Voicemail.
    again.findViewById(R.id.bottom_nav_tab_voicemail).performClick();
    // The click alone changes the stored tab, so the next plain start opens voicemail.
    assertTrue(shownTab(start(new Intent(Intent.ACTION_MAIN))) instanceof VisualVoicemailFragment);
    // Tab 5 makes start throw IllegalStateException.
    assertThrows(IllegalStateException.class, () -> start(showTab(5)));
  }

  /** Made-up voicemail provider: records the updates it gets. */
  public static class Voicemails extends ContentProvider {
    /**
     * Static, so updates from whichever instance Robolectric creates for the authority land in one
     * list.
     */
    static final List<String> updates = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      return null;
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
      // Records the new column's value and the selection. For example, new=0 with selection new =
      // ? gives 0 where new = ?.
      updates.add(values.getAsInteger("new") + " where " + selection);
      // Reports one row changed.
      return 1;
    }
  }

  @Test
  public void clearNewVoicemailsMarksThemOld() throws Exception {
    Robolectric.setupContentProvider(Voicemails.class, "com.android.voicemail");
    // The clear flag rides on an intent for the call log tab.
    start(showTab(1).putExtra("EXTRA_CLEAR_NEW_VOICEMAILS", true));
    SearchTest.idle();
    // Exactly one update, which sets new to 0.
    assertEquals(List.of("0 where new = ?"), Voicemails.updates);
  }

  @Test
  public void callsContentOpensTheCallLogAndDialOpensTheDialpadWithTheNumber() {
    // A VIEW of the call log content type, as the system sends it, finds the main screen.
    MainActivity calls = start(resolved(new Intent(Intent.ACTION_VIEW).setType("vnd.android.cursor.dir/calls")));
    assertTrue(shownTab(calls) instanceof CallLogFragment);

    // DIAL and VIEW of a tel: number, as other apps send them, find the main screen.
    MainActivity dial = start(resolved(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:2125550122"))));
    assertTrue(dial.getPeer().searchPresenter.isDialpadVisible());
    // The tel: number's digits fill the dialpad.
    assertEquals("2125550122", dial.getPeer().searchPresenter.dialpadFragment.digits.getText().toString());
    MainActivity view = start(resolved(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"))));
    assertTrue(view.getPeer().searchPresenter.isDialpadVisible());
    // An empty tel: opens the pad with no digits.
    assertEquals("", view.getPeer().searchPresenter.dialpadFragment.digits.getText().toString());
    // A bare DIAL with no data must also resolve to the main screen.
    resolved(new Intent(Intent.ACTION_DIAL));
  }

  @Test
  public void aCodeInADialIntentRunsOnlyWhenTyped() throws Exception {
    // %23 encodes #, so the URI carries *#21# as its digits.
    Intent dial = resolved(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:*%2321%23")))
        .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, dial).setup();
    SearchTest.idle();
    // The code shows as the intent's digits, unchanged.
    assertEquals("*#21#", screen.get().getPeer().searchPresenter.dialpadFragment.digits.getText().toString());
    // Nor when the screen turns and the pad's digits are restored.
    screen.recreate();
    SearchTest.idle();
    // The same digits again after recreate restored them.
    assertEquals("*#21#", screen.get().getPeer().searchPresenter.dialpadFragment.digits.getText().toString());
  }

  @Test
  public void onlyThePadOpenedForADialIntentTakesItsNumber() {
    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:2125550122"))
        .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
    // Set up without idling. Back then closes the pad the DIAL opened before the dial button opens
    // a new one.
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, dial).setup();
    MainActivity activity = screen.get();
    activity.onBackPressed();
    activity.findViewById(R.id.fab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The pad opened by the button does not take the intent's number.
    assertEquals("", ((TextView) activity.findViewById(R.id.digits)).getText().toString());

    // A later DIAL intent's pad takes that number and the digits typed after it; the dial button's pad is empty.
    activity.onBackPressed();
    // newIntent delivers a second DIAL to the running screen.
    screen.newIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4155550111")));
    DialpadTest.type(activity.getPeer().searchPresenter.dialpadFragment, "9");
    // The intent's 4155550111 followed by the typed 9.
    assertEquals("41555501119", ((TextView) activity.findViewById(R.id.digits)).getText().toString());
    activity.onBackPressed();
    activity.findViewById(R.id.fab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Again, the pad opened by the button starts empty.
    assertEquals("", ((TextView) activity.findViewById(R.id.digits)).getText().toString());
  }

  /**
   * MATCH_DEFAULT_ONLY matches only activities with the default category, as an implicit start
   * from another app needs. A null match compares as null and fails.
   */
  static Intent resolved(Intent intent) {
    ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    assertEquals(MainActivity.class.getName(), found == null ? null : found.activityInfo.name);
    return intent;
  }

  @Test
  public void theVoicemailTabCanBeLeftBeforeItsDataComesAndTheScreenRotatedAndClosedOnIt() throws Exception {
    // The account must exist, or the voicemail button stays hidden.
    voicemailAccount();
    // Started on Favourites: a rotation keeps the tab that the user opened since.
    Intent intent = showTab(0).setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
    MainActivity activity = screen.get();
    // Voicemail, then Favourites at once: the voicemail tab's data comes after its view is gone.
    for (int round = 0; round < 3; round++) {
      activity.findViewById(R.id.bottom_nav_tab_voicemail).performClick();
      activity.findViewById(R.id.bottom_nav_tab_speed_dial).performClick();
      SearchTest.idle();
    }
    activity.findViewById(R.id.bottom_nav_tab_voicemail).performClick();
    // Left on voicemail, then recreated: both the fragment and the selected button survive.
    screen.recreate();
    assertTrue(shownTab(screen.get()) instanceof VisualVoicemailFragment);
    assertTrue(screen.get().findViewById(R.id.bottom_nav_tab_voicemail).isSelected());
    // Closes the screen while it is on the voicemail tab.
    screen.pause().stop().destroy();
    // The condition never holds, so the wait does not end on it, and background work still pending
    // has time to run before the process ends.
    AnnotatedCallLogTest.await(() -> false);
  }

  @Test
  public void backClosesSearchAndTheDialpadBeforeLeaving() {
    MainActivity activity = start(showTab(1));
    SearchPresenter search = activity.getPeer().searchPresenter;
    // Tapping the search box opens search.
    activity.findViewById(R.id.search_view_container).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(search.isSearchVisible());
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    // Back closes search but does not leave.
    assertFalse(search.isSearchVisible() || activity.isFinishing());

    activity.findViewById(R.id.fab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(search.isDialpadVisible());
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    // The second Back closes the dialpad, and the dial button shows again.
    assertFalse(search.isDialpadVisible() || activity.isFinishing());
    assertTrue(activity.findViewById(R.id.fab).isShown());
    activity.onBackPressed();
    // The third Back, with nothing open, finishes the activity.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aRotationKeepsAnOpenDialpadOrSearchAndBackClosesItThenTheApp() throws Exception {
    // A DIAL intent followed by a recreate: the open pad and its digits survive.
    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:2125550122"))
        .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, dial).setup();
    screen.recreate();
    MainActivity activity = screen.get();
    SearchPresenter search = activity.getPeer().searchPresenter;
    assertEquals("2125550122", search.dialpadFragment.digits.getText().toString());
    // The dial button stays hidden while the pad is open.
    assertFalse(activity.findViewById(R.id.fab).isShown());
    activity.onBackPressed();
    SearchTest.idle();
    assertFalse(search.isDialpadVisible() || activity.isFinishing());
    // Back removes the dialpad fragment from the support fragment manager, rather than only hiding
    // it.
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialpad_fragment") == null);
    assertTrue(activity.findViewById(R.id.fab).isShown());

    // Search open on a rotation: the tabs stay hidden under it until Back closes it.
    activity.findViewById(R.id.search_view_container).performClick();
    SearchTest.idle();
    screen.recreate();
    activity = screen.get();
    // Neither the tab bar nor the dial button shows under the restored search.
    assertFalse(activity.findViewById(R.id.bottom_nav_bar).isShown() || activity.findViewById(R.id.fab).isShown());
    activity.onBackPressed();
    SearchTest.idle();
    // search_fragment is looked up in the platform fragment manager, unlike the dialpad.
    assertTrue(activity.getFragmentManager().findFragmentByTag("search_fragment") == null);
    assertTrue(activity.findViewById(R.id.bottom_nav_bar).isShown());
    activity.onBackPressed();
    // With search closed, the next Back leaves.
    assertTrue(activity.isFinishing());
  }
}
