/*
 * Drives TtyPreferenceCompat through its dialog. Clicking the preference opens a list dialog, and
 * picking the second entry must do three things. Its value "1" is stored in default shared
 * preferences. The secure preferred_tty_mode setting is set to 1. The summary changes to the
 * full-mode text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import com.android.dialer.rtt.settings.impl.ui.TtyPreferenceCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings rows store what the user picks. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

  @Test
  public void ttyPreferenceStoresThePickedModeAndShowsIt() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    TtyPreferenceCompat tty = new TtyPreferenceCompat(context);
    // The collaborators are assigned straight to the preference's fields. The store gets a direct
    // executor, so any task it submits runs on this thread.
    tty.ttyManager = new TtyModeStore(context, MoreExecutors.newDirectExecutorService());
    tty.setTtyModeListener = CallbackRegistrar.create(this, "set");
    tty.fetchTtyModeListener = CallbackRegistrar.create(this, "fetch");
    tty.setKey("tty_mode");
    tty.setEntries(new CharSequence[] {"Off", "Full"});
    tty.setEntryValues(new CharSequence[] {"0", "1"});
    tty.n = new TtyPreferenceChangeListener(tty);

    tty.performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    // Idling the main looper runs any work posted by the dialog click before the stored values and
    // summary are checked.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("1", PreferenceManager.getDefaultSharedPreferences(context).getString("tty_mode", null));
    assertEquals(1, Settings.Secure.getInt(context.getContentResolver(), "preferred_tty_mode"));
    assertEquals(context.getString(R.string.accessibility_tty_mode_full), tty.getSummary());
  }
}
