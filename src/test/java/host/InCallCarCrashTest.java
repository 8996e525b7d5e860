/*
 * Tests that the in-call UI reports back the end of an emergency call placed by a safety app. Each
 * call carries two intent extras: the encoded AutoAssistedEmergencyCallData with a category and an
 * id, and a broadcast PendingIntent whose action is RESULT. The test ends an ordinary call, then
 * an emergency call of category 0, then one of category 1. After each step it collects the
 * application's recorded broadcasts with that action and decodes the returned
 * SafetyHubResponseData from the single one.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telecom.ParcelableCall;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AutoAssistedEmergencyCallData;
import unnamed.Codec;
import unnamed.MessageBuilder;
import unnamed.SafetyHubResponseData;

/**
 * A car crash emergency call placed by a safety app: when it ends, the in-call UI sends the app
 * the call's end data through the pending intent that the call's extras carry.
 */
@RunWith(RobolectricTestRunner.class)
public class InCallCarCrashTest {

  /**
   * Marks the reply broadcasts among everything the application has broadcast.
   */
  private static final String RESULT = "host.SAFETY_HUB_RESULT";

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
  public void anEndedCarCrashCallSendsItsDataBack() throws Exception {
    telecom = TelecomCalls.bind();
    // The category also serves as the PendingIntent's request code, so the two calls get distinct
    // pending intents even though their Intents are equal.
    Bundle crash = extras(1, "crash-42");
    Bundle other = extras(0, "fall-7");
    telecom.send(call("TC@1", Call.STATE_ACTIVE, "911", crash, null));
    telecom.send(call("TC@2", Call.STATE_ACTIVE, "112", other, null));
    telecom.add("TC@3", Call.STATE_HOLDING, "+16505551234", "Alice Example");

    // An ordinary call and an emergency call of another category end: nothing is sent back.
    telecom.remove("TC@3");
    // Only the category 0 emergency call and the ordinary call have ended at this point.
    telecom.send(call("TC@2", Call.STATE_DISCONNECTED, "112", other, new DisconnectCause(3)));
    assertEquals(List.of(), results());

    telecom.send(call("TC@1", Call.STATE_DISCONNECTED, "911", crash, new DisconnectCause(3)));
    List<Intent> sent = results();
    // Counts every reply since the test began, so exactly one means only the category 1 call sent
    // one.
    assertEquals(1, sent.size());
    SafetyHubResponseData data =
        Codec.parseFrom(
            SafetyHubResponseData.DEFAULT_INSTANCE,
            sent.get(0).getByteArrayExtra("SAFETY_HUB_RETURNED_DATA_KEY"));
    assertEquals("crash-42", data.emergencyCallId);
    // The DisconnectCause(3) the call ended with comes back as DisconnectCause.REMOTE.
    assertEquals(DisconnectCause.REMOTE, data.disconnectCode);
    assertEquals(2, data.status);
  }

  /** The extras that the safety app places the call with: its data and its reply intent. */
  private Bundle extras(int category, String id) {
    MessageBuilder builder = AutoAssistedEmergencyCallData.DEFAULT_INSTANCE.newBuilder();
    // The data is set on the builder's instance directly and then built and serialized.
    AutoAssistedEmergencyCallData data = (AutoAssistedEmergencyCallData) builder.instance;
    data.category = category;
    data.emergencyCallId = id;
    Bundle extras = new Bundle();
    extras.putByteArray("AUTO_ASSISTED_EMERGENCY_CALL_DATA_KEY", builder.build().toByteArray());
    extras.putParcelable(
        "AUTO_ASSISTED_EMERGENCY_CALL_PENDING_INTENT_KEY",
        PendingIntent.getBroadcast(
            telecom.application, category, new Intent(RESULT), PendingIntent.FLAG_MUTABLE));
    return extras;
  }

  private List<Intent> results() {
    List<Intent> found = new ArrayList<>();
    // Scans every broadcast the shadow has recorded, earlier ones included, and keeps those with
    // the reply action.
    for (Intent intent : shadowOf(telecom.application).getBroadcastIntents()) {
      if (RESULT.equals(intent.getAction())) {
        found.add(intent);
      }
    }
    return found;
  }

  /** An emergency call as Telecom sends it, with the intent extras it was placed with. */
  private static ParcelableCall call(
      String id, int state, String number, Bundle intentExtras, DisconnectCause cause) {
    // The safety app's bundle goes into the intent extras while the call extras stay empty, and
    // the cause is null for calls that have not ended.
    return new ParcelableCall.ParcelableCallBuilder()
        .setId(id)
        .setState(state)
        .setHandle(Uri.fromParts("tel", number, null))
        .setHandlePresentation(1)
        .setCallerDisplayNamePresentation(3)
        .setCapabilities(TelecomCalls.CAPABILITIES)
        .setSupportedAudioRoutes(0xF)
        .setConnectTimeMillis(System.currentTimeMillis())
        .setCallDirection(Call.Details.DIRECTION_OUTGOING)
        .setDisconnectCause(cause)
        .setChildCallIds(new ArrayList<>())
        .setConferenceableCallIds(new ArrayList<>())
        .setExtras(new Bundle())
        .setIntentExtras(intentExtras)
        .createParcelableCall();
  }
}
