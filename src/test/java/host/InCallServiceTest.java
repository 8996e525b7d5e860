package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.telecom.Call;
import com.android.incallui.InCallActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import unnamed.CallList;
import unnamed.DialerCall;

/**
 * Telecom binds the manifest's in-call service and hands it calls: they enter the call list under
 * one key, the ringing call is notified, and bringing the calls to the foreground starts the call
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InCallServiceTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  private TelecomCalls telecom;

  @After
  public void endProcess() {
    if (telecom != null) {
      telecom.unbind();
    }
    DeviceProcess.end();
  }

  @Test
  public void telecomCallsEnterTheCallListAndLeaveIt() throws Exception {
    telecom = TelecomCalls.bind();
    Call ringing = telecom.add("TC@1", Call.STATE_RINGING, "+16505551234", "Alice Example");

    DialerCall incoming = CallList.getInstance().getIncomingCall();
    assertNotNull(incoming);
    assertSame(ringing, incoming.telecomCall);
    // One key for the call, whoever looks it up.
    assertEquals(incoming.callKey, incoming.callId);
    assertSame(incoming, CallList.getInstance().getCallById(incoming.callId));
    Notification ringingNotification = onlyNotification(telecom, "phone_incoming_call");
    assertEquals("Alice Example", ringingNotification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Answer", ringingNotification.actions[0].title.toString());
    assertEquals("Decline", ringingNotification.actions[1].title.toString());

    telecom.silenceRinger();
    telecom.audioState(false, 8);
    telecom.canAddCall(true);
    telecom.bringToForeground(false);
    Intent started = shadowOf(telecom.application).getNextStartedActivity();
    assertEquals(InCallActivity.class.getName(), started.getComponent().getClassName());

    telecom.setState("TC@1", Call.STATE_ACTIVE);
    onlyNotification(telecom, "phone_ongoing_call");
    telecom.add("TC@2", Call.STATE_DIALING, "+442071234567", null);
    telecom.add("TC@3", Call.STATE_RINGING, "", null);
    assertEquals(3, CallList.getInstance().getAllCalls().size());
    assertSame(incoming, CallList.getInstance().getActiveCall());
    assertEquals(telecom.call("TC@2"), CallList.getInstance().getOutgoingCall().telecomCall);
    DialerCall unknown = CallList.getInstance().getIncomingCall();
    assertEquals(telecom.call("TC@3"), unknown.telecomCall);
    assertNotEquals(incoming.callKey, unknown.callKey);

    telecom.remove("TC@1");
    assertNull(CallList.getInstance().getCallById(incoming.callId));
    assertEquals(2, CallList.getInstance().getAllCalls().size());
    assertFalse(telecom.sent("answer", null));
  }

  /**
   * Each call's events follow Telecom's states: a call answered as RTT from the notification asks
   * for RTT only once its answered state is reached, and a dialed call (with no number) goes from
   * active to disconnected when it is hung up from the notification.
   */
  @Test
  public void callEventsFollowAnsweringAndHangingUp() throws Exception {
    String ui = "com.android.dialer.incall.statusbarnotification.ui.";
    String receiver = ui + "NotificationBroadcastReceiver_Receiver";
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_RINGING, "+16505551234", "Alice Example");
    telecom.add("TC@2", Call.STATE_DIALING, "", null);
    unnamed.CallIdGenerator keys =
        ((unnamed.CallScreenComponent) unnamed.ComponentLocator.getAppComponent(telecom.application))
            .callKeyProvider();

    // 14: answer as RTT.
    InCallSideReceiversTest.send(telecom, receiver, new Intent()
        .putExtra(ui + "ActionValue", 14).putExtra(ui + "CallId", keys.idFor(telecom.call("TC@1"))));
    assertEquals(List.of("answerCall(TC@1,0,)"), telecom.commands);
    telecom.setState("TC@1", Call.STATE_ACTIVE);
    // The answered state's event reaches the answer's future on a background thread.
    TelecomCalls.await(150, () -> telecom.commands.size() >= 2);
    assertEquals(List.of("answerCall(TC@1,0,)", "sendRttRequest(TC@1,)"), telecom.commands);

    telecom.setState("TC@2", Call.STATE_ACTIVE);
    // Both calls' activation is logged on background threads before the hang-up's states are read.
    TelecomCalls.await(150, () -> ShadowLog.getLogs().stream()
        .filter(item -> item.msg.startsWith("state ") && item.msg.contains("-> ACTIVATED")).count() >= 2);
    ShadowLog.clear();
    // 3: hang up.
    InCallSideReceiversTest.send(telecom, receiver, new Intent()
        .putExtra(ui + "ActionValue", 3).putExtra(ui + "CallId", keys.idFor(telecom.call("TC@2"))));
    assertTrue(telecom.sent("disconnectCall", "TC@2"));
    telecom.remove("TC@2");
    List<String> states = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      assertFalse(item.msg, item.msg.contains("failed") || item.msg.contains("not known"));
      if (item.msg.startsWith("state ") && item.msg.contains(" -> ")) {
        states.add(item.msg.substring(0, item.msg.indexOf(" [")));
      }
    }
    assertEquals(
        List.of("state ACTIVATED -> DEACTIVATED", "state DEACTIVATED -> ENDING",
            "state ENDING -> DISCONNECTED"),
        states);
  }

  /** The one notification, once it is on the given channel (it is built after the call's lookup). */
  private static Notification onlyNotification(TelecomCalls telecom, String channel)
      throws InterruptedException {
    NotificationManager manager = telecom.application.getSystemService(NotificationManager.class);
    TelecomCalls.await(250, () -> shadowOf(manager).getAllNotifications().size() == 1
        && channel.equals(shadowOf(manager).getAllNotifications().get(0).getChannelId()));
    List<Notification> notifications = shadowOf(manager).getAllNotifications();
    assertEquals(1, notifications.size());
    assertEquals(channel, notifications.get(0).getChannelId());
    return notifications.get(0);
  }

  private static void assertNotEquals(Object a, Object b) {
    assertTrue(a + " equals " + b, !a.equals(b));
  }
}
