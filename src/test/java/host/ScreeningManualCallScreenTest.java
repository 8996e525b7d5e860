/*
 * Robolectric tests of starting Call Screen by hand for a ringing call. Each test enables the
 * enable_revelio flag, grants the required permissions, opens the caller ID and spam settings,
 * clicks Call Screen, and then clears recorded activity starts so the next one read is the in-call
 * screen. It binds TelecomCalls, adds ringing calls, maps a Telecom call to its dialer id through
 * callKeyProvider, and sends that id with action value 7 to the notification receiver. The in-call
 * activity is then built from the started intent and its Call Screen container checked.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.telecom.Call;
import java.util.concurrent.TimeUnit;
import com.android.incallui.InCallActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallList;
import unnamed.CallScreenComponent;
import unnamed.CallScreenFragment;
import unnamed.CallScreenType;
import unnamed.ComponentLocator;
import unnamed.DialerCall;
import unnamed.DialerFlags;
import unnamed.R;
import unnamed.UbiquitousRequirements;

/**
 * Manual Call Screen: the user picks "Screen call" in a ringing unknown call's notification, and
 * the in-call screen shows that call's Call Screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreeningManualCallScreenTest {
  /**
   * One prefix serves the receiver's class name and both extra keys of the broadcast.
   */
  private static final String PREFIX = "com.android.dialer.incall.statusbarnotification.ui.";

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  /**
   * Stays null until a test binds it; endProcess checks for null, so a test that fails before
   * binding still ends the process.
   */
  private TelecomCalls telecom;

  @Before
  public void turnScreeningOn() {
    RuntimeEnvironment.getApplication()
        .getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(DialerFlags.FLAGS.booleanFlag("enable_revelio", false).name, true)
        .commit();
  }

  @After
  public void endProcess() {
    if (telecom != null) {
      telecom.unbind();
    }
    DeviceProcess.end();
  }

  @Test
  public void screenCallActionPutsTheRingingCallIntoCallScreen() throws Exception {
    // Call Screen set up once: its settings opened on a device that allows it.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(UbiquitousRequirements.requiredPermissions);
    // The settings screen opened by this action holds the Call Screen entry clicked next, before
    // any call exists.
    Activity settings = SettingsListTest.start(
        new Intent("com.google.android.apps.dialer.settings.ACTION_VIEW_CALLER_ID_SPAM_SETTING"));
    SettingsListTest.click(settings, "Call Screen");
    // About a second of real 10 ms sleeps, each followed by draining the main looper, so work
    // posted from other threads after the click is handled.
    for (int i = 0; i < 100; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Activity starts recorded during settings are dropped, so getNextStartedActivity later
    // returns the in-call screen's intent.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_RINGING, "+16505559876", "");
    telecom.add("TC@2", Call.STATE_RINGING, "+442071234567", "");
    // This call has an empty number; the last check expects it to keep callStateCode 1, like the
    // untouched call.
    telecom.add("TC@3", Call.STATE_RINGING, "", "");
    // The app component is cast to CallScreenComponent to reach callKeyProvider, which turns a
    // Telecom call into the id that CallList uses.
    CallScreenComponent component =
        (CallScreenComponent) ComponentLocator.getAppComponent(telecom.application);

    // CALL_SCREEN_LEGACY (7), the notification's "Screen call", for the first ringing call.
    String callId = component.callKeyProvider().idFor(telecom.call("TC@1"));
    InCallSideReceiversTest.send(telecom, PREFIX + "NotificationBroadcastReceiver_Receiver",
        new Intent().putExtra(PREFIX + "ActionValue", 7).putExtra(PREFIX + "CallId", callId));

    // That call, and only that one, is now in Call Screen, and the in-call screen opens.
    DialerCall screened = CallList.getInstance().getCallById(callId);
    DialerCall other = CallList.getInstance().getCallById(
        component.callKeyProvider().idFor(telecom.call("TC@2")));
    // The chosen call moves to callStateCode 2 while TC@2, also ringing, stays at 1.
    assertEquals(2, screened.callStateCode);
    assertEquals(1, other.callStateCode);
    Intent started = shadowOf(telecom.application).getNextStartedActivity();
    assertEquals("com.android.incallui.InCallActivity", started.getComponent().getClassName());
    // The in-call screen shows that call's Call Screen, with the caller, in place of its answer
    // screen.
    InCallActivity activity = Robolectric.buildActivity(InCallActivity.class, started).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.getSupportFragmentManager()
            .findFragmentById(R.id.incall_call_screen_container) instanceof CallScreenFragment);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.incall_call_screen_container).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.incall_answer_container).getVisibility());
    // The caller's number is shown formatted and wrapped in the Unicode left-to-right embedding
    // and pop marks, so +16505559876 appears as +1 650-555-9876 between them.
    assertTrue(SettingsListTest.texts(activity.findViewById(R.id.incall_call_screen_container))
        .contains("\u202a+1 650-555-9876\u202c"));
    // The call without a number rings on, outside Call Screen.
    assertEquals(1, CallList.getInstance().getCallById(
        component.callKeyProvider().idFor(telecom.call("TC@3"))).callStateCode);
  }

  @Test
  public void aScreenedCallFromAStarredContactIsScreenedAsAFavourite() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(UbiquitousRequirements.requiredPermissions);
    FakeContacts.install(true);
    SettingsListTest.click(SettingsListTest.start(
        new Intent("com.google.android.apps.dialer.settings.ACTION_VIEW_CALLER_ID_SPAM_SETTING")),
        "Call Screen");
    // A single idle here, unlike the first test's second of polling.
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    telecom = TelecomCalls.bind();
    // Alice is a starred contact.
    telecom.add("TC@1", Call.STATE_RINGING, "+16505550101", "");
    CallScreenComponent component =
        (CallScreenComponent) ComponentLocator.getAppComponent(telecom.application);
    String callId = component.callKeyProvider().idFor(telecom.call("TC@1"));
    // Waits up to 5 seconds for the call's lookup to complete before the action, so the contact's
    // details are known when Call Screen picks its category; a timeout throws TimeoutException.
    CallList.getInstance().getCallById(callId).lookupFuture.get(5, TimeUnit.SECONDS);
    InCallSideReceiversTest.send(telecom, PREFIX + "NotificationBroadcastReceiver_Receiver",
        new Intent().putExtra(PREFIX + "ActionValue", 7).putExtra(PREFIX + "CallId", callId));
    InCallActivity activity = Robolectric.buildActivity(InCallActivity.class,
        shadowOf(telecom.application).getNextStartedActivity()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    CallScreenFragment screen = (CallScreenFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.incall_call_screen_container);
    // FAVORITE is expected because the caller is a starred contact.
    assertEquals(CallScreenType.FAVORITE, screen.getPersonalizationCategory());
  }
}
