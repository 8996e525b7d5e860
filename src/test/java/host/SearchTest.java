/*
 * Tests the main screen's search against a fake contacts provider that is registered under the
 * contacts authority. search() types text into the bar, waits with idle(), lays out the result
 * fragment at 360 by 640 pixels, and collects the visible texts. The tests check name and digit
 * matches, a tap that calls through the precall activity, and the voice button's speech request
 * and its result. The last test swaps in ManyContacts and uses lastResultAbovePad to check, in
 * three orders of opening, that the list can scroll its last row clear of the open dialpad.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.main.impl.toolbar.SearchBarView;
import com.android.dialer.precall.impl.PreCallActivity;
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
import unnamed.R;
import unnamed.SearchFragment;
import unnamed.SearchPresenter;

/**
 * The search bar searches the contacts as the user types, a found contact is called with a tap,
 * and the voice button asks for speech.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

  /** Made-up phone rows of the contacts provider, filtered by name or digits as the platform does. */
  public static class Contacts extends ContentProvider {
    /**
     * Each row is id, display name and phone number. The id also supplies contact_id, photo_id and
     * the lookup key.
     */
    static final String[][] PHONES = {
      {"1", "Alice Ames", "+1 650-555-0101"}, {"2", "Alina Brown", "+1 212-555-0102"}, {"3", "Carol Chen", "+1 650-555-0103"},
    };

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor cursor = new MatrixCursor(projection);
      // Only URIs with a "filter" segment are filtered, and the last segment is lower-cased. Any
      // other query keeps the empty filter, which every name contains, so all rows come back. For
      // example, a filter of "Ali" becomes "ali" and matches Alice Ames and Alina Brown.
      String filter = uri.getPathSegments().contains("filter") ? uri.getLastPathSegment().toLowerCase() : "";
      for (String[] phone : phones()) {
        // An all-digit filter is matched against the number with its non-digits removed. So "650"
        // finds "+1 650-555-0101", which becomes "16505550101". A filter containing any other
        // character is matched against the lower-cased name instead.
        boolean digits = !filter.isEmpty() && filter.matches("[0-9]+");
        if (!(digits ? phone[2].replaceAll("\\D", "").contains(filter) : phone[1].toLowerCase().contains(filter))) {
          continue;
        }
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
          switch (projection[i]) {
            // Columns not named here get null, so each row always has the projection's width, in
            // the projection's order.
            case "_id": case "contact_id": case "photo_id": row[i] = Long.parseLong(phone[0]); break;
            case "display_name": case "display_name_alt": case "sort_key": row[i] = phone[1]; break;
            case "data1": row[i] = phone[2]; break;
            case "data2": row[i] = 2; break;
            case "lookup": row[i] = "lookup" + phone[0]; break;
            default: row[i] = null;
          }
        }
        cursor.addRow(row);
      }
      return cursor;
    }

    /**
     * Package-private so that ManyContacts can supply other rows while keeping the same filtering
     * and columns.
     */
    String[][] phones() {
      return PHONES;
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

  /** Thirty contacts named Dana: more than the screen shows above the dialpad. */
  public static class ManyContacts extends Contacts {
    @Override
    String[][] phones() {
      // Ids and names run from 10 to 39, so every suffix has two digits. Numbers run from "+1
      // 212-555-0110" to "+1 212-555-0139", and the last row is Dana 39.
      String[][] phones = new String[30][];
      for (int i = 0; i < phones.length; i++) {
        phones[i] = new String[] {String.valueOf(i + 10), "Dana " + (i + 10), "+1 212-555-01" + (i + 10)};
      }
      return phones;
    }
  }

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  /**
   * Ten idles with a 50 ms sleep after each, about half a second in all, let background loads post
   * back to the main looper and run.
   */
  static void idle() throws InterruptedException {
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  static List<String> texts(View view, List<String> found) {
    // Only visible TextViews with text are kept. Groups are walked whatever their visibility, so a
    // visible child under a hidden group still counts, unlike SettingsListTest.collect.
    if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
      found.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), found);
      }
    }
    return found;
  }

  List<String> search(MainActivity activity, SearchBarView bar, String query) throws InterruptedException {
    bar.searchInput.setText(query);
    idle();
    SearchFragment results = activity.getPeer().searchPresenter.searchFragment;
    // The fragment's view is measured and laid out by hand at a fixed 360 by 640 pixels, so the
    // list lays out its rows before their texts are read.
    View list = results.getView();
    list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 360, 640);
    return texts(list, new ArrayList<>());
  }

  @Test
  public void typedTextFindsContactsAndTheVoiceButtonAsksForSpeech() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
    shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
    MainActivity activity = MainScreenIntentsTest.start(MainScreenIntentsTest.showTab(1));
    SearchBarView bar = activity.findViewById(R.id.search_view_container);

    // Before search opens, the voice button already starts the speech recognizer; the started
    // intent is read from the application's shadow.
    bar.voiceButton.performClick();
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(app).getNextStartedActivity().getAction());

    bar.performClick();
    idle();
    assertTrue(activity.getPeer().searchPresenter.isSearchVisible());
    List<String> ali = search(activity, bar, "ali");
    assertTrue(ali.toString(), ali.contains("Alice Ames") && ali.contains("Alina Brown"));
    assertTrue(ali.toString(), !ali.contains("Carol Chen"));
    // "650" is all digits, so the number filter applies: Alice's and Carol's numbers contain it.
    List<String> digits = search(activity, bar, "650");
    assertTrue(digits.toString(), digits.contains("Alice Ames") && digits.contains("Carol Chen"));
    // A tap on a found contact calls it through the precall activity.
    View row = find(activity.getPeer().searchPresenter.searchFragment.getView(), "Carol Chen");
    row.performClick();
    Intent call = shadowOf(app).getNextStartedActivity();
    assertEquals(PreCallActivity.class.getName(), call.getComponent().getClassName());
    // "zzz" contains a letter, so names are matched, and none contains it.
    List<String> none = search(activity, bar, "zzz");
    assertTrue(none.toString(), !none.contains("Alice Ames") && !none.contains("Carol Chen"));
  }

  @Test
  public void theSpokenQueryFillsTheSearch() throws Exception {
    MainActivity activity = MainScreenIntentsTest.start(MainScreenIntentsTest.showTab(1));
    SearchBarView bar = activity.findViewById(R.id.search_view_container);
    bar.voiceButton.performClick();
    // Peeking leaves the intent queued. receiveResult then hands the candidate list back to the
    // activity as the recognizer's answer.
    Intent voice = shadowOf(activity).peekNextStartedActivityForResult().intent;
    // Of the two candidates, only the first is expected in the bar and in the fragment's query.
    ArrayList<String> spoken = new ArrayList<>(List.of("carol chen", "carl chen"));
    shadowOf(activity).receiveResult(
        voice, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
    idle();
    assertTrue(activity.getPeer().searchPresenter.isSearchVisible());
    assertEquals("carol chen", bar.searchInput.getText().toString());
    assertEquals("carol chen", activity.getPeer().searchPresenter.searchFragment.query);
  }

  /**
   * Scrolls the results to their end, and tells whether their last row, Dana 39, then shows above
   * the open dialpad's digits.
   */
  static boolean lastResultAbovePad(MainActivity activity) {
    SearchPresenter search = activity.getPeer().searchPresenter;
    RecyclerView list = search.searchFragment.recyclerView;
    // Scrolls down in 200 pixel steps, at most 50 of them, until the list can go no further.
    for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
      list.scrollBy(0, 200);
    }
    View last = find(list, "Dana 39");
    // False when Dana 39 is not bound, or when the list could still scroll after the 50 steps.
    if (last == null || list.canScrollVertically(1)) {
      return false;
    }
    int[] row = new int[2];
    int[] pad = new int[2];
    last.getLocationInWindow(row);
    search.dialpadFragment.digits.getLocationInWindow(pad);
    // Compares window y positions: the row's bottom must be at or above the top of the dialpad's
    // digits field.
    return row[1] + last.getHeight() <= pad[1];
  }

  @Test
  @Config(qualifiers = "w411dp-h891dp-port")
  public void theLastResultScrollsAboveTheOpenDialpad() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(ManyContacts.class, "com.android.contacts");
    shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class,
            MainScreenIntentsTest.showTab(1).setClassName(app, MainActivity.class.getName())).setup();
    // The dialpad first, then search.
    controller.get().findViewById(R.id.fab).performClick();
    ((View) controller.get().findViewById(R.id.search_view_container)).performClick();
    ((SearchBarView) controller.get().findViewById(R.id.search_view_container)).searchInput.setText("da");
    // "da" matches all thirty names. The check is passed as a lambda, so waitFor can evaluate it
    // again as loading and layout settle.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> lastResultAbovePad(controller.get())));
    // After a re-create.
    controller.recreate();
    assertTrue(VoicemailTestDevice.waitFor(app, () -> lastResultAbovePad(controller.get())));
    // Search first, then the dialpad from a dial intent.
    controller.get().onBackPressed();
    idle();
    ((View) controller.get().findViewById(R.id.search_view_container)).performClick();
    ((SearchBarView) controller.get().findViewById(R.id.search_view_container)).searchInput.setText("da");
    idle();
    controller.newIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:650")));
    assertTrue(VoicemailTestDevice.waitFor(app, () -> lastResultAbovePad(controller.get())));
  }

  /**
   * Depth-first search for the first TextView whose text equals the given text, or null.
   * contentEquals compares the characters without converting the CharSequence.
   */
  static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
}
