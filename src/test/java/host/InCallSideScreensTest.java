/*
 * Starts the in-call area's small activities through the manifest while TelecomCalls holds calls,
 * then works their dialogs and lists. The tests check either the Telecom commands or the shown
 * items. start resolves an activity by class name, builds it with Robolectric and idles. prompt
 * takes the activity that the app itself started and opens it the same way. parcel builds the
 * ParcelableCall that telecom.send delivers for a conference or for one of its participants.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Call;
import android.telecom.ParcelableCall;
import android.widget.ListView;
import com.android.incallui.AudioRouteSelectorActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The in-call area's small screens, started as the app starts them during a call. */
@RunWith(RobolectricTestRunner.class)
public class InCallSideScreensTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  private TelecomCalls telecom;

  @After
  public void endProcess() {
    // Null when a test fails before binding.
    if (telecom != null) {
      telecom.unbind();
    }
    DeviceProcess.end();
  }

  @Test
  public void postDialPromptContinuesOrStopsTheDigits() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    telecom.add("TC@2", Call.STATE_HOLDING, "+16505550001", "Bob Example");

    // Telecom stops at a wait character: with no call screen shown, the app opens the prompt.
    telecom.postDialWait("TC@1", "1234#");
    // prompt reads the intent the app started, so the app must have started an activity for the
    // wait. The dialog's message is the remaining digits, 1234#.
    AlertDialog prompt = prompt();
    assertEquals("1234#", shadowOf(prompt).getMessage().toString());
    prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Idled so that the click's work reaches Telecom before the next wait.
    TelecomCalls.idle();

    telecom.postDialWait("TC@2", "99");
    // The negative button stops the digits. This is recorded as false for TC@2, after true for
    // TC@1.
    prompt().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    TelecomCalls.idle();

    assertEquals(
        List.of("postDialContinue(TC@1,true,)", "postDialContinue(TC@2,false,)"),
        telecom.commands);
  }

  @Test
  public void audioRouteSelectorSendsThePickedRouteToTelecom() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    // start gives the empty intent its class name.
    Activity selector = start("com.android.incallui.AudioRouteSelectorActivity", new Intent());

    ListView routes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    // Item 0 is Bluetooth, so the click at position 1 picks the next route, and that click sends
    // route 8.
    assertEquals("Bluetooth", routes.getAdapter().getItem(0).toString());
    shadowOf(routes).performItemClick(1);
    TelecomCalls.idle();

    assertEquals(List.of("setAudioRoute(8,null,)"), telecom.commands);
    // Picking a route also finishes the selector.
    assertTrue(selector.isFinishing());
  }

  @Test
  public void closedAudioRouteSelectorIsFreed() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    Intent intent =
        new Intent().setClassName(telecom.application, AudioRouteSelectorActivity.class.getName());
    // The lambda builds and sets up the selector and hands its controller to freedOnceClosed,
    // whose result must be true.
    assertTrue(DeviceProcess.freedOnceClosed(() -> {
      ActivityController<AudioRouteSelectorActivity> selector =
          Robolectric.buildActivity(AudioRouteSelectorActivity.class, intent).setup();
      TelecomCalls.idle();
      // The test host, not the app, keeps the last dialogs shown.
      ShadowDialog.reset();
      ShadowAlertDialog.reset();
      return selector;
    }));
  }

  @Test
  public void manageConferenceListsTheParticipants() throws Exception {
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    telecom.add("TC@2", Call.STATE_ACTIVE, "+442071234567", "Bob Example");
    telecom.add("TC@4", Call.STATE_HOLDING, "+16505550009", "Carol Example");
    // TC@3 has no number and carries the conference property. Its children are TC@1 and TC@2,
    // while the held TC@4 stays outside it.
    telecom.send(parcel("TC@3", "", Call.Details.PROPERTY_CONFERENCE, null, List.of("TC@1", "TC@2")));
    // Each child is sent again with TC@3 as its parent, so both sides of the link agree.
    telecom.send(parcel("TC@1", "+16505551234", 0, "TC@3", List.of()));
    telecom.send(parcel("TC@2", "+442071234567", 0, "TC@3", List.of()));

    Activity manager = start("com.android.incallui.ManageConferenceActivity", new Intent());

    android.view.ViewGroup container =
        manager.findViewById(unnamed.R.id.manage_conference_container);
    // The participant list is the container's first child, and its items print as their numbers.
    ListView participants = (ListView) container.getChildAt(0);
    List<String> shown = new ArrayList<>();
    for (int i = 0; i < participants.getAdapter().getCount(); i++) {
      shown.add(participants.getAdapter().getItem(i).toString());
    }
    // Only the two children are listed, in child order. Neither TC@4 nor the conference itself
    // appears.
    assertEquals(List.of("+16505551234", "+442071234567"), shown);
  }

  /** Starts the activity through the manifest, as the app's intent for it does. */
  private Activity start(String name, Intent intent) throws Exception {
    // Makes the given intent, which may be one the app started, explicit for this class.
    intent.setClassName(telecom.application, name);
    // MATCH_ALL also finds activities not marked default, so this checks only that the manifest
    // declares the activity.
    assertNotNull(name + " is declared",
        telecom.application.getPackageManager().resolveActivity(intent, PackageManager.MATCH_ALL));
    // The class is loaded by the same name, and setup runs it through to resumed before the idle.
    Activity activity =
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
            .setup()
            .get();
    TelecomCalls.idle();
    return activity;
  }

  /** The prompt that the activity the app started shows. */
  private AlertDialog prompt() throws Exception {
    // Takes the next activity that the app started from the shadow's queue. Null means nothing was
    // started, which fails the assertion.
    Intent started = shadowOf(telecom.application).getNextStartedActivity();
    assertNotNull("the app starts the post-dial prompt", started);
    start(started.getComponent().getClassName(), started);
    // The latest dialog shown in the process, which here is the prompt's.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** A call as Telecom sends it when it joins a conference or becomes one. */
  static ParcelableCall parcel(
      String id, String number, int properties, String parent, List<String> children) {
    // Every parcel is an active outgoing call connected now. An empty number, as the conference
    // TC@3 uses, gives a null handle and presentation 3 instead of 1. The children are copied into
    // a new ArrayList, and the conferenceable list starts empty.
    return new ParcelableCall.ParcelableCallBuilder()
        .setId(id)
        .setState(Call.STATE_ACTIVE)
        .setHandle(number.isEmpty() ? null : Uri.fromParts("tel", number, null))
        .setHandlePresentation(number.isEmpty() ? 3 : 1)
        .setCallerDisplayNamePresentation(3)
        .setCapabilities(TelecomCalls.CAPABILITIES)
        .setProperties(properties)
        .setSupportedAudioRoutes(0xF)
        .setConnectTimeMillis(System.currentTimeMillis())
        .setCallDirection(Call.Details.DIRECTION_OUTGOING)
        .setParentCallId(parent)
        .setChildCallIds(new ArrayList<>(children))
        .setConferenceableCallIds(new ArrayList<>())
        .setExtras(new Bundle())
        .setIntentExtras(new Bundle())
        .createParcelableCall();
  }
}
