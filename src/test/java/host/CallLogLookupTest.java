/*
 * Checks that the Recents tab names a caller by looking up numbers in a contacts provider that
 * this test registers. The nested provider returns one contact row for a phone lookup of a single
 * number and an empty cursor for any other query. The fake system call log and the annotated call
 * log boot supply the calls. The test opens the main activity on tab 1 and polls the decor view's
 * texts until the contact's name appears. It then checks that the matched number is shown by name
 * only, and that an unmatched number is shown formatted.
 */
package host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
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

/** The Recents tab names a caller who is a contact, and shows the number of one who is not. */
@RunWith(RobolectricTestRunner.class)
public class CallLogLookupTest {

  /** The contacts provider's phone lookup, with one contact: Alice Ames at +16505550101. */
  public static final class Contacts extends ContentProvider {
    @Override
    public boolean onCreate() {
      // Returning true reports the provider as loaded; it has no state to set up.
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      // The cursor always has the requested columns, so a query that matches nothing still returns
      // an empty cursor and not null.
      MatrixCursor cursor = new MatrixCursor(projection);
      // Only a phone_lookup path whose last segment is exactly +16505550101 matches; the same
      // number written any other way, such as without the country code, gets no row.
      if (uri.getPathSegments().get(0).equals("phone_lookup")
          && uri.getLastPathSegment().equals("+16505550101")) {
        // Fills the row column by column in the caller's projection order, so any projection
        // works; columns this provider does not know are left null.
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
          switch (projection[i]) {
            case "display_name":
              row[i] = "Alice Ames";
              break;
            case "number":
              row[i] = "+16505550101";
              break;
            case "type":
              row[i] = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
              break;
            case "contact_id":
              row[i] = 7;
              break;
            case "lookup":
              row[i] = "alice";
              break;
            default:
              row[i] = null;
          }
        }
        cursor.addRow(row);
      }
      return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // The code under test is not expected to write here; any insert, update or delete throws and
      // fails the test.
      throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }
  }

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void recentsRowShowsTheContactsNameElseTheNumber() throws Exception {
    // The call log and the contacts provider are registered before the boot and before the
    // activity is built, so the first queries already see this data.
    FakeSystemCallLog.install();
    Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    AnnotatedCallLogTest.boot();
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .setAction("ACTION_SHOW_TAB")
            .putExtra("EXTRA_SHOW_TAB", 1)
            .putExtra("EXTRA_CLEAR_NEW_VOICEMAILS", false);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    List<String> shown = new ArrayList<>();
    // Clears the list on each poll so it holds one snapshot of the screen; the last snapshot is
    // kept for the assertions and their messages.
    AnnotatedCallLogTest.await(
        () -> {
          shown.clear();
          ConversationHistoryTest.texts(activity.getWindow().getDecorView(), shown);
          return shown.contains("Alice Ames");
        });
    assertTrue(shown.toString(), shown.contains("Alice Ames"));
    // The contact's number must not appear next to the name, while the other caller, who has no
    // contact row, is shown by their formatted number.
    assertFalse(shown.toString(), shown.contains("+1 650-555-0101"));
    assertTrue(shown.toString(), shown.contains("+44 20 7183 8750"));
  }
}
