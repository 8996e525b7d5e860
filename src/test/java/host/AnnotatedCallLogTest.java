package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AnnotatedCallLogContract;
import unnamed.CallScreenComponent;
import unnamed.RealtimeRow;
import unnamed.RealtimeRowList;

/** On boot the annotated call log is rebuilt from the system call log and its rows coalesced. */
@RunWith(RobolectricTestRunner.class)
public class AnnotatedCallLogTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /** Runs the main looper until the condition holds (the refresh runs on background threads). */
  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  static int annotatedRows() {
    try (Cursor cursor =
        RuntimeEnvironment.getApplication()
            .getContentResolver()
            .query(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, null, null, null, "timestamp DESC")) {
      return cursor.getCount();
    }
  }

  /** The coalesced rows of all calls, as the call log screens load them. */
  static Optional<RealtimeRowList> coalescedRows() throws Exception {
    CallScreenComponent component =
        (CallScreenComponent)
            ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication())
                .generatedComponent();
    return component.callLogRowStore().load("coalesced_rows_for_all_calls", unnamed.MetricEvents.loadAllCalls);
  }

  /** Sends the boot broadcast and waits until the coalesced rows are written. */
  static void boot() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
    await(
        () -> {
          try {
            return coalescedRows().isPresent();
          } catch (Exception e) {
            throw new AssertionError(e);
          }
        });
  }

  @Test
  public void bootRebuildsTheAnnotatedCallLogAndCoalescesItsRows() throws Exception {
    FakeSystemCallLog systemCallLog = FakeSystemCallLog.install();
    boot();
    assertEquals(3, annotatedRows());
    // The boot receiver also schedules the spam list's download jobs (Wi-Fi and any network).
    android.app.job.JobScheduler jobs =
        RuntimeEnvironment.getApplication().getSystemService(android.app.job.JobScheduler.class);
    AnnotatedCallLogTest.await(() -> jobs.getPendingJob(51) != null);
    assertTrue(jobs.getPendingJob(50) != null && jobs.getPendingJob(51) != null);
    List<String> rows = new ArrayList<>();
    for (RealtimeRow row : coalescedRows().get().rows) {
      rows.add(row.formattedNumber + " x" + row.idList.ids.size());
    }
    // The two calls from one number, newest first, make one row.
    assertEquals(2, rows.size());
    assertTrue(rows.get(0), rows.get(0).endsWith(" x2"));

    // A call deleted from the system call log leaves the annotated call log on the next refresh.
    systemCallLog.delete(android.provider.CallLog.Calls.CONTENT_URI, "_id = 3", null);
    CallScreenComponent component =
        (CallScreenComponent)
            ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication())
                .generatedComponent();
    component.getAnnotatedCallLogRefreshStarter().refreshWithoutDirtyCheck();
    await(() -> annotatedRows() == 2);
    assertEquals(2, annotatedRows());

    // A new call in the system call log reaches the annotated call log on its own.
    android.content.ContentValues call = new android.content.ContentValues();
    call.put("number", "+16505550199");
    call.put("date", System.currentTimeMillis());
    call.put("type", android.provider.CallLog.Calls.INCOMING_TYPE);
    call.put("last_modified", System.currentTimeMillis());
    RuntimeEnvironment.getApplication().getContentResolver().insert(android.provider.CallLog.Calls.CONTENT_URI, call);
    await(() -> annotatedRows() == 3);
    assertEquals(3, annotatedRows());
  }
}
