/*
 * Tests the precall activity's SIM choice when two enabled SIM phone accounts are registered
 * before each test and CALL_PHONE and READ_PHONE_STATE are granted. Calls are started through
 * PreCallTest.call and observed through PreCallTest.placedCalls, and the choice dialog is
 * ShadowAlertDialog's latest. The main looper is idled after each click so the posted work that
 * places or drops the call runs before the asserts. The last test reaches the same choice from the
 * dialpad.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.widget.ListView;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.precall.impl.PreCallActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.CallIntent;
import unnamed.DialpadFragment;
import unnamed.R;

/** With two SIMs and no default, the precall activity asks which SIM places the call. */
@RunWith(RobolectricTestRunner.class)
public class PreCallSimChoiceTest {
  /**
   * Both handles share the telephony component and differ only in their id, which is what the
   * account asserts compare.
   */
  private static final PhoneAccountHandle SIM_1 =
      new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), "sim1");
  private static final PhoneAccountHandle SIM_2 =
      new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), "sim2");

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @Before
  public void twoSims() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE");
    TelecomManager telecom = app.getSystemService(TelecomManager.class);
    telecom.registerPhoneAccount(sim(SIM_1, "Work SIM"));
    telecom.registerPhoneAccount(sim(SIM_2, "Home SIM"));
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  private static PhoneAccount sim(PhoneAccountHandle handle, String label) {
    // Both capability bits, the tel scheme and the enabled state are set so each account counts as
    // a SIM that can place tel: calls.
    return PhoneAccount.builder(handle, label)
        .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER | PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION)
        .addSupportedUriScheme(PhoneAccount.SCHEME_TEL)
        .setIsEnabled(true)
        .build();
  }

  @Test
  public void theCallGoesOutOnThePickedSim() {
    PreCallActivity activity = PreCallTest.call(CallIntent.newBuilder().setNumber("6505550123"));
    AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(choice.isShowing());
    // Nothing reaches Telecom while the dialog waits for a choice.
    assertEquals(0, PreCallTest.placedCalls().size());
    ListView list = choice.getListView();
    assertEquals(2, list.getAdapter().getCount());
    // Item 1 is Home SIM, the account registered second.
    assertEquals("Home SIM", list.getAdapter().getItem(1).toString());

    // Picking item 1 chooses SIM_2; the idle runs the posted placement so the call exists and the
    // activity is finishing.
    shadowOf(choice).clickOnItem(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, PreCallTest.placedCalls().size());
    assertEquals(SIM_2, PreCallTest.placedCalls().get(0).phoneAccount);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void cancellingTheChoicePlacesNoCallAndADefaultSimSkipsIt() {
    PreCallActivity cancelled = PreCallTest.call(CallIntent.newBuilder().setNumber("6505550123"));
    // Cancelling places nothing but still finishes the activity.
    ShadowAlertDialog.getLatestAlertDialog().cancel();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, PreCallTest.placedCalls().size());
    assertTrue(cancelled.isFinishing());

    // Clearing the cancelled dialog lets the null check below see only dialogs raised by the next
    // call.
    ShadowAlertDialog.reset();
    TelecomManager telecom = RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class);
    // With SIM_1 as the default tel account, the next call skips the choice.
    shadowOf(telecom).setDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL, SIM_1);
    PreCallTest.call(CallIntent.newBuilder().setNumber("+44 20 7946 0018"));
    assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    // Exactly one call, since the cancelled call placed none.
    assertEquals(1, PreCallTest.placedCalls().size());
    assertEquals(SIM_1, PreCallTest.placedCalls().get(0).phoneAccount);
  }

  @Test
  public void aSimContactCodeAsksWhichSimIsRead() throws InterruptedException {
    // Tab 1 opens first; the floating button then brings up the dialpad.
    MainActivity main = MainScreenIntentsTest.start(MainScreenIntentsTest.showTab(1));
    main.findViewById(R.id.fab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    DialpadFragment dialpad = main.getPeer().searchPresenter.dialpadFragment;
    // The SIM contacts provider is registered under the icc authority before typing, so the code
    // has rows to read.
    Robolectric.setupContentProvider(DialpadTest.SimContacts.class, "icc");
    DialpadTest.type(dialpad, "2#");
    AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(2, choice.getListView().getAdapter().getCount());
    // Typing the code raises the SIM choice and clears the digits.
    assertEquals("", dialpad.digits.getText().toString());

    shadowOf(choice).clickOnItem(0);
    SearchTest.idle();
    // Picking the first SIM fills the digits with the contact's number; non-digits are stripped so
    // formatting does not affect the compare.
    assertEquals("2125550102", dialpad.digits.getText().toString().replaceAll("\\D", ""));
  }
}
