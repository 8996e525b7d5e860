/*
 * Checks that calls built with CallIntent builders reach Telecom through PreCallActivity with the
 * account, number, video state and extras they were built with. call() acts as a call button does.
 * It starts the activity for a builder, takes the intent that the start recorded and runs
 * PreCallActivity with it. placedCalls() reads back every outgoing call the shadow TelecomManager
 * recorded, indexed in the order placed. PreCallSimChoiceTest reuses both helpers.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import com.android.dialer.precall.impl.PreCallActivity;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager.OutgoingCallRecord;
import unnamed.CallIntent;
import unnamed.CallLogBuilder;
import unnamed.CallStateUtil;
import unnamed.R;

/** A call asked for anywhere in the app goes through the precall activity to Telecom. */
@RunWith(RobolectricTestRunner.class)
public class PreCallTest {
  private static final PhoneAccountHandle SIM_2 =
      new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), "sim2");

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  /** Starts the call as a call button does, then runs the precall activity that it started. */
  static PreCallActivity call(CallLogBuilder builder) {
    Application app = RuntimeEnvironment.getApplication();
    CallStateUtil.startActivityFor(app, builder);
    // Taking the started intent off the queue means each call sees only its own.
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(PreCallActivity.class.getName(), started.getComponent().getClassName());
    // setup drives the activity through create, start and resume; the idle then runs whatever it
    // posted.
    PreCallActivity activity = Robolectric.buildActivity(PreCallActivity.class, started).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  static List<OutgoingCallRecord> placedCalls() {
    TelecomManager telecom = RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class);
    return shadowOf(telecom).getAllOutgoingCalls();
  }

  @Test
  public void callsReachTelecomWithTheirAccountAndAnEmptyNumberIsRefused() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE");
    TelecomManager telecom = app.getSystemService(TelecomManager.class);
    PhoneAccountHandle sim1 =
        new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), "sim1");
    // sim1 becomes the default for tel: calls, so any call that names no account goes out on it.
    shadowOf(telecom).setDefaultOutgoingPhoneAccount("tel", sim1);

    // A call with no account goes on sim1, and the activity finishes once it is placed.
    assertTrue(call(CallIntent.newBuilder().setNumber("6505550123")).isFinishing());
    CallLogBuilder video = CallIntent.newBuilder().setNumber("+44 20 7946 0018");
    // This call names SIM_2 explicitly, so the default does not apply.
    video.setPhoneAccountHandle(SIM_2).setIsVideoCall(true).setVideoCallType(2);
    call(video);
    // An empty number is refused: it places no call, yet the activity still finishes.
    PreCallActivity refused = call(CallIntent.newBuilder().setNumber(""));

    List<OutgoingCallRecord> calls = placedCalls();
    // Two calls, not three, since the empty number placed nothing.
    assertEquals(2, calls.size());
    assertEquals(Uri.parse("tel:6505550123"), calls.get(0).address);
    assertEquals(sim1, calls.get(0).phoneAccount);
    // fromParts keeps the spaced number as given rather than parsing it.
    assertEquals(Uri.fromParts("tel", "+44 20 7946 0018", null), calls.get(1).address);
    assertEquals(SIM_2, calls.get(1).phoneAccount);
    // 3 is Telecom's bidirectional video state, which is what a video call type of 2 produces
    // here.
    assertEquals(3, calls.get(1).extras.getInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE));
    assertTrue(refused.isFinishing());
  }

  @Test
  public void aPlaceCallExtraReachesTelecomAfterTheIntentIsParcelled() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
    CallLogBuilder builder = CallIntent.newBuilder().setNumber("6505550123");
    builder.putBooleanPlaceCallExtra(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true);
    CallStateUtil.startActivityFor(app, builder);
    // Writing the started intent to a parcel and reading it back gives a copy holding only what
    // survives parcelling. setDataPosition(0) rewinds the parcel; without it the read would start
    // past the written data.
    Parcel parcel = Parcel.obtain();
    shadowOf(app).getNextStartedActivity().writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Robolectric.buildActivity(PreCallActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, placedCalls().size());
    assertTrue(placedCalls().get(0).extras.getBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE));
  }

  @Test
  public void anOpenVideoCallWaitsForTheUsersChoiceOfVideoType() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
    CallLogBuilder video = CallIntent.newBuilder().setNumber("6505550123");
    video.setIsVideoCall(true).setVideoCallType(1);
    PreCallActivity activity = call(video);
    // The picker may not exist yet when call() returns. The loop sleeps 50 ms and idles, up to
    // five times (about 250 ms in all), and stops as soon as a dialog shows.
    for (int i = 0; i < 5 && ShadowDialog.getLatestDialog() == null; i++) {
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        // An interrupt fails the test instead of letting it continue without the picker.
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
    Dialog picker = ShadowDialog.getLatestDialog();
    assertTrue(picker.isShowing());
    // No call is placed until a video type is picked.
    assertEquals(0, placedCalls().size());

    // Picking IMS video places the call with video state 3.
    picker.findViewById(R.id.place_ims_video_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, placedCalls().size());
    assertEquals(3, placedCalls().get(0).extras.getInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE));
    assertTrue(activity.isFinishing());
  }
}
