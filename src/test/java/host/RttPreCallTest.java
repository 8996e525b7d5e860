/*
 * Places two calls through PreCallTest, with the carrier's RTT support reported as on for the
 * first and off for the second. It then reads the outgoing call records from the telecom shadow in
 * order. Calling permissions and a default outgoing account for tel URIs are set up first, so both
 * calls can be placed.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelecomManager.OutgoingCallRecord;
import unnamed.CallIntent;

/** A call placed where the carrier offers RTT starts with RTT. */
@RunWith(RobolectricTestRunner.class)
public class RttPreCallTest {

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  @Test
  public void callsStartWithRttOnlyWhereTheCarrierSupportsIt() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE");
    shadowOf(app.getSystemService(TelecomManager.class))
        .setDefaultOutgoingPhoneAccount(
            "tel", new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), "sim1"));
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);

    // RTT support is switched on the telephony shadow between the calls, so each call sees only
    // the value set just before it.
    shadowOf(telephony).setRttSupported(true);
    PreCallTest.call(CallIntent.newBuilder().setNumber("6505550123"));
    shadowOf(telephony).setRttSupported(false);
    PreCallTest.call(CallIntent.newBuilder().setNumber("6505550124"));

    List<OutgoingCallRecord> calls = PreCallTest.placedCalls();
    // Exactly two calls are placed: the first carries the start-with-RTT extra and the second does
    // not.
    assertEquals(2, calls.size());
    assertTrue(startsWithRtt(calls.get(0).extras));
    assertFalse(startsWithRtt(calls.get(1).extras));
  }

  private static boolean startsWithRtt(Bundle extras) {
    // Null extras count as no RTT, and so does a missing key, through the false default.
    return extras != null && extras.getBoolean(TelecomManager.EXTRA_START_CALL_WITH_RTT, false);
  }
}
