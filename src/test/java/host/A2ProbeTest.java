package host;

import android.telecom.Call;
import com.android.incallui.InCallActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.InCallFragment2;
import unnamed.R;

/** Scratch probe (A2): how far the first commit's in-call fragment gets. Deleted after. */
@RunWith(RobolectricTestRunner.class)
public class A2ProbeTest {
  private TelecomCalls telecom;

  @After
  public void end() {
    if (telecom != null) telecom.unbind();
    DeviceProcess.end();
  }

  @org.junit.BeforeClass
  public static void h() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @Test
  public void probe() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+442071234567", "Bob Example");
    InCallActivity screen = InCallScreenTest.showCallScreen(telecom, false);
    try {
      screen.getSupportFragmentManager().beginTransaction()
          .replace(R.id.incall_answer_container, new InCallFragment2()).commitNow();
      TelecomCalls.idle();
      System.out.println("PROBE OK");
    } catch (Throwable t) {
      System.out.println("PROBE FAIL");
      t.printStackTrace(System.out);
    }
  }
}
