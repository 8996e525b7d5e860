/*
 * Tests the Contacts tab of the main activity, opened on tab 2 through showContactsTab, over
 * contacts from FakeContacts. The tests cover section letters and the quick-contact intent on tap,
 * a reload when the screen restarts, and closing the adapter's cursor on destroy. They also cover
 * the Turn on prompt without permission, loading the list after a grant while stopped or from that
 * prompt, and the floating section header after a scroll. Each test installs FakeContacts, with or
 * without the read permission, before building the activity, and waits for loads through
 * AnnotatedCallLogTest.await.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.android.dialer.main.impl.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.PermissionUtil;

/**
 * The Contacts tab: the contacts in sections by letter, a tap opens the contact; without the
 * permission it offers to turn it on, and a grant reloads it.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  @Test
  public void contactsShowBySectionAndOpenOnTap() throws Exception {
    FakeContacts.install(true);
    MainActivity activity = showContactsTab().get();
    // Waits until the last name, Carol Chen, is shown, so all three rows have loaded before the
    // texts are read.
    AnnotatedCallLogTest.await(() -> FavoritesTabTest.texts(FavoritesTabTest.tabView(activity)).contains("Carol Chen"));
    List<String> shown = FavoritesTabTest.texts(FavoritesTabTest.tabView(activity));
    // Each row shows its section's letter and the name, in the list's order.
    int alice = shown.indexOf("Alice Ames");
    // alice > 0 also ensures there is an element before Alice Ames to hold her section letter A.
    assertTrue(shown.toString(), alice > 0 && shown.get(alice - 1).equals("A"));
    // The four texts after Alice Ames are a letter followed by a name, twice, so here each contact
    // starts its own section.
    assertEquals(shown.toString(), List.of("B", "Bob Brown", "C", "Carol Chen"), shown.subList(alice + 1, alice + 5));
    // All three rows fit on the screen: no fast scroller.
    assertEquals(View.GONE, FavoritesTabTest.tabView(activity).findViewById(unnamed.R.id.contacts_fast_scroller).getVisibility());

    // A tap on a row opens the contact's card.
    RecyclerView list = FavoritesTabTest.tabView(activity).findViewById(unnamed.R.id.content_recycler_view);
    // The tap goes to the row's click target view, not to the row itself.
    FavoritesTabTest.row(list, "Carol Chen").findViewById(unnamed.R.id.contact_row_click_target).performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(ContactsContract.QuickContact.ACTION_QUICK_CONTACT, opened.getAction());
    // The URI is built from the contact's lookup key and id, which for Carol Chen are lookup3 and
    // 3.
    assertEquals("content://com.android.contacts/contacts/lookup/lookup3/3", opened.getData().toString());
  }

  @Test
  public void theListLoadsAgainWhenTheScreenComesBack() throws Exception {
    FakeContacts.install(true);
    ActivityController<MainActivity> screen = showContactsTab();
    RecyclerView list = FavoritesTabTest.tabView(screen.get()).findViewById(unnamed.R.id.content_recycler_view);
    // Waits for all three rows before the lifecycle cycle, so the later count cannot come from the
    // first load arriving late.
    AnnotatedCallLogTest.await(() -> list.mAdapter != null && list.mAdapter.getItemCount() == 3);
    // Pause, stop, restart and resume is the order in which a stopped screen comes back to the
    // front.
    screen.pause().stop().restart().resume();
    // The condition is never true, so this only lets await run its course before the count is
    // checked.
    AnnotatedCallLogTest.await(() -> false);
    assertEquals(3, list.mAdapter.getItemCount());
    assertTrue(FavoritesTabTest.texts(FavoritesTabTest.tabView(screen.get())).contains("Carol Chen"));
  }

  @Test
  public void closingTheScreenReleasesTheLoadedContacts() throws Exception {
    FakeContacts.install(true);
    ActivityController<MainActivity> screen = showContactsTab();
    RecyclerView list = FavoritesTabTest.tabView(screen.get()).findViewById(unnamed.R.id.content_recycler_view);
    AnnotatedCallLogTest.await(() -> list.mAdapter != null && list.mAdapter.getItemCount() == 3);
    // The cursor is held in a local so it can still be checked after the activity is destroyed.
    android.database.Cursor contacts = ((unnamed.ContactsAdapter) list.mAdapter).cursor;
    screen.pause().stop().destroy();
    assertTrue(contacts.isClosed());
  }

  @Test
  public void withoutPermissionTurnOnShowsAndAGrantWhileAwayLoadsTheList() throws Exception {
    FakeContacts.install(false);
    ActivityController<MainActivity> screen = showContactsTab();
    View tab = FavoritesTabTest.tabView(screen.get());
    AnnotatedCallLogTest.await(() -> false);
    // Without the read permission the tab must offer Turn on; the shown texts go into the failure
    // message.
    assertTrue(FavoritesTabTest.texts(tab).toString(), FavoritesTabTest.texts(tab).contains("Turn on"));

    // The permission is granted elsewhere (the system settings) while the screen is stopped.
    screen.pause().stop();
    // The grant is made in the shadow application and reported through PermissionUtil while the
    // activity is stopped, as a grant from the system settings would arrive.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
    PermissionUtil.notifyPermissionGranted(screen.get(), "android.permission.READ_CONTACTS");
    screen.restart().resume();
    RecyclerView list = tab.findViewById(unnamed.R.id.content_recycler_view);
    // Once three rows load, the list must be visible and the empty-state scroll view gone.
    AnnotatedCallLogTest.await(() -> list.mAdapter.getItemCount() == 3);
    assertEquals(3, list.mAdapter.getItemCount());
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(View.GONE, tab.findViewById(unnamed.R.id.empty_content_scroll).getVisibility());
  }

  @Test
  public void aGrantFromTurnOnLoadsTheListWhileShown() throws Exception {
    FakeContacts.install(false);
    MainActivity activity = showContactsTab().get();
    View tab = FavoritesTabTest.tabView(activity);
    AnnotatedCallLogTest.await(() -> false);
    // Clicking Turn on makes the activity request permissions, and the shadow records that request
    // for the next line.
    FavoritesTabTest.withText(tab, "Turn on").performClick();
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    // Delivers the result by hand with the recorded request code; a new int array is all zeros,
    // which is PERMISSION_GRANTED for every entry.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
    RecyclerView list = tab.findViewById(unnamed.R.id.content_recycler_view);
    AnnotatedCallLogTest.await(() -> list.mAdapter.getItemCount() == 3);
    assertEquals(3, list.mAdapter.getItemCount());
  }

  @Test
  public void theFloatingHeaderShowsTheSectionOfTheTopRows() throws Exception {
    FakeContacts contacts = FakeContacts.install(true);
    // Adds 18 contacts after the three installed ones: i from 0 to 5 gives Dan 10 to Dan 15, the
    // rest give Eve 16 to Eve 27, with ids 4 to 21 and numbers +16505550210 to +16505550227.
    for (int i = 0; i < 18; i++) {
      String name = (i < 6 ? "Dan " : "Eve ") + (10 + i);
      contacts.add(4 + i, name, name, "+165055502" + (10 + i), false);
    }
    View tab = FavoritesTabTest.tabView(showContactsTab().get());
    RecyclerView list = tab.findViewById(unnamed.R.id.content_recycler_view);
    // Waits until rows are laid out and the adapter holds all 21 contacts, the 3 installed plus
    // the 18 added.
    AnnotatedCallLogTest.await(() -> list.getChildCount() > 0 && list.mAdapter.getItemCount() == 21);
    // Dan 11 on top is half shown and Dan 12 under it whole; the last rows shown are Eve's.
    list.scrollBy(0, list.getChildAt(0).getHeight() * 9 / 2);
    TextView header = tab.findViewById(unnamed.R.id.contacts_header_text);
    assertEquals(View.VISIBLE, header.getVisibility());
    // The header must show D, the section of the top row, even though Eve's rows are also on
    // screen.
    assertEquals("D", header.getText().toString());
  }

  static ActivityController<MainActivity> showContactsTab() {
    // Tab 2 is the Contacts tab; setup() runs the activity through create, start, resume and
    // visible before the controller is returned.
    return Robolectric.buildActivity(
            MainActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction("ACTION_SHOW_TAB")
                .putExtra("EXTRA_SHOW_TAB", 2))
        .setup();
  }
}
