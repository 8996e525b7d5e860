package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.VoicemailContract.Status;
import android.provider.VoicemailContract.Voicemails;
import android.telecom.PhoneAccountHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.dialer.main.impl.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on the main screen's Voicemail tab lists the voicemails of the active SIM. */
@RunWith(RobolectricTestRunner.class)
public class VoicemailTabTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  @Test
  public void voicemailTabShowsTheVoicemails() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    shadowOf(app.getSystemService(android.telecom.TelecomManager.class))
        .setDefaultDialerPackage(app.getPackageName());
    shadowOf(app).grantPermissions("com.android.voicemail.permission.READ_VOICEMAIL",
        "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.READ_CALL_LOG",
        "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE");
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    // The data SIM's network serves the phone: no status banner stands above the voicemails.
    android.telephony.ServiceState inService = new android.telephony.ServiceState();
    inService.setState(android.telephony.ServiceState.STATE_IN_SERVICE);
    shadowOf(app.getSystemService(android.telephony.TelephonyManager.class).createForSubscriptionId(1))
        .setServiceState(inService);
    insert(app, sims[0], "+15550001111");
    insert(app, sims[1], "+15550002222");
    // Both accounts' visual voicemail is set up: the client wrote their status.
    for (PhoneAccountHandle sim : sims) {
      ContentValues status = new ContentValues();
      status.put(Status.PHONE_ACCOUNT_COMPONENT_NAME, sim.getComponentName().flattenToString());
      status.put(Status.PHONE_ACCOUNT_ID, sim.getId());
      status.put(Status.CONFIGURATION_STATE, Status.CONFIGURATION_STATE_OK);
      status.put(Status.DATA_CHANNEL_STATE, Status.DATA_CHANNEL_STATE_OK);
      status.put(Status.NOTIFICATION_CHANNEL_STATE, Status.NOTIFICATION_CHANNEL_STATE_OK);
      app.getContentResolver().insert(Status.buildSourceUri(app.getPackageName()), status);
    }

    Activity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.getPackageName())).setup().get();
    View tab = withText(activity.getWindow().getDecorView(), "Voicemail");
    while (!tab.isClickable()) {
      tab = (View) tab.getParent();
    }
    tab.performClick();

    // Visual voicemail runs on the SIM that carries mobile data: its one voicemail is listed.
    ViewGroup list = activity.findViewById(2131428253);
    assertTrue(VoicemailTestDevice.waitFor(app, () -> list.getChildCount() == 1));
    assertEquals(1, list.getChildCount());
    assertFalse(texts(activity.getWindow().getDecorView()).contains("No voicemails"));
  }

  private static void insert(Application app, PhoneAccountHandle account, String number) {
    ContentValues values = new ContentValues();
    values.put(Voicemails.NUMBER, number);
    values.put(Voicemails.DATE, 1765000000000L);
    values.put(Voicemails.DURATION, 20);
    values.put(Voicemails.SOURCE_PACKAGE, app.getPackageName());
    values.put(Voicemails.PHONE_ACCOUNT_COMPONENT_NAME, account.getComponentName().flattenToString());
    values.put(Voicemails.PHONE_ACCOUNT_ID, account.getId());
    app.getContentResolver().insert(Voicemails.buildSourceUri(app.getPackageName()), values);
  }

  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView && view.isShown()) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }
}
