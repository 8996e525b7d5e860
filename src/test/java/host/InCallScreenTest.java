package host;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.telecom.ParcelableCall;
import android.telecom.VideoProfile;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.precall.impl.PreCallActivity;
import com.android.incallui.AudioRouteSelectorActivity;
import com.android.incallui.InCallActivity;
import com.android.incallui.InCallBubbleActivity;
import com.android.incallui.incall.impl.CheckableLabeledButton;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import unnamed.CallList;
import unnamed.ContactGridPresenter;
import unnamed.DialpadFragment;
import unnamed.Fragment2;
import unnamed.LegacyContactGridModel;
import unnamed.TidePodsLegacyContactGridFragment;
import unnamed.VideoCallFragment;
import unnamed.CallerIdResponse;
import unnamed.R;

/** The call screen that the in-call service starts shows the caller and sends the taps to Telecom. */
@RunWith(RobolectricTestRunner.class)
public class InCallScreenTest {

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
  public void incomingCallsAreAnsweredOrDeclined() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_RINGING, "+16505551234", "Alice Example");
    InCallActivity screen = showCallScreen(telecom, false);
    // The answer screen shows the ringing caller.
    assertEquals("Alice Example", text(screen, R.id.contact_grid_middle_row));
    assertEquals("+16505551234", text(screen, R.id.contact_grid_bottom_row));
    assertEquals("Incoming call", text(screen, R.id.answer_screen_fade_top));

    tap(screen, R.id.answer_button);
    assertTrue(telecom.commands.toString(), telecom.sent("answerCall", "TC@1"));
    telecom.setState("TC@1", Call.STATE_ACTIVE);
    assertEquals(View.GONE, screen.findViewById(R.id.incall_answer_container).getVisibility());
    // The call's graph gives the contact grid its rows: the number, formatted, above the name.
    LegacyContactGridModel grid = gridModel(screen);
    assertEquals("Alice Example", text(screen, R.id.contact_grid_middle_row));
    assertEquals("+1 650-555-1234", plain(text(screen, R.id.contact_grid_top_row)));
    assertEquals(grid.topRow.label.get().toString(), text(screen, R.id.contact_grid_top_row));

    // A second caller who hides the number is declined on a new answer screen.
    telecom.add("TC@2", Call.STATE_RINGING, "", null);
    assertEquals("Unknown", text(screen, R.id.contact_grid_middle_row));
    tap(screen, R.id.decline_button);
    assertTrue(telecom.commands.toString(), telecom.sent("rejectCall", "TC@2"));
    assertFalse(telecom.sent("answerCall", "TC@2"));
  }

  @Test
  public void ongoingCallsAreMutedSentDigitsHeldSwappedMergedAndHungUp() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+442071234567", "Bob Example");
    // Telecom asks for the dialpad with the screen.
    InCallActivity screen = showCallScreen(telecom, true);
    gridModel(screen, model -> plain(text(screen, R.id.contact_grid_top_row)).equals("+44 20 7123 4567"));
    assertEquals("Bob Example", text(screen, R.id.contact_grid_middle_row));

    tap(button(screen, R.string.incall_label_mute));
    assertTrue(telecom.commands.toString(), telecom.commands.contains("mute(true,)"));
    ViewGroup dialpad = screen.findViewById(R.id.incall_dialpad);
    assertEquals(View.VISIBLE, dialpad.getVisibility());
    View five = dialpad.getChildAt(4);
    press(five, MotionEvent.ACTION_DOWN);
    press(five, MotionEvent.ACTION_UP);
    assertTrue(telecom.commands.toString(), telecom.commands.contains("playDtmfTone(TC@1,5,)"));
    tap(button(screen, R.string.incall_label_dialpad));
    assertEquals(View.GONE, dialpad.getVisibility());

    // Add call opens the dialer; the first call is held, and a second one comes.
    tap(button(screen, R.string.incall_label_add_call));
    assertEquals(Intent.ACTION_DIAL, shadowOf(telecom.application).getNextStartedActivity().getAction());
    tap(button(screen, R.string.incall_label_hold));
    assertTrue(telecom.commands.toString(), telecom.sent("holdCall", "TC@1"));
    telecom.setState("TC@1", Call.STATE_HOLDING);
    // Each change of the calls gives the grid the graph's new model: a held call shows no timer.
    gridModel(screen, model -> !model.bottomRow.timeVisible);
    // The Hold button, moved where Add call was, is described as the Hold button.
    String described = String.valueOf(button(screen, R.string.incall_label_hold).getContentDescription());
    assertTrue(described, described.equals(screen.getString(R.string.incall_content_description_hold))
        || described.equals(screen.getString(R.string.incall_content_description_unhold)));
    // Tapped again, it resumes the call.
    tap(button(screen, R.string.incall_label_hold));
    assertTrue(telecom.commands.toString(), telecom.sent("unholdCall", "TC@1"));
    telecom.commands.clear();
    telecom.add("TC@2", Call.STATE_ACTIVE, "+33142685300", "Carol Example");
    gridModel(screen, model -> model.bottomRow.timeVisible
        && plain(text(screen, R.id.contact_grid_top_row)).equals("+33 1 42 68 53 00"));
    assertEquals("Carol Example", text(screen, R.id.contact_grid_middle_row));
    // The banner above tells of the held call.
    String banner = shownText(screen.findViewById(R.id.on_hold_banner));
    assertTrue(banner, banner.contains("Bob Example") && banner.contains("On hold"));

    // The two calls can be swapped or merged.
    tap(button(screen, R.string.incall_label_swap));
    assertTrue(telecom.commands.toString(), telecom.sent("unholdCall", "TC@1"));
    telecom.setState("TC@2", Call.STATE_HOLDING);
    telecom.setState("TC@1", Call.STATE_ACTIVE);
    gridModel(screen, model -> model.middleRow.label.get().toString().equals("Bob Example")
        && plain(text(screen, R.id.contact_grid_top_row)).equals("+44 20 7123 4567"));
    assertTrue(screen.findViewById(R.id.contact_grid_bottom_timer).isShown());
    tap(button(screen, R.string.incall_label_merge));
    assertTrue(telecom.commands.toString(), telecom.sent("mergeConference", "TC@1"));
    // Telecom joins the two calls into a conference, which the grid names as one.
    telecom.send(InCallSideScreensTest.parcel(
        "TC@3", "", Call.Details.PROPERTY_CONFERENCE, null, List.of("TC@1", "TC@2")));
    telecom.send(InCallSideScreensTest.parcel("TC@1", "+442071234567", 0, "TC@3", List.of()));
    telecom.send(InCallSideScreensTest.parcel("TC@2", "+33142685300", 0, "TC@3", List.of()));
    gridModel(screen, model -> text(screen, R.id.contact_grid_middle_row).equals("Conference call"));
    // The call notification names the conference as the screen does.
    TelecomCalls.await(100, () -> "Conference call".equals(notificationTitle(telecom)));
    assertEquals("Conference call", notificationTitle(telecom));
    tap(screen.findViewById(R.id.bottomButton));
    assertTrue(telecom.commands.toString(), telecom.sent("disconnectCall", "TC@3"));
  }

  @Test
  public void heldCallsAreNamedInTheBannerAsTheGridNamesThem() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_HOLDING, "", null);
    telecom.add("TC@2", Call.STATE_ACTIVE, "+442071234567", "Bob Example");
    InCallActivity screen = showCallScreen(telecom, false);
    View banner = screen.findViewById(R.id.on_hold_banner);
    // A held caller without a number is unknown, as the grid says of such a call.
    TelecomCalls.await(100, () -> shownText(banner).startsWith("Unknown"));
    assertEquals("Unknown\nOn hold\n", shownText(banner));

    // A held conference is named as one.
    telecom.remove("TC@1");
    telecom.send(new ParcelableCall.ParcelableCallBuilder()
        .setId("TC@3").setState(Call.STATE_HOLDING).setHandlePresentation(1)
        .setProperties(Call.Details.PROPERTY_CONFERENCE).setCapabilities(TelecomCalls.CAPABILITIES)
        .setCallDirection(Call.Details.DIRECTION_OUTGOING).setChildCallIds(new ArrayList<>())
        .setConferenceableCallIds(new ArrayList<>()).setExtras(new Bundle())
        .setIntentExtras(new Bundle()).createParcelableCall());
    TelecomCalls.await(100, () -> shownText(banner).startsWith("Conference call"));
    assertEquals("Conference call\nOn hold\n", shownText(banner));
  }

  @Test
  public void callsOfContactsShowTheContactsName() throws Exception {
    FakeContacts.install(true);
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_DIALING, "+16505550102", null);
    InCallActivity screen = showCallScreen(telecom, false);
    // The contact's name comes from a lookup on a background thread, after the number.
    gridModel(screen, model -> text(screen, R.id.contact_grid_middle_row).equals("Bob Brown"));
    // Beneath the name: the number's type and the number.
    assertEquals("Mobile +1 650-555-0102", plain(text(screen, R.id.contact_grid_bottom_row)));
    telecom.setState("TC@1", Call.STATE_ACTIVE);
    gridModel(screen, model -> model.bottomRow.timeVisible
        && plain(text(screen, R.id.contact_grid_top_row)).equals("+1 650-555-0102"));
    // The call's own lookup found the contact too.
    CallerIdResponse lookup =
        (CallerIdResponse)
            CallList.getInstance().getDialerCall(telecom.call("TC@1")).lookupFuture.get(5, SECONDS);
    assertEquals(1, lookup.defaultContacts.entries.size());

    // A ringing contact with no name from the network: the answer screen names the contact.
    telecom.add("TC@2", Call.STATE_RINGING, "+16505550101", null);
    TelecomCalls.await(100, () -> text(screen, R.id.contact_grid_middle_row).equals("Alice Ames"));
    assertEquals("Alice Ames", text(screen, R.id.contact_grid_middle_row));
    assertEquals("+16505550101", text(screen, R.id.contact_grid_bottom_row));
  }

  @Test
  public void callPlacedFromTheDialpadShowsTheCallScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
    MainActivity main = MainScreenIntentsTest.start(MainScreenIntentsTest.showTab(1));
    main.findViewById(R.id.fab).performClick();
    TelecomCalls.idle();
    DialpadFragment dialpad = main.getPeer().searchPresenter.dialpadFragment;
    DialpadTest.type(dialpad, "2125550122");
    dialpad.getView().findViewById(R.id.dialpad_voice_call_button).performClick();
    Robolectric.buildActivity(PreCallActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    // Telecom binds the in-call service for the placed call, then adds the call dialing.
    telecom = TelecomCalls.bindForPlacedCall();
    telecom.add("TC@1", Call.STATE_DIALING, "2125550122", null);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(InCallActivity.class.getName(), intent.getComponent().getClassName());
    InCallActivity screen = Robolectric.buildActivity(InCallActivity.class, intent).setup().get();
    gridModel(screen, model -> plain(text(screen, R.id.contact_grid_middle_row)).equals("(212) 555-0122"));
    // The dialing status above the number, the place the number is from beneath it, no timer yet.
    assertEquals("Calling…", text(screen, R.id.contact_grid_top_row));
    assertEquals("New York, NY", text(screen, R.id.contact_grid_bottom_row));
    assertFalse(screen.findViewById(R.id.contact_grid_bottom_timer).isShown());
    telecom.setState("TC@1", Call.STATE_ACTIVE);
    gridModel(screen, model -> model.bottomRow.timeVisible);
    assertTrue(screen.findViewById(R.id.contact_grid_bottom_timer).isShown());
  }

  @Test
  public void dialingVideoCallSaysSo() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.send(new ParcelableCall.ParcelableCallBuilder()
        .setId("TC@1").setState(Call.STATE_DIALING).setHandlePresentation(1)
        .setHandle(Uri.fromParts("tel", "+16505559876", null)).setCallerDisplayNamePresentation(3)
        .setCapabilities(TelecomCalls.CAPABILITIES).setVideoState(VideoProfile.STATE_BIDIRECTIONAL)
        .setCallDirection(Call.Details.DIRECTION_OUTGOING).setChildCallIds(new ArrayList<>())
        .setConferenceableCallIds(new ArrayList<>()).setExtras(new Bundle())
        .setIntentExtras(new Bundle()).createParcelableCall());
    InCallActivity screen = showCallScreen(telecom, false);
    gridModel(screen, model -> model.topRow.label.isPresent());
    // The dialing status above the number is the video call's.
    assertEquals("Video calling…", text(screen, R.id.contact_grid_top_row));
  }

  @Test
  public void videoCallShowsTheVideoScreenWhoseCameraOffReachesTheCall() throws Exception {
    // A phone with a camera.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    telecom = TelecomCalls.bind();
    telecom.addVideo("TC@1", Call.STATE_ACTIVE, "+16505559876", null, VideoProfile.STATE_BIDIRECTIONAL);
    InCallActivity screen = showCallScreen(telecom, false);
    assertTrue(screen.fragmentManager().findFragmentById(R.id.incall_screen_container)
        instanceof VideoCallFragment);
    // With no held call, the held call's place stays empty.
    assertEquals(View.GONE, screen.findViewById(R.id.video_secondary_container).getVisibility());
    // Camera off asks the call's video to stop sending: bidirectional (3) to receiving only (2).
    tap(screen.findViewById(R.id.video_secondary_toggle_button));
    assertTrue(telecom.commands.toString(),
        telecom.commands.contains("sendSessionModifyRequest(TC@1,3,2,)"));
    // Once the call is audio only, the voice screen is back.
    telecom.videoState("TC@1", VideoProfile.STATE_AUDIO_ONLY);
    gridModel(screen, model -> text(screen, R.id.contact_grid_middle_row).contains("650-555-9876"));
  }

  @Test
  public void videoCallFlipsToTheBackCameraTurnsTheSpeakerOnUnlessBluetoothIsOfferedAndShowsNoOptions() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    // Two cameras: "0" faces back, "1" faces front.
    CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
    for (int facing : new int[] {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
      CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
      ((ShadowCameraCharacteristics) Shadow.extract(camera)).set(CameraCharacteristics.LENS_FACING, facing);
      ((ShadowCameraManager) Shadow.extract(cameras)).addCamera(facing == CameraCharacteristics.LENS_FACING_BACK ? "0" : "1", camera);
    }
    telecom = TelecomCalls.bind();
    telecom.addVideo("TC@1", Call.STATE_ACTIVE, "+16505559876", null, VideoProfile.STATE_BIDIRECTIONAL);
    InCallActivity screen = showCallScreen(telecom, false);
    // The call starts on the front camera; the flip turns to the back one.
    assertTrue(telecom.commands.toString(), telecom.commands.contains("setCamera(TC@1,1,)"));
    int sent = telecom.commands.size();
    tap(screen.findViewById(R.id.video_local_view));
    assertEquals(List.of("setCamera(TC@1,0,)"), telecom.commands.subList(sent, telecom.commands.size()));
    // Telecom offers earpiece and speaker: the speaker button turns the speaker on.
    telecom.audioState(false, CallAudioState.ROUTE_EARPIECE, CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER);
    sent = telecom.commands.size();
    tap(screen.findViewById(R.id.video_speaker_button));
    assertEquals(List.of("setAudioRoute(8,null,)"), telecom.commands.subList(sent, telecom.commands.size()));
    // This screen has no options menu: its button is not shown.
    assertEquals(View.GONE, screen.findViewById(R.id.video_options_button).getVisibility());
    // The flip button shows the flip icon; the downgrade button doesn't.
    assertEquals(R.drawable.ic_flip_camera, shownIcon(screen, R.id.video_local_view));
    assertTrue(shownIcon(screen, R.id.video_secondary_action_button) != R.drawable.ic_flip_camera);
    // With Bluetooth offered, the speaker button shows the route and its tap opens the route picker.
    telecom.audioState(false, CallAudioState.ROUTE_BLUETOOTH);
    View speaker = screen.findViewById(R.id.video_speaker_button);
    assertEquals(R.drawable.ic_audio_bluetooth, shownIcon(screen, R.id.video_speaker_button));
    assertEquals("Bluetooth, on", String.valueOf(speaker.getContentDescription()));
    sent = telecom.commands.size();
    tap(speaker);
    assertEquals(List.of(), telecom.commands.subList(sent, telecom.commands.size()));
    assertEquals(AudioRouteSelectorActivity.class.getName(),
        shadowOf(telecom.application).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void audioButtonWithBluetoothOpensTheRoutePickerWhosePickReachesTelecom() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    telecom.audioState(false, CallAudioState.ROUTE_BLUETOOTH, CallAudioState.ROUTE_EARPIECE
        | CallAudioState.ROUTE_SPEAKER | CallAudioState.ROUTE_BLUETOOTH);
    InCallActivity screen = showCallScreen(telecom, false);
    // With Bluetooth offered, the Audio button names the route and opens the picker.
    tap(button(screen, R.string.audio_route_bluetooth));
    Intent picker = shadowOf(telecom.application).getNextStartedActivity();
    assertEquals(AudioRouteSelectorActivity.class.getName(), picker.getComponent().getClassName());
    Robolectric.buildActivity(AudioRouteSelectorActivity.class, picker).setup();
    ListView routes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    // It offers Telecom's three routes; the user picks the speaker.
    assertEquals(3, routes.getChildCount());
    assertEquals("Speaker", ((TextView) routes.getChildAt(1)).getText().toString());
    routes.performItemClick(routes.getChildAt(1), 1, 1);
    TelecomCalls.idle();
    assertTrue(telecom.commands.toString(), telecom.commands.contains("setAudioRoute(8,null,)"));
    // The bubble's Audio button opens the picker too.
    InCallBubbleActivity bubble = Robolectric.buildActivity(InCallBubbleActivity.class).setup().get();
    TelecomCalls.idle();
    tap(find(bubble.findViewById(R.id.incall_bubble_pager), "Bluetooth"));
    assertEquals(AudioRouteSelectorActivity.class.getName(),
        shadowOf(telecom.application).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void ongoingCallWithoutNumberShowsNoNumber() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "", null);
    telecom.bringToForeground(false);
    ActivityController<InCallActivity> shown =
        Robolectric.buildActivity(
                InCallActivity.class, shadowOf(telecom.application).getNextStartedActivity())
            .setup();
    InCallActivity screen = shown.get();
    LegacyContactGridModel grid = gridModel(screen);
    // A caller without a number is unknown, with no number above, and the call's timer runs.
    assertEquals("Unknown", text(screen, R.id.contact_grid_middle_row));
    assertEquals("", text(screen, R.id.contact_grid_top_row));
    assertTrue(grid.bottomRow.timeVisible);
    // The other side holds the call: the grid says so.
    telecom.connectionEvent("TC@1", Connection.EVENT_CALL_REMOTELY_HELD);
    gridModel(screen, model -> text(screen, R.id.contact_grid_top_row).equals("On hold"));
    // The screen, with its contact grid, closes.
    shown.pause().stop().destroy();
    assertTrue(screen.isDestroyed());
  }

  @Test
  public void ongoingCallsWithUnformattableAddressesNameTheCaller() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.send(activeCall("TC@1", Uri.fromParts("tel", "", null), 1));
    InCallActivity screen = showCallScreen(telecom, false);
    // An empty number is an unknown caller.
    gridModel(screen, model -> model.middleRow.label.isPresent());
    assertEquals("Unknown", text(screen, R.id.contact_grid_middle_row));
    telecom.remove("TC@1");
    // A SIP caller is named by the address.
    telecom.send(activeCall("TC@2", Uri.fromParts("sip", "bob@example.com", null), 1));
    gridModel(screen, model -> text(screen, R.id.contact_grid_middle_row).equals("bob@example.com"));
    assertEquals("bob@example.com", text(screen, R.id.contact_grid_middle_row));
  }

  @Test
  public void ongoingCallWithoutNameOrNumberIsTitledAsTheScreenNamesIt() throws Exception {
    telecom = TelecomCalls.bind();
    // The caller withholds the number.
    telecom.send(activeCall("TC@1", Uri.fromParts("tel", "", null), 2));
    InCallActivity screen = showCallScreen(telecom, false);
    gridModel(screen, model -> model.middleRow.label.isPresent());
    TelecomCalls.await(100, () -> notificationTitle(telecom) != null);
    assertEquals(text(screen, R.id.contact_grid_middle_row), notificationTitle(telecom));
    telecom.remove("TC@1");
    // A payphone.
    telecom.send(activeCall("TC@2", Uri.fromParts("tel", "", null), 4));
    gridModel(screen, model -> text(screen, R.id.contact_grid_middle_row).equals("Payphone"));
    TelecomCalls.await(100, () -> "Payphone".equals(notificationTitle(telecom)));
    assertEquals("Payphone", notificationTitle(telecom));
  }

  @Test
  public void callScreenIsFreedOnceTheCallEndsAndItCloses() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    telecom.bringToForeground(false);
    Intent intent = shadowOf(telecom.application).getNextStartedActivity();
    assertTrue(DeviceProcess.freedOnceClosed(() -> {
      ActivityController<InCallActivity> screen =
          Robolectric.buildActivity(InCallActivity.class, intent).setup();
      TelecomCalls.idle();
      telecom.setState("TC@1", Call.STATE_DISCONNECTED);
      telecom.remove("TC@1");
      return screen;
    }));
  }

  /** An active call from the given address and its presentation, which the network gave no name for. */
  private static ParcelableCall activeCall(String id, Uri handle, int presentation) {
    return new ParcelableCall.ParcelableCallBuilder()
        .setId(id).setState(Call.STATE_ACTIVE).setHandle(handle).setHandlePresentation(presentation)
        .setCallerDisplayNamePresentation(3).setCapabilities(TelecomCalls.CAPABILITIES)
        .setConnectTimeMillis(System.currentTimeMillis())
        .setCallDirection(Call.Details.DIRECTION_INCOMING).setChildCallIds(new ArrayList<>())
        .setConferenceableCallIds(new ArrayList<>()).setExtras(new Bundle())
        .setIntentExtras(new Bundle()).createParcelableCall();
  }

  /** Brings the calls to the foreground and starts the call screen with the intent that it sent. */
  static InCallActivity showCallScreen(TelecomCalls telecom, boolean showDialpad) throws Exception {
    telecom.bringToForeground(showDialpad);
    Intent intent = shadowOf(telecom.application).getNextStartedActivity();
    assertEquals(InCallActivity.class.getName(), intent.getComponent().getClassName());
    InCallActivity screen = Robolectric.buildActivity(InCallActivity.class, intent).setup().get();
    TelecomCalls.idle();
    return screen;
  }

  /**
   * Waits for the model that the ongoing call's graph gives the call screen's contact grid (it
   * names the graph), with no "not known" in the log.
   */
  static LegacyContactGridModel gridModel(InCallActivity screen) throws Exception {
    return gridModel(screen, model -> true);
  }

  /** The graph's model of the contact grid, once it is one that the condition holds for. */
  static LegacyContactGridModel gridModel(
      InCallActivity screen, Predicate<LegacyContactGridModel> condition) throws Exception {
    Fragment2 calls = screen.fragmentManager().findFragmentById(R.id.incall_screen_container);
    ContactGridPresenter grid =
        ((TidePodsLegacyContactGridFragment)
                calls.getChildFragmentManager().findFragmentByTag("legacy_contact_grid_fragment"))
            .peer()
            .presenter;
    TelecomCalls.await(100, () -> grid.lastCallInfo.graphId != 0 && condition.test(grid.lastCallInfo));
    assertTrue(grid.lastCallInfo.toString(),
        grid.lastCallInfo.graphId != 0 && condition.test(grid.lastCallInfo));
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      String message = item.msg + " " + item.throwable;
      assertFalse(message, message.contains("not known"));
    }
    return grid.lastCallInfo;
  }

  /** The title of the call notification that the in-call service shows, or null. */
  private static String notificationTitle(TelecomCalls telecom) {
    for (StatusBarNotification shown :
        telecom.application.getSystemService(NotificationManager.class).getActiveNotifications()) {
      if (shown.getId() == 1) {
        return String.valueOf(shown.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
      }
    }
    return null;
  }

  /** The text without the marks that keep a number's direction. */
  private static String plain(String text) {
    return text.replaceAll("[\u202a-\u202e\u2066-\u2069]", "");
  }

  private static String text(InCallActivity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  /** The texts of the shown text views in the view. */
  private static String shownText(View view) {
    if (view instanceof TextView) {
      return view.isShown() ? ((TextView) view).getText() + "\n" : "";
    }
    StringBuilder texts = new StringBuilder();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.append(shownText(((ViewGroup) view).getChildAt(i)));
    }
    return texts.toString();
  }

  /** The drawable resource that the image button shows. */
  private static int shownIcon(InCallActivity screen, int id) {
    return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  private static void tap(InCallActivity screen, int id) {
    tap(screen.findViewById(id));
  }

  /** A grid button answers a tap through its checked-change listener, a plain one by its click. */
  private static void tap(View view) {
    assertEquals(View.VISIBLE, view.getVisibility());
    view.performClick();
    TelecomCalls.idle();
  }

  /** The shown button of the in-call screen's button grid with the given label or description. */
  static View button(InCallActivity screen, int label) {
    View found = find(screen.findViewById(R.id.buttonGrid), screen.getString(label));
    assertTrue(screen.getString(label), found != null);
    return found;
  }

  private static View find(View view, String label) {
    if (view instanceof CheckableLabeledButton && view.getVisibility() == View.VISIBLE) {
      ViewGroup button = (ViewGroup) view;
      View text = button.getChildAt(button.getChildCount() - 1);
      boolean named = label.contentEquals(((TextView) text).getText())
          || label.contentEquals(view.getContentDescription());
      return named ? view : null;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), label);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void press(View view, int action) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
  }
}
