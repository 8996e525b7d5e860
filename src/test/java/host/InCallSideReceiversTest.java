/*
 * Drives the in-call receivers end to end. Each test binds TelecomCalls and adds calls in chosen
 * states. It then sends intents through send, which checks that the manifest declares the
 * receiver, broadcasts, and waits until the commands list grows. The assertions compare that list
 * with the exact Telecom commands expected, so a receiver that does nothing shows as an unchanged
 * list. The @After step unbinds Telecom before it ends the device process.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.telecom.Call;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-call area's receivers, each sent its broadcast through the manifest during a call. */
@RunWith(RobolectricTestRunner.class)
public class InCallSideReceiversTest {

  /**
   * Receiver classes are named as strings and found through the manifest, so a renamed or
   * undeclared receiver fails the declaration check in send.
   */
  private static final String LID_RECEIVER =
      "com.android.dialer.olson.impl.FlipOpenToAnswerReceiver_Receiver";
  /**
   * The lid broadcast's action and its integer state extra: the tests send 1 for an open lid and 0
   * for a closed one, and leave the extra out to test a missing state.
   */
  private static final String LID_ACTION = "com.motorola.hardware.action.ACTION_LID_STATE_CHANGE";
  private static final String LID_STATE = "com.motorola.hardware.extra.LID_STATE";
  private static final String LEGACY_RECEIVER =
      "com.android.incallui.LegacyNotificationBroadcastReceiver_Receiver";

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  private TelecomCalls telecom;

  @After
  public void endProcess() {
    // telecom stays null when a test fails before binding, and then unbind is skipped.
    if (telecom != null) {
      telecom.unbind();
    }
    DeviceProcess.end();
  }

  @Test
  public void openingTheLidAnswersTheRingingCall() throws Exception {
    // One active call and one ringing call, so an answer must pick the ringing TC@2 over the
    // active TC@1.
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505550001", "Bob Example");
    telecom.add("TC@2", Call.STATE_RINGING, "+16505551234", "Alice Example");

    // A lid state broadcast without a state, and a closed lid, answer nothing.
    send(telecom, LID_RECEIVER, new Intent(LID_ACTION));
    send(telecom, LID_RECEIVER, new Intent(LID_ACTION).putExtra(LID_STATE, 0));
    // Neither broadcast above added a command.
    assertEquals(List.of(), telecom.commands);

    send(telecom, LID_RECEIVER, new Intent(LID_ACTION).putExtra(LID_STATE, 1));
    // Lid state 1 answers TC@2. The second argument, 0, differs from the 3 that the legacy video
    // answer records.
    assertEquals(List.of("answerCall(TC@2,0,)"), telecom.commands);
  }

  @Test
  public void legacyNotificationAnswersAndTurnsTheSpeakerOn() throws Exception {
    telecom = TelecomCalls.bind();
    // No call rings yet: nothing to answer.
    send(telecom, LEGACY_RECEIVER, new Intent("com.android.incallui.ACTION_ANSWER_VOICE_INCOMING_CALL"));
    // The call is added only after the first answer, so that answer finds no ringing call and adds
    // nothing to the list checked at the end.
    telecom.add("TC@1", Call.STATE_RINGING, "+16505551234", "Alice Example");

    send(telecom, LEGACY_RECEIVER, new Intent("com.android.incallui.ACTION_ANSWER_VIDEO_INCOMING_CALL"));
    // Marked active so that the call is ongoing when the speaker and hang-up actions arrive.
    telecom.setState("TC@1", Call.STATE_ACTIVE);
    send(telecom, LEGACY_RECEIVER, new Intent("com.android.incallui.ACTION_TURN_ON_SPEAKER"));
    send(telecom, LEGACY_RECEIVER, new Intent("com.android.incallui.ACTION_HANG_UP_ONGOING_CALL"));

    // One entry per action, in send order: the video answer with 3, audio route 8 for the speaker,
    // then the hang-up. The first voice answer adds nothing.
    assertEquals(
        List.of("answerCall(TC@1,3,)", "setAudioRoute(8,null,)", "disconnectCall(TC@1,)"),
        telecom.commands);
  }

  @Test
  public void notificationActionsForNoKnownCallReachNoCall() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_RINGING, "+16505551234", "Alice Example");
    // The action value and the call id travel as extras whose keys start with this prefix, which
    // the receiver's class name also starts with.
    String prefix = "com.android.dialer.incall.statusbarnotification.ui.";

    // An answer for a call that has ended, one without a call, and one without an action.
    send(telecom, prefix + "NotificationBroadcastReceiver_Receiver",
        new Intent().putExtra(prefix + "ActionValue", 1).putExtra(prefix + "CallId", "gone"));
    send(telecom, prefix + "NotificationBroadcastReceiver_Receiver",
        new Intent().putExtra(prefix + "ActionValue", 1));
    send(telecom, prefix + "NotificationBroadcastReceiver_Receiver",
        new Intent().putExtra(prefix + "CallId", "gone"));

    // None of the three broadcasts reaches the ringing TC@1, not even the answer that names the
    // unknown id gone.
    assertEquals(List.of(), telecom.commands);
  }

  /**
   * The call scopes that the in-call service's peer fills take each notification action to the
   * call that it names.
   */
  @Test
  public void notificationActionsReachTheCallScopesCall() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_RINGING, "+16505551234", "Alice Example");
    telecom.add("TC@2", Call.STATE_ACTIVE, "+16505550001", "Bob Example");
    telecom.add("TC@3", Call.STATE_RINGING, "+442071234567", "Carol Example");
    // Builds the peer from the same app component whose callKeyProvider later gives the ids for
    // the notification extras.
    unnamed.CallScreenComponent component = (unnamed.CallScreenComponent)
        unnamed.ComponentLocator.getAppComponent(telecom.application);
    unnamed.InCallServicePeerImpl peer = new unnamed.InCallServicePeerImpl(
        component.createRetryPolicy(), component.getRateLimitedCallers(),
        component.getContactsDataSourceRegistry(), component.audioModeProvider(),
        component.getInCallServiceHolder());
    // Binding the peer and adding the three calls fill the call scopes. In the test above, without
    // this step, the same kind of broadcast reached no call.
    peer.onServiceBound(telecom.service, telecom.bindIntent);
    for (String id : List.of("TC@1", "TC@2", "TC@3")) {
      peer.onCallAdded(telecom.call(id));
    }
    String prefix = "com.android.dialer.incall.statusbarnotification.ui.";

    // ANSWER, REJECT, SPEAKER_ON, DISCONNECT, each for the call that its notification shows.
    int[][] actions = {{1, 1}, {2, 3}, {5, 2}, {3, 2}};
    // Each pair is {action value, call number}. For example, {2, 3} rejects TC@3, {5, 2} turns the
    // speaker on and {3, 2} disconnects TC@2. The extra carries the id that callKeyProvider gives
    // for the call, not the Telecom id.
    for (int[] action : actions) {
      String callId = component.callKeyProvider().idFor(telecom.call("TC@" + action[1]));
      send(telecom, prefix + "NotificationBroadcastReceiver_Receiver",
          new Intent()
              .putExtra(prefix + "ActionValue", action[0])
              .putExtra(prefix + "CallId", callId));
    }

    // The commands keep send order because send waits for each command before the next broadcast.
    assertEquals(
        List.of("answerCall(TC@1,0,)", "rejectCall(TC@3,false,null,)", "setAudioRoute(8,null,)",
            "disconnectCall(TC@2,)"),
        telecom.commands);
  }

  /**
   * Sends the broadcast to the manifest's receiver, then waits (at most 5 s) for the work it hands
   * to the background threads and back.
   */
  static void send(TelecomCalls telecom, String receiver, Intent intent) throws Exception {
    Application app = telecom.application;
    // setClassName makes the intent explicit, so only the named receiver gets it.
    intent.setClassName(app, receiver);
    // Fails early if the manifest lacks the receiver. Otherwise a broadcast to nobody would leave
    // the list empty, and the tests that expect no command would pass without testing anything.
    assertTrue(receiver + " is declared",
        !app.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty());
    // The size is taken before sending, and the wait ends once any command is added, for example
    // going from 0 to 1 for the lid answer.
    int before = telecom.commands.size();
    app.sendBroadcast(intent);
    TelecomCalls.await(150, () -> telecom.commands.size() != before);
  }
}
