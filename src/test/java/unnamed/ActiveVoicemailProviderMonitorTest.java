/*
 * Installs a stub content provider under the voicemail authority whose query returns one row with
 * a fixed source name and a configuration state that the test sets. A monitor is built against it,
 * and the test polls the main looper until the monitor reports a change or about two seconds pass.
 * A configured source makes the monitor report itself active, call its listener once and store a
 * true flag in default shared preferences. An unconfigured source leaves it inactive, with no
 * change reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.VoicemailContract;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voicemail provider monitor reads the voicemail sources' statuses and keeps whether one is active. */
@RunWith(RobolectricTestRunner.class)
public class ActiveVoicemailProviderMonitorTest {

  /** A voicemail status table with one source in the given configuration state. */
  public static final class StatusProvider extends ContentProvider {
    /**
     * Static because Robolectric creates the provider instance itself. Each test sets the value
     * before the provider is installed.
     */
    static int configurationState;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // addRow needs the array length to match the column count, so this works only for a
      // two-column projection whose second column is read as the configuration state.
      MatrixCursor cursor = new MatrixCursor(projection);
      cursor.addRow(new Object[] {"com.example.vvm", configurationState});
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

  private static boolean monitor(int configurationState, AtomicInteger changes) throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    StatusProvider.configurationState = configurationState;
    Robolectric.setupContentProvider(StatusProvider.class, VoicemailContract.AUTHORITY);
    ActiveVoicemailProviderMonitor monitor =
        new ActiveVoicemailProviderMonitor(context, changes::incrementAndGet);
    monitor.startListening();
    // Up to 200 rounds of 10 ms each, about two seconds. The loop stops at the first change; with
    // no change, it runs to the end. Idling the main looper runs work posted to it.
    for (int i = 0; i < 200 && changes.get() == 0; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return monitor.hasActiveVoicemailProvider;
  }

  @Test
  public void aConfiguredSourceIsActiveAndRemembered() throws Exception {
    AtomicInteger changes = new AtomicInteger();
    assertTrue(monitor(VoicemailContract.Status.CONFIGURATION_STATE_OK, changes));
    // Exactly one change is reported, not one for each poll.
    assertEquals(1, changes.get());
    assertTrue(
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .getBoolean("has_active_voicemail_provider", false));
  }

  @Test
  public void aSourceThatIsNotConfiguredIsNotActive() throws Exception {
    AtomicInteger changes = new AtomicInteger();
    assertFalse(monitor(VoicemailContract.Status.CONFIGURATION_STATE_NOT_CONFIGURED, changes));
    assertEquals(0, changes.get());
  }
}
