/*
 * Drives the main screen's dialpad through its key buttons and checks what follows. Typed digits
 * appear in the field, and the call button leads to a call placed by the pre-call activity. An MMI
 * code is cleared and recorded, and a SIM contact's number is fetched by its index code. *#06#
 * shows the IMEI dialog with a barcode sized to its view. The steps share one dialpad, so the test
 * clears the digits by hand after the steps that leave some.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import com.android.dialer.dialpadview.DialpadView;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.precall.impl.PreCallActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.DialpadFragment;
import unnamed.R;

/**
 * The dialpad's keys type the number, its call button places the call, an MMI code is taken from
 * the digits, a SIM contact code gives that contact's number and *#06# shows the IMEI.
 */
@RunWith(RobolectricTestRunner.class)
public class DialpadTest {

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  /** Made-up contacts of the SIM card. */
  public static class SimContacts extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"name", "number"});
      cursor.addRow(new Object[] {"Alice Ames", "6505550101"});
      cursor.addRow(new Object[] {"Alina Brown", "2125550102"});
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

  /**
   * Clicks the dialpad button for each character in turn: '*' maps to index 10, '#' to 11 and a
   * digit to its own value. For example, "*#21#" clicks 10, 11, 2, 1, 11. keys must hold only
   * digits, '*' and '#'.
   */
  static void type(DialpadFragment dialpad, String keys) {
    for (char key : keys.toCharArray()) {
      int index = key == '*' ? 10 : key == '#' ? 11 : key - '0';
      dialpad.getView().findViewById(DialpadView.BUTTON_IDS[index]).performClick();
    }
  }

  @Test
  @Config(qualifiers = "xxhdpi")
  public void keysTypeTheNumberTheCallButtonCallsItAndTheCodesAreHandled() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Grants the permissions for placing a call and reading phone state, and gives slot 0 an IMEI
    // for the *#06# step. The dialog labels slot 0 as "slot 1".
    shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE");
    shadowOf(app.getSystemService(TelephonyManager.class)).setImei(0, "490154203237518");
    MainActivity activity = MainScreenIntentsTest.start(MainScreenIntentsTest.showTab(1));
    activity.findViewById(R.id.fab).performClick();
    // The fab opens the dialpad; idling the main looper lets its fragment attach so that its view
    // exists.
    shadowOf(Looper.getMainLooper()).idle();
    DialpadFragment dialpad = activity.getPeer().searchPresenter.dialpadFragment;
    View callButton = dialpad.getView().findViewById(R.id.dialpad_voice_call_button);

    // With no digits the call button calls nothing.
    callButton.performClick();
    assertNull(shadowOf(app).getNextStartedActivity());
    type(dialpad, "6505550123");
    // Non-digits are stripped because the field may hold the number in formatted form.
    assertEquals("6505550123", dialpad.digits.getText().toString().replaceAll("\\D", ""));
    callButton.performClick();
    Intent precall = shadowOf(app).getNextStartedActivity();
    // The call button only started PreCallActivity. Building it from that intent and idling lets
    // it place the call, which then shows up first in PreCallTest.placedCalls.
    Robolectric.buildActivity(PreCallActivity.class, precall).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("6505550123",
        PreCallTest.placedCalls().get(0).address.getSchemeSpecificPart().replaceAll("\\D", ""));

    // An MMI code is taken from the digits; a code of one digit is none and stays.
    type(dialpad, "*#21#");
    SearchTest.idle();
    assertEquals("", dialpad.digits.getText().toString());
    // For "*#21#" the stored value is "21", without the leading "*#" and the trailing "#".
    assertEquals("21", PreferenceManager.getDefaultSharedPreferences(app).getString("last_recorded_mmi_code", null));
    type(dialpad, "#1#");
    SearchTest.idle();
    // "#1#", with only one digit between the marks, is left in the digits.
    assertEquals("#1#", dialpad.digits.getText().toString());
    dialpad.digits.getText().clear();

    // A SIM contact code puts that SIM contact's number in the digits.
    Robolectric.setupContentProvider(SimContacts.class, "icc");
    type(dialpad, "2#");
    SearchTest.idle();
    assertEquals("2125550102", dialpad.digits.getText().toString().replaceAll("\\D", ""));
    dialpad.digits.getText().clear();

    type(dialpad, "*#06#");
    // The IMEI dialog is taken as the latest dialog shown. Its texts must include the IMEI set
    // above and its slot label.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    java.util.List<String> texts = SearchTest.texts(dialog.getWindow().getDecorView(), new ArrayList<>());
    assertTrue(texts.toString(), texts.contains("490154203237518") && texts.contains("IMEI (slot 1)"));
    // Laid out, the dialog draws the IMEI's barcode at its view's size.
    shadowOf(Looper.getMainLooper()).idle();
    ImageView icon = dialog.findViewById(R.id.device_id_icon);
    Bitmap barcode = ((BitmapDrawable) icon.getDrawable()).getBitmap();
    assertEquals(icon.getWidth() + "x" + icon.getHeight(), barcode.getWidth() + "x" + barcode.getHeight());
  }
}
