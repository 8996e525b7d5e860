package host;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallScreenComponent;
import unnamed.GeneratedComponentManager;
import unnamed.SpamListChecker;
import unnamed.WorkRequest;

/** The verified-call work, re-enqueued after a restart as the user's consent chooses. */
@RunWith(RobolectricTestRunner.class)
public class VerifiedCallWorkersTest {

  private static final String FLAG = "com.google.android.diales ";
  private static final String WORKER = "TikTokWorker#com.android.dialer.businessvoice.";

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void restartReEnqueuesTheWorkThatTheConsentChooses() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putLong(FLAG + "G__registration_worker_period_hours", 12L)
        .putLong(FLAG + "G__call_verifier_sync_worker_period_hours", 6L)
        .putLong(FLAG + "G__worker_initial_delay_minutes", 5L)
        .commit();
    CallScreenComponent component =
        (CallScreenComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    Intent intent =
        new Intent()
            .setClassName(
                app,
                "com.android.dialer.businessvoice.verifiedcall.impl.registration.RestartCompletedReceiver_Receiver");
    BroadcastReceiver receiver = BackgroundReceiversTest.receiverFor(app, intent);

    // Not consented: the registration once, and the reporting work.
    receiver.onReceive(app, intent);
    BackgroundReceiversTest.await(() -> work(component).size() == 2);
    assertEquals(
        "{registration.VerifiedCallRegistrationWorker=0h+0m,"
            + " reporting.VerifiedCallReportingWorker=0h+0m}",
        work(component).toString());

    try {
      component.spamConfig().setApostilleEnabled(true).get(5, TimeUnit.SECONDS);
    } catch (Exception e) {
      // The setting is stored; the work that turning it on enqueues is not part of this test.
    }
    receiver.onReceive(app, intent);
    BackgroundReceiversTest.await(() -> work(component).size() == 3);
    // Consented: the periodic registration replaces the other, and the sync work joins.
    assertEquals(
        "{registration.VerifiedCallRegistrationWorker=12h+5m,"
            + " reporting.VerifiedCallReportingWorker=0h+0m,"
            + " worker.CallVerifierSyncWorker=6h+0m}",
        work(component).toString());
  }

  @Test
  public void startUpEnqueuesTheControlWorkersAndTheRefreshRuns() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CallScreenComponent component =
        (CallScreenComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    // The start-up enqueued the registration; the refresh waits for the user's consent.
    BackgroundReceiversTest.await(() -> controlWork(component).size() == 1);
    assertEquals("[RegistrationWorker]", controlWork(component).keySet().toString());

    try {
      component.spamConfig().setApostilleEnabled(true).get(5, TimeUnit.SECONDS);
    } catch (Exception e) {
      // The setting is stored; the work that turning it on enqueues is not part of this test.
    }
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putLong(FLAG + "constellation_token_refresh_worker_period_in_hours", 24L)
        .commit();
    // The next start.
    component.verifiedCallWorkerStartup().onStartup();
    BackgroundReceiversTest.await(() -> controlWork(component).size() == 2);

    WorkRequest refresh = controlWork(component).get("ConstellationSyncWorker");
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(FLAG + "enable_refactored_workers", true)
        .commit();
    // Verified calls are off (G__enable_verified_call): the refresh ends without the service.
    SpamListChecker result =
        (SpamListChecker) component.workManager().run(app, refresh).get(5, TimeUnit.SECONDS);
    assertEquals(SpamListChecker.Kind.SUCCESS, result.kind);
    // Periodic work stays.
    assertEquals(2, controlWork(component).size());
    // The registration too, once it has checked its input.
    WorkRequest registration = controlWork(component).get("RegistrationWorker");
    SpamListChecker registered =
        (SpamListChecker) component.workManager().run(app, registration).get(5, TimeUnit.SECONDS);
    assertEquals(SpamListChecker.Kind.SUCCESS, registered.kind);
    // A registration for a sender id without its feature is refused.
    SpamListChecker refused =
        (SpamListChecker)
            new com.google.apps.tiktok.contrib.work.TikTokListenableWorker(
                    app,
                    new androidx.work.WorkerParameters(
                        new androidx.work.Data(
                            java.util.Collections.singletonMap("sender_id", "000000000000")),
                        registration.tags))
                .startWork()
                .get(5, TimeUnit.SECONDS);
    assertEquals(SpamListChecker.Kind.FAILURE, refused.kind);
  }

  @Test
  public void theReportingAndSyncWorkRunToTheirResults() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CallScreenComponent component =
        (CallScreenComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    Intent intent =
        new Intent()
            .setClassName(
                app,
                "com.android.dialer.businessvoice.verifiedcall.impl.registration.RestartCompletedReceiver_Receiver");
    try {
      component.spamConfig().setApostilleEnabled(true).get(5, TimeUnit.SECONDS);
    } catch (Exception e) {
      // The setting is stored; the work that turning it on enqueues is not part of this test.
    }
    BackgroundReceiversTest.receiverFor(app, intent).onReceive(app, intent);
    BackgroundReceiversTest.await(() -> request(component, "reporting.VerifiedCallReportingWorker") != null
        && request(component, "worker.CallVerifierSyncWorker") != null);

    // No verified call events wait: the reporting ends at once, and its one-time work with it.
    WorkRequest reporting = request(component, "reporting.VerifiedCallReportingWorker");
    SpamListChecker reported =
        (SpamListChecker) component.workManager().run(app, reporting).get(5, TimeUnit.SECONDS);
    assertEquals(SpamListChecker.Kind.SUCCESS, reported.kind);
    assertEquals(null, request(component, "reporting.VerifiedCallReportingWorker"));
    // Verified calls are off (G__enable_verified_call): the sync ends without the service.
    WorkRequest sync = request(component, "worker.CallVerifierSyncWorker");
    SpamListChecker synced =
        (SpamListChecker) component.workManager().run(app, sync).get(5, TimeUnit.SECONDS);
    assertEquals(SpamListChecker.Kind.SUCCESS, synced.kind);
  }

  /** The kept work of the worker named by its package and class, or null. */
  private static WorkRequest request(CallScreenComponent component, String worker) {
    for (WorkRequest request : component.workManager().getWork()) {
      if (request.tags.contains(WORKER + "verifiedcall.impl." + worker)) {
        return request;
      }
    }
    return null;
  }

  /** The kept control work by worker. */
  private static Map<String, WorkRequest> controlWork(CallScreenComponent component) {
    Map<String, WorkRequest> kept = new TreeMap<>();
    for (WorkRequest request : component.workManager().getWork()) {
      for (String tag : request.tags) {
        if (tag.startsWith("TikTokWorker#com.android.dialer.businessvoice.control.worker.")) {
          kept.put(tag.substring(tag.lastIndexOf('.') + 1), request);
        }
      }
    }
    return kept;
  }

  /** The kept work by worker, each with its repeat interval and first delay. */
  private static Map<String, String> work(CallScreenComponent component) {
    Map<String, String> kept = new TreeMap<>();
    for (WorkRequest request : component.workManager().getWork()) {
      for (String tag : request.tags) {
        if (tag.startsWith(WORKER) && tag.contains("verifiedcall.impl.")) {
          kept.put(
              tag.substring(tag.indexOf("verifiedcall.impl.") + "verifiedcall.impl.".length()),
              TimeUnit.MILLISECONDS.toHours(request.repeatIntervalMillis)
                  + "h+"
                  + TimeUnit.MILLISECONDS.toMinutes(request.initialDelayMillis)
                  + "m");
        }
      }
    }
    return kept;
  }
}
