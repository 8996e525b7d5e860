/*
 * Tests run voicemail work that starts from broadcasts, a scheduled job and a bound service, with
 * two SIM accounts from the shared helper. Outgoing activation requests are observed per
 * subscription through Robolectric's SmsManager shadow via sent() and clearSent(), and
 * notifications through the NotificationManager shadow. The service test talks to the binder from
 * onBind() with Messenger messages built by send(), with replies aimed at a main-looper handler.
 * Most checks poll with the shared waitFor helper rather than asserting right after the trigger.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.telecom.PhoneAccountHandle;
import android.telephony.ServiceState;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import com.android.voicemail.impl.OmtpService;
import com.android.voicemail.impl.RefreshActivationStateJobService;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import unnamed.ActivationStateUtil;

/**
 * The voicemail jobs that run without a screen: the carrier's legacy voicemail notification, the
 * refresh of activation when the data SIM changes or the app is updated, and the visual voicemail
 * service that the platform binds.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicemailBackgroundTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  @Test
  public void legacyVoicemailNotificationIsPostedAndRemoved() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    NotificationManager notifications = app.getSystemService(NotificationManager.class);

    // A count of 3 with a voicemail number should post one notification that carries both values.
    app.sendBroadcast(legacy(sims[0], 3).putExtra(TelephonyManager.EXTRA_VOICEMAIL_NUMBER, "+15550009999"));
    // Telephony's intent without an account is a mistake the receiver drops.
    app.sendBroadcast(new Intent(TelephonyManager.ACTION_SHOW_VOICEMAIL_NOTIFICATION)
        .setPackage(app.getPackageName()).putExtra(TelephonyManager.EXTRA_NOTIFICATION_COUNT, 1));

    // A size of exactly one confirms that the intent without an account added no second
    // notification.
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> shadowOf(notifications).getAllNotifications().size() == 1));
    Notification notification = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals(3, notification.number);
    // The voicemail number from the extra shows as the notification's text.
    assertEquals("+15550009999", notification.extras.getString(Notification.EXTRA_TEXT));

    // A count of zero for the same account removes the notification.
    app.sendBroadcast(legacy(sims[0], 0));
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> shadowOf(notifications).getAllNotifications().isEmpty()));
  }

  @Test
  public void dataSimChangeAndUpdateRequestActivationOfTheDataSim() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    // The second subscription becomes the default data one before the change broadcast.
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(2);
    // Both subscriptions report being in service.
    inService(app, 1);
    inService(app, 2);

    app.sendBroadcast(new Intent("android.intent.action.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED"));
    // Idling the main looper lets the receiver schedule its job before the pending job is looked
    // up by id.
    shadowOf(Looper.getMainLooper()).idle();
    JobScheduler jobs = app.getSystemService(JobScheduler.class);
    assertNotNull(jobs.getPendingJob(207));
    // Robolectric's JobScheduler does not run scheduled jobs, so the job service is built and
    // started by hand, with null parameters.
    RefreshActivationStateJobService job =
        Robolectric.buildService(RefreshActivationStateJobService.class).create().get();
    job.onStartJob(null);

    // Each SIM whose carrier offers visual voicemail asks it for the status SMS.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> sent(1) != null && sent(2) != null));
    // The exact destination and body are checked only for the second subscription, while the first
    // just has to send something.
    assertEquals("94183567 Activate:dt=6", sent(2));

    // After an update, the accounts are activated again the same way.
    clearSent(2);
    // The package-replaced broadcast is addressed to the app's own package.
    app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
    assertTrue(VoicemailTestDevice.waitFor(app, () -> sent(2) != null));
    // No status reply is delivered here, and the second SIM's account stays inactive.
    assertFalse(ActivationStateUtil.isActivated(app, sims[1]));
  }

  @Test
  public void visualVoicemailServiceActivatesOnServiceAndForgetsRemovedSim() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    // In this test the first subscription is the default data one.
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    // The second SIM starts activated so the removal message has a state to clear.
    ActivationStateUtil.setActivated(app, sims[1], true);
    // Wrapping the binder from onBind() in a Messenger lets the test send Message objects straight
    // to the service.
    Messenger service = new Messenger(Robolectric.buildService(OmtpService.class)
        .create().get().onBind(new Intent("android.telephony.VisualVoicemailService")));
    // Replies from the service go to a handler on the main looper, which the test never reads.
    Messenger platform = new Messenger(new Handler(Looper.getMainLooper()));

    send(service, platform, 1, 11, sims[0]); // cell service connected
    send(service, platform, 3, 12, sims[1]); // SIM removed

    assertTrue(VoicemailTestDevice.waitFor(app, () -> sent(1) != null));
    assertEquals("94183567 Activate:dt=6", sent(1));
    // The removed SIM's stored activation is cleared.
    assertFalse(ActivationStateUtil.isActivated(app, sims[1]));
  }

  private static void send(Messenger service, Messenger platform, int what, int task,
      PhoneAccountHandle handle) throws Exception {
    // The code goes into what and the task id into arg1, with arg2 left at zero.
    Message message = Message.obtain(null, what, task, 0);
    Bundle data = new Bundle();
    data.putParcelable("data_phone_account_handle", handle);
    message.setData(data);
    // replyTo is set before sending, so the service has a Messenger to answer on.
    message.replyTo = platform;
    service.send(message);
  }

  /**
   * Restricted to the app's package and carrying the account and the count; callers add the
   * voicemail number when they need it.
   */
  private static Intent legacy(PhoneAccountHandle handle, int count) {
    return new Intent(TelephonyManager.ACTION_SHOW_VOICEMAIL_NOTIFICATION)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName())
        .putExtra(TelephonyManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
        .putExtra(TelephonyManager.EXTRA_NOTIFICATION_COUNT, count);
  }

  /** The last text that the SIM of the subscription sent, as "destination text", or null. */
  private static String sent(int sub) {
    // The shadow keeps only the last text, so a later text hides an earlier one.
    ShadowSmsManager.TextSmsParams params =
        shadowOf(SmsManager.getSmsManagerForSubscriptionId(sub)).getLastSentTextMessageParams();
    // Returns the destination, a space and the body, or null when the subscription has sent
    // nothing.
    return params == null ? null : params.getDestinationAddress() + " " + params.getText();
  }

  private static void clearSent(int sub) {
    // Resets the shadow's record so sent() returns null until the next text.
    shadowOf(SmsManager.getSmsManagerForSubscriptionId(sub)).clearLastSentTextMessageParams();
  }

  private static void inService(Application app, int sub) {
    // The state is attached to the TelephonyManager created for the subscription, so code asking
    // about that subscription sees it in service.
    ServiceState state = new ServiceState();
    state.setState(ServiceState.STATE_IN_SERVICE);
    shadowOf(app.getSystemService(TelephonyManager.class).createForSubscriptionId(sub))
        .setServiceState(state);
  }
}
