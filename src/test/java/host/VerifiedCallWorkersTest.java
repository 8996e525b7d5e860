/*
 * Checks how verified-call background work is enqueued and run through the app's generated
 * component and its work manager. Flags are written into the phenotype_flags shared preferences
 * before the code that reads them runs. Consent is set through spamConfig().setApostilleEnabled,
 * and a restart is simulated by handing the restart receiver's intent to that receiver. Enqueueing
 * does not finish on the test thread, so tests wait with BackgroundReceiversTest.await before
 * reading the work list. The helpers request, controlWork and work read kept requests by their
 * worker tags, and work renders each one as hours of repeat plus minutes of first delay.
 */
package host;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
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
import unnamed.CallVerifierSyncWorker;
import unnamed.Codec;
import unnamed.EmptyMessage;
import unnamed.GeneratedComponentManager;
import unnamed.Maybe;
import unnamed.MessageBuilder;
import unnamed.PeriodicWorkSpec;
import unnamed.SpamListChecker;
import unnamed.StringPairMessage;
import unnamed.TikTokWorkSpec;
import unnamed.TikTokWorkSpecBuilder;
import unnamed.TimeUnitPair;
import unnamed.WorkRequest;
import unnamed.WorkScheduler;

/**
 * The verified-call work: enqueued as the user's consent chooses, re-enqueued after a restart, and
 * run with verified calls on against the verification server, which refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifiedCallWorkersTest {

  /**
   * This is the prefix of every flag key written here, and its trailing space is part of the key.
   */
  private static final String FLAG = "com.google.android.diales ";
  /**
   * This is the tag prefix of the verified-call workers; request and work append the rest of the
   * class name to it.
   */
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
    // Written before the restart, so the consented registration later shows 12h+5m and the sync
    // shows 6h, as the expected string below spells out.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putLong(FLAG + "G__registration_worker_period_hours", 12L)
        .putLong(FLAG + "G__call_verifier_sync_worker_period_hours", 6L)
        .putLong(FLAG + "G__worker_initial_delay_minutes", 5L)
        .commit();
    // The application is cast to its component manager to reach the component, which exposes the
    // work manager, the work scheduler and the consent setting.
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
    // Waits for exactly two entries before comparing, because the receiver's enqueueing finishes
    // in the background.
    BackgroundReceiversTest.await(() -> work(component).size() == 2);
    // Without consent both workers are one-time, so a repeat interval of 0 ms renders as 0h and no
    // delay renders as 0m.
    assertEquals(
        "{registration.VerifiedCallRegistrationWorker=0h+0m,"
            + " reporting.VerifiedCallReportingWorker=0h+0m}",
        work(component).toString());

    // Turning the setting on enqueues the consented work at once.
    component.spamConfig().setApostilleEnabled(true).get(5, TimeUnit.SECONDS);
    // Checked right after the consent future completes, with no wait: three verified-call entries
    // and two control entries.
    assertEquals(3, work(component).size());
    assertEquals(2, controlWork(component).size());
    receiver.onReceive(app, intent);
    // Consented: the periodic registration replaces the other, and the sync work joins.
    String consented =
        "{registration.VerifiedCallRegistrationWorker=12h+5m,"
            + " reporting.VerifiedCallReportingWorker=0h+0m,"
            + " worker.CallVerifierSyncWorker=6h+0m}";
    // The TreeMap sorts the keys, so registration, reporting and worker always print in that order
    // and the whole map compares as one string.
    BackgroundReceiversTest.await(() -> work(component).toString().equals(consented));
    assertEquals(consented, work(component).toString());
  }

  @Test
  public void startUpEnqueuesTheControlWorkersAndTheRefreshRuns() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CallScreenComponent component =
        (CallScreenComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    // The start-up enqueued the registration; the refresh waits for the user's consent.
    BackgroundReceiversTest.await(() -> controlWork(component).size() == 1);
    // Each key is the last tag segment, the worker's simple class name.
    assertEquals("[RegistrationWorker]", controlWork(component).keySet().toString());

    verifiedCallsOn(app);
    component.spamConfig().setApostilleEnabled(true).get(5, TimeUnit.SECONDS);
    // Written before onStartup, the call that is followed by the wait for a second control entry.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putLong(FLAG + "constellation_token_refresh_worker_period_in_hours", 24L)
        .commit();
    // The next start.
    component.verifiedCallWorkerStartup().onStartup();
    BackgroundReceiversTest.await(() -> controlWork(component).size() == 2);

    // The refresh is the control work kept under ConstellationSyncWorker.
    WorkRequest refresh = controlWork(component).get("ConstellationSyncWorker");
    // This flag is set only after the work is enqueued and before it runs.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(FLAG + "enable_refactored_workers", true)
        .commit();
    // Verified calls are on: the refresh asks the phone number verification service, which
    // refuses; it fails and stays, to be tried again.
    SpamListChecker result =
        (SpamListChecker) component.workManager().run(app, refresh).get(5, TimeUnit.SECONDS);
    // A refused request shows up as a FAILURE result, not as an exception. get throws
    // TimeoutException if the run takes longer than 5 seconds.
    assertEquals(SpamListChecker.Kind.FAILURE, result.kind);
    // Periodic work stays.
    assertEquals(2, controlWork(component).size());
    // The registration checks its input, then asks the verification server, which refuses.
    WorkRequest registration = controlWork(component).get("RegistrationWorker");
    SpamListChecker registered =
        (SpamListChecker) component.workManager().run(app, registration).get(5, TimeUnit.SECONDS);
    assertEquals(SpamListChecker.Kind.FAILURE, registered.kind);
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
    // The worker is built directly, with sender_id input and the registration's tags, instead of
    // going through the work manager; it must also give FAILURE.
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
    verifiedCallsOn(app);
    component.spamConfig().setApostilleEnabled(true).get(5, TimeUnit.SECONDS);
    // The receiver runs with verified calls and consent already on, so it enqueues the consented
    // work.
    BackgroundReceiversTest.receiverFor(app, intent).onReceive(app, intent);
    // Both requests must exist before either one is run.
    BackgroundReceiversTest.await(() -> request(component, "reporting.VerifiedCallReportingWorker") != null
        && request(component, "worker.CallVerifierSyncWorker") != null);

    // No verified call events wait: the reporting ends at once, and its one-time work with it.
    WorkRequest reporting = request(component, "reporting.VerifiedCallReportingWorker");
    SpamListChecker reported =
        (SpamListChecker) component.workManager().run(app, reporting).get(5, TimeUnit.SECONDS);
    assertEquals(SpamListChecker.Kind.SUCCESS, reported.kind);
    // Once the one-time reporting run succeeds, its request is gone, so the lookup gives null.
    assertEquals(null, request(component, "reporting.VerifiedCallReportingWorker"));
    // The sync asks the verification server for the business data, which it refuses.
    WorkRequest sync = request(component, "worker.CallVerifierSyncWorker");
    SpamListChecker synced =
        (SpamListChecker) component.workManager().run(app, sync).get(5, TimeUnit.SECONDS);
    assertEquals(SpamListChecker.Kind.FAILURE, synced.kind);
    // The registration has no verified number (constellation token) to send: it fails.
    WorkRequest registration = request(component, "registration.VerifiedCallRegistrationWorker");
    SpamListChecker registered =
        (SpamListChecker) component.workManager().run(app, registration).get(5, TimeUnit.SECONDS);
    // Three runs in a row, with only the reporting run succeeding.
    assertEquals(SpamListChecker.Kind.FAILURE, registered.kind);
  }

  /** Verified calls on (G__enable_verified_call), in every country ("ZZ" in the countries flag). */
  private static void verifiedCallsOn(Application app) {
    // Builds the countries list: a StringPairMessage keyed ZZ is added as an unknown field of an
    // otherwise empty message.
    MessageBuilder country = StringPairMessage.defaultInstance.newBuilder();
    ((StringPairMessage) country.instance).key = "ZZ";
    MessageBuilder countries = EmptyMessage.defaultInstance.newBuilder();
    EmptyMessage list = (EmptyMessage) countries.instance;
    // unknownFields is replaced by a mutable copy before the entry is added to it.
    list.unknownFields = Codec.mutableCopy(list.unknownFields);
    list.unknownFields.add(country.build());
    // The built list is stored as the flag's string value, Base64 encoded.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(FLAG + "G__enable_verified_call", true)
        .putString(
            FLAG + "VerifiedCall__verified_call_countries",
            Base64.encodeToString(countries.build().toByteArray(), Base64.DEFAULT))
        .commit();
  }

  /** The kept work of the worker named by its package and class, or null. */
  @Test
  public void periodicWorkKeepsTheFlexWindowOfItsSpec() throws Exception {
    // Enqueues a sync spec directly, with a 6 hour period and a 1 hour flex, then checks that both
    // reach the kept request in milliseconds: 21,600,000 and 3,600,000.
    Application app = RuntimeEnvironment.getApplication();
    CallScreenComponent component =
        (CallScreenComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    TikTokWorkSpecBuilder spec = TikTokWorkSpec.create(CallVerifierSyncWorker.class);
    spec.setPeriodic(
        new PeriodicWorkSpec(
            TimeUnitPair.of(6L, TimeUnit.HOURS), Maybe.of(TimeUnitPair.of(1L, TimeUnit.HOURS))));
    ((WorkScheduler) component.getWorkScheduler()).enqueue(spec.build()).get(5, TimeUnit.SECONDS);

    WorkRequest request = request(component, "worker.CallVerifierSyncWorker");
    assertEquals(TimeUnit.HOURS.toMillis(6), request.repeatIntervalMillis);
    assertEquals(TimeUnit.HOURS.toMillis(1), request.flexMillis);
  }

  /**
   * Returns the first kept request whose tags contain WORKER + "verifiedcall.impl." + worker, or
   * null when none does.
   */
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
    // Sorted by worker name; a later request with the same name overwrites an earlier one.
    Map<String, WorkRequest> kept = new TreeMap<>();
    for (WorkRequest request : component.workManager().getWork()) {
      for (String tag : request.tags) {
        if (tag.startsWith("TikTokWorker#com.android.dialer.businessvoice.control.worker.")) {
          // The key is the text after the last dot, so a tag ending in
          // control.worker.RegistrationWorker gives RegistrationWorker.
          kept.put(tag.substring(tag.lastIndexOf('.') + 1), request);
        }
      }
    }
    return kept;
  }

  /** The kept work by worker, each with its repeat interval and first delay. */
  private static Map<String, String> work(CallScreenComponent component) {
    // Keys are sorted, and a later request with the same worker name overwrites an earlier one.
    Map<String, String> kept = new TreeMap<>();
    for (WorkRequest request : component.workManager().getWork()) {
      for (String tag : request.tags) {
        if (tag.startsWith(WORKER) && tag.contains("verifiedcall.impl.")) {
          // The key is the tag after "verifiedcall.impl.". The value truncates to whole units, so
          // a 12 hour period with a 300,000 ms delay renders as 12h+5m.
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
