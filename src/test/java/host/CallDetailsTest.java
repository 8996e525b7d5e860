package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.android.dialer.calldetails.CallDetailsActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The call details of a row: its calls, read from the call log by the row's ids. */
@RunWith(RobolectricTestRunner.class)
public class CallDetailsTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void callDetailsShowTheCallsOfTheRow() throws Exception {
    FakeSystemCallLog.install();
    AnnotatedCallLogTest.boot();
    unnamed.RealtimeRow row = AnnotatedCallLogTest.coalescedRows().get().rows.get(0);
    unnamed.MessageBuilder header = unnamed.CallDetailsMessage2.DEFAULT_INSTANCE.newBuilder();
    ((unnamed.CallDetailsMessage2) header.instance).number = "+16505550101";
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallDetailsActivity.class);
    unnamed.CallStateUtil.putProtoInIntent(intent, "coalesced_call_log_ids", row.idList);
    unnamed.CallStateUtil.putProtoInIntent(intent, "header_info", header.build());
    intent.putExtra("can_support_assisted_dialing", false);
    Activity activity = Robolectric.buildActivity(CallDetailsActivity.class, intent).setup().get();
    AnnotatedCallLogTest.await(() -> false);
    List<String> shown = new ArrayList<>();
    ConversationHistoryTest.texts(activity.getWindow().getDecorView(), shown);
    // The row's two calls: each shows its time, and the answered one its duration.
    assertTrue(shown.toString(), shown.contains("42 sec"));
    android.support.v7.widget.RecyclerView list = activity.findViewById(unnamed.R.id.call_details_list);
    assertEquals(4, list.mAdapter.getItemCount());



    // Without its extras the screen refuses to start.
    assertThrows(
        IllegalArgumentException.class,
        () -> Robolectric.buildActivity(CallDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CallDetailsActivity.class)).setup());
  }
}
