/*
 * Drives the Favourites tab of MainActivity under Robolectric, with a fake call log and fake
 * contacts installed, and checks the texts it renders and what its taps, long presses, permission
 * request and contact pick lead to. start builds the activity from an intent that names the tab.
 * tabView, texts, withText and row then read the fragment's views. The tiles load asynchronously,
 * so each test first waits through AnnotatedCallLogTest.await until the texts show up, and only
 * then asserts. DeviceProcess.end runs after each test.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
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
import org.robolectric.annotation.Config;
import unnamed.SpeedDialFragment;

/** The Favourites tab: the starred contacts as tiles, the suggestions below them, and their actions. */
// A phone-sized screen, so the list lays out all its rows.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest {

  /**
   * Runs once for the class, before any test starts.
   */
  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  /**
   * For tests that only need the activity, not its controller; the first test keeps the controller
   * so it can pause the screen later.
   */
  static MainActivity showTab(int tab) {
    return start(tab).get();
  }

  /**
   * setup() drives the activity through create, start and resume, so the tab's fragment is
   * attached and laid out before anything reads it.
   */
  static ActivityController<MainActivity> start(int tab) {
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .setAction("ACTION_SHOW_TAB")
            .putExtra("EXTRA_SHOW_TAB", tab);
    return Robolectric.buildActivity(MainActivity.class, intent).setup();
  }

  /**
   * Looked up anew on every call, so it always reads whatever fragment the container holds at that
   * moment.
   */
  static View tabView(MainActivity activity) {
    return ((unnamed.Fragment2)
            activity.getSupportFragmentManager().findFragmentById(unnamed.R.id.main_tab_container))
        .getView();
  }

  static List<String> texts(View view) {
    List<String> shown = new ArrayList<>();
    ConversationHistoryTest.texts(view, shown);
    return shown;
  }

  /** The shown text view with the text. */
  static View withText(View view, String text) {
    // Only the view's own visibility flag is checked, and an invisible view stops the search of
    // its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // Needs an exact match of the whole text, not a substring.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    // Depth-first in child order, so the first match found wins; a view that is not a group skips
    // the loop.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The child of the list that shows the text. */
  static View row(RecyclerView list, String text) {
    // Only the rows the list has laid out as children are searched.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(text)) {
        return list.getChildAt(i);
      }
    }
    // The failure lists every text the list shows, so a miss shows what was there instead.
    throw new AssertionError(text + " not in " + texts(list));
  }

  @Test
  public void starredContactsShowAsTilesThatCallAndCanBeRemoved() throws Exception {
    FakeSystemCallLog callLog = FakeSystemCallLog.install();
    FakeContacts contacts = FakeContacts.install(true);
    // Carol, not starred, was called: she is suggested.
    callLog.add(4, "+16505550103", System.currentTimeMillis() - 3_600_000, CallLog.Calls.OUTGOING_TYPE, false);
    // Tab 0 is the Favourites tab, as the next assertion checks.
    ActivityController<MainActivity> screen = start(0);
    MainActivity activity = screen.get();
    assertTrue(activity.getSupportFragmentManager().findFragmentById(unnamed.R.id.main_tab_container)
        instanceof SpeedDialFragment);
    AnnotatedCallLogTest.await(() -> texts(tabView(activity)).contains("Carol Chen"));
    List<String> shown = texts(tabView(activity));
    assertTrue(shown.toString(), shown.indexOf("Alice Ames") >= 0 && shown.indexOf("Bob Brown") > shown.indexOf("Alice Ames"));
    assertTrue(shown.toString(), shown.indexOf("Carol Chen") > shown.indexOf("Bob Brown"));

    // A tap on a tile calls its number through the precall activity.
    RecyclerView list = tabView(activity).findViewById(unnamed.R.id.speed_dial_recycler_view);
    row(list, "Alice Ames").performClick();
    // Takes the intent the tile's click started off the shadow's queue.
    Intent call = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.android.dialer.precall.impl.PreCallActivity", call.getComponent().getClassName());
    unnamed.CallLogBuilder builder =
        (unnamed.CallLogBuilder) call.getExtras().get("com.android.dialer.precall.CALL_BUILDER");
    // The scheme-specific part is the number without its scheme, here Alice's number.
    assertEquals("+16505550101", builder.number.getSchemeSpecificPart());

    // A long press opens the tile's menu; its last row removes the favorite.
    row(list, "Bob Brown").performLongClick();
    // The popup the long press opened is the application's latest one.
    PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ViewGroup rows = (ViewGroup) menu.getContentView();
    List<String> items = texts(rows);
    // The menu's first row names Bob's number.
    assertTrue(items.toString(), items.get(0).contains("+16505550102"));
    rows.getChildAt(rows.getChildCount() - 1).performClick();
    AnnotatedCallLogTest.await(() -> !texts(tabView(activity)).contains("Bob Brown"));
    // Contact 2 is Bob, whose number ends in 0102.
    assertFalse(contacts.starred(2));
    assertFalse(texts(tabView(activity)).toString(), texts(tabView(activity)).contains("Bob Brown"));

    // On leaving, the favorites become the launcher's shortcuts.
    screen.pause();
    ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
    // The shortcuts are updated after the pause, not during it, hence the wait.
    AnnotatedCallLogTest.await(() -> !shortcuts.getDynamicShortcuts().isEmpty());
    // Bob was unstarred above, so Alice is the only favourite left and the only shortcut.
    assertEquals(1, shortcuts.getDynamicShortcuts().size());
    assertEquals("Alice Ames", shortcuts.getDynamicShortcuts().get(0).getShortLabel().toString());
  }

  @Test
  public void suggestionsShowUnderTheirOwnHeader() throws Exception {
    FakeSystemCallLog callLog = FakeSystemCallLog.install();
    FakeContacts.install(true);
    callLog.add(4, "+16505550103", System.currentTimeMillis() - 3_600_000, CallLog.Calls.OUTGOING_TYPE, false);
    MainActivity activity = showTab(0);
    AnnotatedCallLogTest.await(() -> texts(tabView(activity)).contains("Carol Chen"));
    List<String> shown = texts(tabView(activity));
    // The suggestions title must fall between the last starred name and the suggestion; a missing
    // header gives -1 and fails the check.
    int header = shown.indexOf(activity.getString(unnamed.R.string.speed_dial_suggestions_title));
    assertTrue(shown.toString(), header > shown.indexOf("Bob Brown") && header < shown.indexOf("Carol Chen"));
  }

  @Test
  public void withoutContactsPermissionTheEmptyViewAsksForIt() throws Exception {
    FakeContacts.install(false);
    MainActivity activity = showTab(0);
    // The condition never holds, so this call only lets the pending work run before the view is
    // read.
    AnnotatedCallLogTest.await(() -> false);
    List<String> shown = texts(tabView(activity));
    assertTrue(shown.toString(), shown.contains(activity.getString(unnamed.R.string.speed_dial_permission_description)));
    assertFalse(shown.toString(), shown.contains("Alice Ames"));

    // Its action asks for the permission; once granted, the favorites load.
    withText(tabView(activity), activity.getString(unnamed.R.string.speed_dial_permission_action)).performClick();
    // The permission request that the action's click made is recorded by the activity's shadow.
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains("android.permission.READ_CONTACTS"));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so this reports
    // every requested permission as granted.
    int[] granted = new int[request.requestedPermissions.length];
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    AnnotatedCallLogTest.await(() -> texts(tabView(activity)).contains("Alice Ames"));
    assertTrue(texts(tabView(activity)).toString(), texts(tabView(activity)).contains("Bob Brown"));
  }

  @Test
  public void withoutFavoritesAPickedContactBecomesOne() throws Exception {
    FakeContacts contacts = FakeContacts.install(true);
    android.content.ContentValues unstarred = new android.content.ContentValues();
    unstarred.put("starred", 0);
    // A null selection updates every contact, so the tab starts with no favourites and shows its
    // empty view.
    contacts.update(ContactsContract.Contacts.CONTENT_URI, unstarred, null, null);
    MainActivity activity = showTab(0);
    AnnotatedCallLogTest.await(() -> false);
    List<String> shown = texts(tabView(activity));
    assertTrue(shown.toString(), shown.contains(activity.getString(unnamed.R.string.speed_dial_empty_description)));

    withText(tabView(activity), activity.getString(unnamed.R.string.speed_dial_add_favorite)).performClick();
    // The add-favourite action starts a pick for a result, and the result is answered below.
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK,
        new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "3")));
    AnnotatedCallLogTest.await(() -> texts(tabView(activity)).contains("Carol Chen"));
    assertTrue(contacts.starred(3));
    assertTrue(texts(tabView(activity)).toString(), texts(tabView(activity)).contains("Carol Chen"));
  }
}
