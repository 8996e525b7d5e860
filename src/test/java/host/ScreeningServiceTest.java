/*
 * Drives the app's call screening service directly under Robolectric. screen builds and creates
 * the service, passes it a call with a given direction and handle, and then polls until the shadow
 * records a response. One test checks that outgoing calls and incoming calls without a number are
 * allowed and neither rejected nor silenced. The other turns the screening flag on, screens a
 * hidden incoming call and reads the call state the screening component kept.
 */
package host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCallScreeningService;
import unnamed.CallScreenComponent;
import unnamed.DialerFlags;
import unnamed.DialerInjectingApplication;
import unnamed.NotificationConfig;
import unnamed.RevelioImpl;

/** Telecom asks the app's screening service about each new call. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningServiceTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /**
   * Returns an empty Optional if no response arrived after 100 rounds, each of 20 ms of sleep plus
   * 100 ms of looper time. A caller's get() then throws NoSuchElementException.
   */
  private static Optional<CallScreeningService.CallResponse> screen(int direction, Uri handle)
      throws Exception {
    CallScreeningServiceImpl service =
        Robolectric.buildService(
                CallScreeningServiceImpl.class, new Intent(CallScreeningService.SERVICE_INTERFACE))
            .create()
            .get();
    service.onScreenCall(
        CallDetailsBuilder.newBuilder().setCallDirection(direction).setHandle(handle).build());
    ShadowCallScreeningService shadow = Shadow.extract(service);
    // The loop exits as soon as a response is recorded. idleFor also advances the looper clock, so
    // tasks posted with a delay run.
    for (int i = 0; i < 100 && !shadow.getLastRespondToCallInput().isPresent(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }
    return shadow.getLastRespondToCallInput().map(r -> r.getCallResponse());
  }

  @Test
  public void outgoingCallsAndIncomingCallsWithoutANumberAreAllowed() throws Exception {
    CallScreeningService.CallResponse outgoing =
        screen(Call.Details.DIRECTION_OUTGOING, Uri.parse("tel:+15551234567")).get();
    assertFalse(outgoing.getDisallowCall());
    // A null handle models an incoming call whose number is hidden.
    CallScreeningService.CallResponse hidden = screen(Call.Details.DIRECTION_INCOMING, null).get();
    assertFalse(hidden.getDisallowCall());
    assertFalse(hidden.getRejectCall());
    assertFalse(hidden.getSilenceCall());
  }

  @Test
  public void withAutomaticScreeningOnAnUnscreenedCallIsAllowedAndItsSettingsAddedToItsMetrics()
      throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // commit stores the flag before the service is built, so the screening below runs with it on.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(DialerFlags.FLAGS.booleanFlag("enable_revelio", false).name, true)
        .commit();
    CallScreeningService.CallResponse hidden =
        screen(Call.Details.DIRECTION_INCOMING, null).get();
    assertFalse(hidden.getDisallowCall());
    RevelioImpl screening =
        ((CallScreenComponent) ((DialerInjectingApplication) app).generatedComponent()).revelioImpl();
    // The state is read under key 0L. After screening, bit value 4 of channel is expected to be
    // set and colors to be present.
    NotificationConfig metrics =
        (NotificationConfig) screening.getCallState(0L).instance;
    assertTrue((metrics.channel & 4) != 0);
    assertTrue(metrics.colors != null);
  }
}
