/*
 * Drives the app's push messaging service, found through the manifest by its messaging event
 * action, with hand-built intents, and checks the effects in the push cache and in the work
 * manager's queue. The first test sends three messages under two timeout values, then runs the
 * queued cleanup work and checks which cached number is left. The second sends two new-token
 * notices and runs the registration work they enqueue. Both tests read the cache and the queue
 * through the component that the application object returns, and flag writes the timeout into the
 * phenotype_flags preferences before a message is sent.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallScreenComponent;
import unnamed.GeneratedComponentManager;
import unnamed.SettingsMessage;
import unnamed.SpamListChecker;
import unnamed.WorkRequest;

/**
 * Verified-call push messages reach their processor through the push service and wait for their
 * call in the push cache; the cleanup work that this enqueues, run by the work manager, drops the
 * expired ones.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPushTest {

  /**
   * Preference key that flag writes the cache timeout under, in milliseconds: the first message is
   * sent under 0 and the second under one hour, which is why only the first is expected to expire.
   */
  private static final String TIMEOUT_FLAG = "com.google.android.diales push_notification_timeout_millis";

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void pushMessagesAreCachedAndTheCleanupWorkerDropsTheExpiredOnes() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CallScreenComponent component =
        (CallScreenComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    // The user agreed to verified calls (the work this enqueues is not part of this test).
    try {
      // The get waits at most 5 seconds, and the catch swallows any failure or timeout, so the
      // rest of the test does not depend on this step finishing.
      component.spamConfig().setApostilleEnabled(true).get(5, TimeUnit.SECONDS);
    } catch (Exception e) {
      // Turning it on also enqueues registration work, which the app doesn't bind.
    }
    // The action plus the app's package makes the query match only this app's manifest entry;
    // found.get(0) takes the first match and throws if there is none.
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentServices(event, PackageManager.MATCH_ALL);
    // Built through Robolectric so that onCreate runs first; each message is then delivered by
    // calling onStartCommand directly.
    Service service =
        Robolectric.buildService(
                Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class), event)
            .create()
            .get();

    flag(app, 0L);
    service.onStartCommand(message(event, "m1", "+15550001111", "https://example.com/a.png"), 0, 1);
    // Waits for m1 to be cached before the flag changes, so m1 is stored under the 0 timeout
    // rather than the one-hour one.
    BackgroundReceiversTest.await(() -> cachedNumbers(component).size() == 1);
    flag(app, TimeUnit.HOURS.toMillis(1));
    service.onStartCommand(message(event, "m2", "+15550002222", "https://example.com/b.png"), 0, 2);
    // No logo: a bad message, dropped.
    service.onStartCommand(message(event, "m3", "+15550003333", null), 0, 3);
    BackgroundReceiversTest.await(() -> cachedNumbers(component).size() == 2);
    // The extra pause gives a late write of m3 time to show up; the TreeSet sorts the numbers, so
    // the expected string is stable.
    Thread.sleep(300);
    assertEquals("[+15550001111, +15550002222]", cachedNumbers(component).toString());

    List<WorkRequest> cleanups = new ArrayList<>();
    for (WorkRequest request : component.workManager().getWork()) {
      if (request.tags.contains(
          "TikTokWorker#com.android.dialer.businessvoice.verifiedcall.impl.push.PushNotificationCacheCleanupWorker")) {
        cleanups.add(request);
      }
    }
    // Unique work: the second message's cleanup replaced the first one's.
    assertEquals(1, cleanups.size());
    // Runs the single cleanup request through the work manager, waiting at most 5 seconds; the
    // cast gives access to the result's kind.
    SpamListChecker result =
        (SpamListChecker) component.workManager().run(app, cleanups.get(0)).get(5, TimeUnit.SECONDS);

    assertEquals(SpamListChecker.Kind.SUCCESS, result.kind);
    // After success, m1 (timeout 0) is gone, m2 (one hour) remains, and the finished request has
    // left the queue.
    assertEquals("[+15550002222]", cachedNumbers(component).toString());
    assertFalse(component.workManager().getWork().contains(cleanups.get(0)));
  }

  @Test
  public void aNewPushTokenGoesToTheRegistrationWork() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CallScreenComponent component =
        (CallScreenComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentServices(event, PackageManager.MATCH_ALL);
    Service service =
        Robolectric.buildService(
                Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class), event)
            .create()
            .get();

    // The notice carries only the action and no token extra, so the token checked below is
    // produced on the service's side.
    service.onStartCommand(new Intent("com.google.firebase.messaging.NEW_TOKEN"), 0, 1);
    BackgroundReceiversTest.await(() -> registrations(component).size() == 1);
    WorkRequest registration = registrations(component).get(0);
    String token = registration.inputData.getString("token");
    assertTrue(token, token != null && token.length() > 100);
    assertEquals("YOUR_SENDER_ID", registration.inputData.getString("sender_id"));
    // The same instance keeps its token: a second notice enqueues the same registration again.
    service.onStartCommand(new Intent("com.google.firebase.messaging.NEW_TOKEN"), 0, 2);
    Thread.sleep(300);
    // The count staying at one shows the second notice did not add a second registration request.
    BackgroundReceiversTest.await(() -> registrations(component).size() == 1);
    assertEquals(token, registrations(component).get(0).inputData.getString("token"));
    // Verified calls are off (G__enable_verified_call): the registration waits to be retried.
    SpamListChecker result =
        (SpamListChecker) component.workManager().run(app, registration).get(5, TimeUnit.SECONDS);
    // RETRY leaves the request queued, unlike the SUCCESS of the cleanup in the other test.
    assertEquals(SpamListChecker.Kind.RETRY, result.kind);
    assertTrue(component.workManager().getWork().contains(registration));
  }

  /**
   * Keeps only requests tagged with the registration worker whose input carries a token; requests
   * without a token are left out.
   */
  private static List<WorkRequest> registrations(CallScreenComponent component) {
    List<WorkRequest> found = new ArrayList<>();
    for (WorkRequest request : component.workManager().getWork()) {
      if (request.tags.contains(
              "TikTokWorker#com.android.dialer.businessvoice.verifiedcall.impl.registration.VerifiedCallRegistrationWorker")
          && request.inputData.getString("token") != null) {
        found.add(request);
      }
    }
    return found;
  }

  private static void flag(Application app, long timeoutMillis) {
    // commit writes synchronously, so the new timeout is in place before the next onStartCommand
    // call.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putLong(TIMEOUT_FLAG, timeoutMillis)
        .commit();
  }

  /**
   * Copies the event (action and package) and adds the message extras; logo_url is added only when
   * non-null, so a null logoUrl gives the message the first test expects to be dropped.
   */
  private static Intent message(Intent event, String id, String number, String logoUrl) {
    Intent message =
        new Intent(event)
            .putExtra("from", "")
            .putExtra("google.message_id", id)
            .putExtra("business_name", "Acme Dental")
            .putExtra("business_phone_number", number)
            .putExtra("call_reason", "Your appointment");
    return logoUrl == null ? message : message.putExtra("logo_url", logoUrl);
  }

  /**
   * Reads the cache's current value through its task runner, waiting at most 5 seconds, and
   * returns its keys (the phone numbers) sorted; any failure becomes an AssertionError so the
   * method can be used inside await conditions.
   */
  private static TreeSet<String> cachedNumbers(CallScreenComponent component) {
    try {
      SettingsMessage cache =
          (SettingsMessage)
              component.getPushNotificationCache().taskRunner.read().get(5, TimeUnit.SECONDS);
      return new TreeSet<>(((Map<String, ?>) cache.value).keySet());
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
