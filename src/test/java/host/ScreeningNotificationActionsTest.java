package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.speech.SpeechRecognizer;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telecom.ParcelableCall;
import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;
import com.android.incallui.InCallActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCallScreeningService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;
import unnamed.CallList;
import unnamed.CallScreenFragment;
import unnamed.DialerCall;
import unnamed.DialerFlags;
import unnamed.R;
import unnamed.UbiquitousRequirements;

/**
 * Automatic screening: with unknown callers set to be screened, the screening service has Telecom
 * screen an unknown number's call through audio processing; as the call comes in, its screening
 * session starts and posts a notification whose actions show the transcript, answer the call or
 * hang up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UplinkDevice.Track.class, UplinkDevice.Metadata.class})
public class ScreeningNotificationActionsTest {
  private static final String RECEIVER =
      "com.android.dialer.revelio.impl.notification.RevelioNotificationListener_Receiver";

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

  private static void settle(int times) throws InterruptedException {
    for (int i = 0; i < times; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Telecom asks the screening service about an incoming call created at that time. */
  private static CallScreeningService.CallResponse screen(String number, long created)
      throws Exception {
    CallScreeningServiceImpl service =
        Robolectric.buildService(
                CallScreeningServiceImpl.class, new Intent(CallScreeningService.SERVICE_INTERFACE))
            .create()
            .get();
    Call.Details details =
        CallDetailsBuilder.newBuilder()
            .setCallDirection(Call.Details.DIRECTION_INCOMING)
            .setHandle(number.isEmpty() ? null : Uri.fromParts("tel", number, null))
            .build();
    ReflectionHelpers.setField(details, "mCreationTimeMillis", created);
    service.onScreenCall(details);
    ShadowCallScreeningService shadow = Shadow.extract(service);
    for (int i = 0; i < 200 && !shadow.getLastRespondToCallInput().isPresent(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
    }
    return shadow.getLastRespondToCallInput().get().getCallResponse();
  }

  /** Then Telecom adds the call, in audio processing when the service asked to screen it. */
  private DialerCall add(String id, String number, long created) throws Exception {
    CallScreeningService.CallResponse response = screen(number, created);
    int state =
        response.getShouldScreenCallViaAudioProcessing()
            ? Call.STATE_AUDIO_PROCESSING
            : Call.STATE_RINGING;
    telecom.send(
        new ParcelableCall.ParcelableCallBuilder()
            .setId(id)
            .setState(state)
            .setHandle(number.isEmpty() ? null : Uri.fromParts("tel", number, null))
            .setHandlePresentation(number.isEmpty() ? 3 : 1)
            .setCapabilities(TelecomCalls.CAPABILITIES)
            .setCreationTimeMillis(created)
            .setCallDirection(Call.Details.DIRECTION_INCOMING)
            .setChildCallIds(new ArrayList<>())
            .setConferenceableCallIds(new ArrayList<>())
            .setExtras(new Bundle())
            .setIntentExtras(new Bundle())
            .createParcelableCall());
    settle(50);
    TelecomCalls.idle();
    return CallList.getInstance().getCallById(
        unnamed.InCallUtils.getComponent(telecom.application).callKeyProvider().idFor(telecom.call(id)));
  }

  /** The actions of the screening notification once they show (at most 5 s), or none. */
  private static List<String> screeningActions() throws Exception {
    List<String> actions = List.of();
    for (int i = 0; i < 50 && actions.isEmpty(); i++) {
      settle(10);
      actions = actionsShown();
    }
    return actions;
  }

  private static List<String> actionsShown() {
    NotificationManager manager =
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    List<String> actions = new ArrayList<>();
    for (StatusBarNotification posted : manager.getActiveNotifications()) {
      Notification notification = posted.getNotification();
      if (notification.actions != null) {
        for (Notification.Action action : notification.actions) {
          actions.add(action.title.toString());
        }
      }
    }
    return actions;
  }

  private void tap(String action) throws Exception {
    InCallSideReceiversTest.send(
        telecom, RECEIVER, new Intent("com.android.incallui.ACTION_" + action));
    settle(30);
  }

  /**
   * Call Screen set up from its settings, with unknown callers screened automatically and their
   * audio checked for spam.
   */
  /** Screens unknown callers, and lets a caller put through to voicemail speak for 2 seconds. */
  private void screenUnknownCallersWithAVoicemailWaitOf2Seconds() throws Exception {
    screenUnknownCallers();
    RuntimeEnvironment.getApplication().getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putLong(DialerFlags.FLAGS.longFlag("revelio_voicemail_max_duration_seconds", 60L).name, 2L)
        .commit();
  }

  private void screenUnknownCallers() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    UplinkDevice.install();
    Robolectric.setupContentProvider(ScreeningIncomingCallTest.Contacts.class, ContactsContract.AUTHORITY);
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(DialerFlags.FLAGS.booleanFlag("enable_revelio", false).name, true)
        .putBoolean(DialerFlags.FLAGS.booleanFlag("enable_revelio_transcript", false).name, true)
        .putBoolean(
            DialerFlags.FLAGS.booleanFlag("enable_revelio_spam_audio_detection", false).name, true)
        .putLong(
            DialerFlags.FLAGS.longFlag("revelio_spam_audio_detection_timeout_millis", 0L).name, 3000L)
        .commit();
    shadowOf(app).grantPermissions(UbiquitousRequirements.requiredPermissions);
    shadowOf(app).grantPermissions("android.permission.MODIFY_PHONE_STATE");
    Activity settings = SettingsListTest.start(
        new Intent("com.google.android.apps.dialer.settings.ACTION_VIEW_CALLER_ID_SPAM_SETTING"));
    SettingsListTest.click(settings, "Call Screen");
    settle(100);
    SettingsListTest.click(settings, "first-time callers");
    settle(10);
    SettingsListTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        "Screen automatically").performClick();
    settle(50);
    shadowOf(app).clearNextStartedActivities();
    telecom = TelecomCalls.bind();
  }

  @Test
  public void anUnknownCallerIsScreenedAndItsTranscriptShownAndTheCallAnswered() throws Exception {
    screenUnknownCallers();
    DialerCall call = add("TC@1", "+16505550177", System.currentTimeMillis());
    assertEquals(List.of("Hang up", "View transcript", "Answer"), screeningActions());
    assertEquals(List.of(), telecom.commands.stream().filter(c -> c.contains("TC@1")).toList());
    // As the assistant listens, the call's audio goes to the embedding spam classifier.
    assertTrue(call.spamInfoOptional.isPresent());

    // View transcript brings up the in-call screen with the call's Call Screen, read-only.
    tap("VIEW_REVELIO_TRANSCRIPT");
    assertEquals(4, call.callStateCode);
    InCallActivity activity = Robolectric.buildActivity(InCallActivity.class,
        shadowOf(telecom.application).getNextStartedActivity()).setup().get();
    settle(10);
    CallScreenFragment transcript = (CallScreenFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.incall_call_screen_container);
    assertTrue(transcript.getArguments().getBoolean("IS_REVELIO_TRANSCRIPT"));
    List<String> texts = SettingsListTest.texts(transcript.getView());
    assertTrue(texts.contains("\u202a+1 650-555-0177\u202c"));
    // The transcript shows the assistant's greeting to the caller.
    assertTrue(texts.stream().anyMatch(t -> t.startsWith("Hello, this call is being screened.")));
    // Its timer counts from the call's own start.
    assertTrue(texts.stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d")));

    // The caller says who is calling: the call is handed to the user to ring, not hung up.
    hear("It's the plumber");
    TelecomCalls.await(300, () -> telecom.sent("exitBackgroundAudioProcessing", "TC@1"));
    assertTrue(telecom.sent("exitBackgroundAudioProcessing", "TC@1"));
    TelecomCalls.idle();
    // The open Call Screen's list shows the caller's words.
    TelecomCalls.await(
        100, () -> SettingsListTest.texts(transcript.getView()).contains("It's the plumber"));
    assertTrue(SettingsListTest.texts(transcript.getView()).contains("It's the plumber"));
    tap("ANSWER_REVELIO_INCOMING_CALL");
    assertTrue(telecom.sent("answerCall", "TC@1"));
    assertFalse(telecom.sent("disconnectCall", "TC@1"));
  }

  @Test
  public void aScreenedCallerNobodyAnswersIsPutThroughToVoicemailAndTheCallThenEnds()
      throws Exception {
    screenUnknownCallersWithAVoicemailWaitOf2Seconds();
    FakeSystemCallLog.install();
    add("TC@4", "+16505550177", System.currentTimeMillis());
    assertEquals(List.of("Hang up", "View transcript", "Answer"), screeningActions());
    ShadowLog.clear();
    hear("It's the plumber");
    TelecomCalls.await(300, () -> telecom.sent("exitBackgroundAudioProcessing", "TC@4"));
    long handedOver = System.currentTimeMillis();
    // Nobody answers: the caller hears ringing, the transfer message and the beep, may leave a
    // message for the flag's 2 seconds, hears the closing message, and the call is ended as a
    // missed call.
    TelecomCalls.await(1000, () -> telecom.sent("disconnectCall", "TC@4"));
    assertTrue(telecom.sent("disconnectCall", "TC@4"));
    assertTrue(System.currentTimeMillis() - handedOver >= 2000);
    List<String> played = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (String.valueOf(item.msg).contains("playing: ") && !item.msg.contains("Hello")) {
        played.add(item.msg.replaceAll(".*playing: \"(.*)\".*", "$1"));
      }
    }
    List<String> heardByCaller = new ArrayList<>(Collections.nCopies(10, "<FILE> ringing_sound..."));
    heardByCaller.addAll(List.of(
        "They can't take your...", "<FILE> voicemail_bee...", "Thank you, your mess..."));
    assertEquals(heardByCaller, played);
    TelecomCalls.await(100, () -> actionsShown().contains("Call back"));
    assertEquals(List.of("Call back", "Message"), actionsShown());
  }

  @Test
  public void aScreenedCallAnsweredAsItRingsStaysActiveAndTheNextCallerIsScreened()
      throws Exception {
    screenUnknownCallersWithAVoicemailWaitOf2Seconds();
    long now = System.currentTimeMillis();
    DialerCall call = add("TC@5", "+16505550177", now);
    assertEquals(List.of("Hang up", "View transcript", "Answer"), screeningActions());
    ShadowLog.clear();
    hear("It's the plumber");
    TelecomCalls.await(300, () -> telecom.sent("exitBackgroundAudioProcessing", "TC@5"));
    // Telecom rings the call, the user answers it as any ringing call and Telecom makes it
    // active: the screening stops, nothing more is played to the caller and the call stays on.
    telecom.setState("TC@5", Call.STATE_SIMULATED_RINGING);
    InCallSideReceiversTest.send(telecom,
        "com.android.incallui.LegacyNotificationBroadcastReceiver_Receiver",
        new Intent("com.android.incallui.ACTION_ANSWER_VOICE_INCOMING_CALL"));
    assertTrue(telecom.sent("answerCall", "TC@5"));
    telecom.setState("TC@5", Call.STATE_ACTIVE);
    TelecomCalls.await(500, () -> logged("user took action on the call before"));
    assertFalse(logged("Thank you, your mess"));
    assertFalse(telecom.sent("disconnectCall", "TC@5"));
    assertEquals(4, call.getDialerState());
    telecom.remove("TC@5");
    // The next unknown caller is screened, not turned away as if screening still ran.
    assertFalse(screen("+442071234567", now + 500).getDisallowCall());
  }

  @Test
  public void aScreenedCallerWhoHangsUpIsAMissedCallAndTheNextCallerIsScreened() throws Exception {
    screenUnknownCallers();
    FakeSystemCallLog.install();
    long now = System.currentTimeMillis();
    add("TC@6", "+16505550177", now);
    assertEquals(List.of("Hang up", "View transcript", "Answer"), screeningActions());
    // The caller hangs up while the assistant listens: the screening ends as a missed call.
    telecom.remove("TC@6");
    // Once the call has left the list, only the missed call's notification is shown.
    TelecomCalls.await(100, () -> actionsShown().equals(List.of("Call back", "Message")));
    assertEquals(List.of("Call back", "Message"), actionsShown());
    assertFalse(screen("+442071234567", now + 500).getDisallowCall());
  }

  private static boolean logged(String text) {
    return ShadowLog.getLogs().stream().anyMatch(item -> String.valueOf(item.msg).contains(text));
  }

  private static void hear(String words) {
    Bundle heard = new Bundle();
    heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
    ((ShadowSpeechRecognizer) Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer()))
        .triggerOnResults(heard);
  }

  @Test
  public void hangUpEndsTheScreenedCallAndACallWithoutANumberRingsAsUsual() throws Exception {
    screenUnknownCallers();
    long now = System.currentTimeMillis();
    DialerCall call = add("TC@2", "+442071234567", now);
    assertEquals(List.of("Hang up", "View transcript", "Answer"), screeningActions());
    tap("REJECT_REVELIO_INCOMING_CALL");
    // The assistant ends the call once it stops listening, and its screening notification is gone.
    assertEquals(6, call.callStateCode);
    for (int i = 0; i < 300 && !telecom.sent("disconnectCall", "TC@2"); i++) {
      settle(1);
    }
    assertTrue(telecom.sent("disconnectCall", "TC@2"));
    assertEquals(List.of(), actionsShown());
    telecom.remove("TC@2");
    // The next unknown caller is screened again, not turned away as if screening still ran.
    assertFalse(screen("+16505550123", now + 500).getDisallowCall());

    // A call without a number is not screened: it rings with the usual actions.
    DialerCall ringing = add("TC@3", "", now + 1000);
    assertEquals(5, ringing.getDialerState());
    assertEquals(List.of("Answer", "Decline"), actionsShown());
  }
}
