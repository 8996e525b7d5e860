/*
 * Tests the self-check bound service at two levels. The first test talks to its binder with raw
 * Parcels. Code 3 asks whether the caller may access; codes 1 and 2 carry a callback binder built
 * by request(), which records what the service sends back. The other tests call the service's
 * processor directly with TestCaseList values from testCases(). They change permission, telephony,
 * telecom and audio shadows step by step to reach each reported failure, and finally a passing
 * call. endProcess unbinds telecom, clears the audio source and resets the binder shadow, so
 * nothing carries into the next test.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.telecom.Call;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import java.util.Collections;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import com.android.dialer.selfcheck.service.DialerSelfCheckService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import unnamed.CallScreenComponent;
import unnamed.DialerInjectingApplication;
import unnamed.ParcelUtils;
import unnamed.TestCaseBuilder;
import unnamed.TestCaseList;

/**
 * The self check that a test app binds: a caller whose certificate is not on the service's list is
 * refused through its callback; the check that the service was built with runs its rules.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckServiceTest {

  private static final String GTS = "com.google.android.diales.gts";

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  /**
   * Set only by the test that binds telecom and null otherwise, which is why endProcess checks it
   * before unbinding.
   */
  private TelecomCalls telecom;

  @After
  public void endProcess() {
    if (telecom != null) {
      telecom.unbind();
    }
    ShadowAudioRecord.clearSource();
    ShadowBinder.reset();
    DeviceProcess.end();
  }

  @Test
  public void callersWithoutAnAllowedCertificateAreRefused() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The intent names the service's action and this package. Resolving it confirms that the
    // manifest maps that action to DialerSelfCheckService.
    Intent bind =
        new Intent("com.android.dialer.selfcheck.service.SelfCheckService")
            .setPackage(app.getPackageName());
    assertEquals(
        DialerSelfCheckService.class.getName(),
        app.getPackageManager().resolveService(bind, 0).serviceInfo.name);
    // create() runs the service's onCreate. onBind is then called directly to get the binder
    // without a real bind.
    DialerSelfCheckService service =
        Robolectric.buildService(DialerSelfCheckService.class, bind).create().get();
    IBinder binder = service.onBind(bind);

    // The test app's package name, but signed with another certificate.
    PackageInfo gts = new PackageInfo();
    gts.packageName = GTS;
    // Installed under GTS with a signature of four arbitrary bytes, so the caller has that package
    // name but not an allowed certificate.
    gts.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
    shadowOf(app.getPackageManager()).installPackage(gts);
    // Maps uid 10123 to that package and makes it the binder's calling uid, so the service checks
    // this package.
    shadowOf(app.getPackageManager()).setPackagesForUid(10123, GTS);
    ShadowBinder.setCallingUid(10123);
    // Code 3 answers -1 for this caller.
    assertEquals(-1, canAccess(binder));
    List<String> reports = new ArrayList<>();
    Parcel data = request(reports);
    // Code 1 carries only the callback and answers through it: a false result with the message
    // "Access denied".
    binder.transact(1, data, Parcel.obtain(), 0);
    assertEquals("[result false Access denied]", reports.toString());

    // A caller whose package is not installed: the self check for a configuration is refused too.
    shadowOf(app.getPackageManager()).setPackagesForUid(10124, "com.example.unknown");
    ShadowBinder.setCallingUid(10124);
    reports.clear();
    data = request(reports);
    ParcelUtils.writeParcelable(data, testCases("us/+16505550100"));
    binder.transact(2, data, Parcel.obtain(), 0);
    assertEquals("[error Access denied]", reports.toString());
  }

  @Test
  public void theSelfCheckRunsItsRulesOnTheCallAudioOfTheApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DialerSelfCheckService service =
        Robolectric.buildService(DialerSelfCheckService.class).create().get();
    CallScreenComponent component =
        (CallScreenComponent) ((DialerInjectingApplication) app).generatedComponent();
    // The processor's audio manager is the same instance as the component's call recording
    // session.
    assertSame(component.getCallRecordingSession(), service.processor.audioManager);

    // Each step below removes one failure and expects the next one the rules report: the missing
    // permission first, then no voice connection.
    shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
    assertEquals(
        "Acme dialer missing READ_PHONE_STATE permission.",
        failure(service.processor.runSelfCheck(testCases("us/+16505550100"))));
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    assertTrue(
        failure(service.processor.runSelfCheck(testCases("us/+16505550100")))
            .startsWith("No mobile voice connection available."));

    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    // An LTE voice network and a US SIM give a voice connection. With only "de" and "gb" cases,
    // though, there is no number for "us".
    shadowOf(telephony).setVoiceNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
    shadowOf(telephony).setSimCountryIso("us");
    assertEquals(
        "No phone number(s) available for current country: us",
        failure(service.processor.runSelfCheck(testCases("de/+4930901820", "gb/+442071234567"))));
    // With a US number now present, a call already in progress is what gets refused.
    shadowOf(app.getSystemService(TelecomManager.class)).setIsInCall(true);
    assertEquals(
        "SelfCheck test cannot run when there is a call already in place",
        failure(
            service.processor.runSelfCheck(testCases("de/+4930901820", "us/+16505550100"))));
  }

  @Test
  public void theSelfCheckCallsATestLineAndHearsItsTone() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The device: a SIM on an LTE network in the US, a telephony audio output, and the test line's
    // 220 Hz tone on the call's downlink (8 kHz, 16 bits).
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    shadowOf(telephony).setVoiceNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
    shadowOf(telephony).setSimCountryIso("us");
    TelecomManager telecomManager = app.getSystemService(TelecomManager.class);
    PhoneAccountHandle sim =
        new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), "sim1");
    telecomManager.registerPhoneAccount(
        PhoneAccount.builder(sim, "SIM")
            .setCapabilities(
                PhoneAccount.CAPABILITY_CALL_PROVIDER | PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION)
            .setIsEnabled(true)
            .build());
    shadowOf(app.getSystemService(AudioManager.class))
        .setOutputDevices(
            Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder()
                    .setType(AudioDeviceInfo.TYPE_TELEPHONY)
                    .build()));
    // A one-element array, so the anonymous source can advance its sample counter, since captured
    // locals must be effectively final.
    int[] sample = new int[1];
    ShadowAudioRecord.setSource(
        new ShadowAudioRecord.AudioRecordSource() {
          @Override
          public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
            // At most 160 bytes per read: 80 16-bit samples, which is 10 ms at 8 kHz.
            int read = Math.min(size, 160);
            for (int i = 0; i < read; i += 2) {
              // Sample n is 8000 times sin(2π·220·n/8000), stored low byte first, then high byte.
              // For n = 0 the value is 0; for n = 9 it is about 8000·sin(1.555), near 7996.
              short value = (short) (8000 * Math.sin(2 * Math.PI * 220 * sample[0]++ / 8000.0));
              buffer[offset + i] = (byte) value;
              buffer[offset + i + 1] = (byte) (value >> 8);
            }
            return read;
          }
        });
    // Binds the telecom helper, so the test can later add a call that the app sees.
    telecom = TelecomCalls.bind();
    DialerSelfCheckService service =
        Robolectric.buildService(DialerSelfCheckService.class).create().get();

    // Of the "de" and "us" cases on a US SIM, the US number is the one dialed, as the assertion
    // below checks.
    Future<?> check =
        service.processor.runSelfCheck(testCases("de/+4930901820", "us/+16505550100"));
    CallRecordingTest.waitFor(() -> !shadowOf(telecomManager).getAllOutgoingCalls().isEmpty());
    assertEquals(
        "+16505550100",
        shadowOf(telecomManager).getLastOutgoingCall().address.getSchemeSpecificPart());
    // Telecom connects the call to the test line.
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505550100", null);
    assertEquals(null, CallRecordingTest.await(check));
  }

  /**
   * Code 3 sends only the interface token. The reply is rewound to its start, readException
   * rethrows any exception the service wrote, and then the answer is read as an int.
   */
  private static int canAccess(IBinder binder) throws Exception {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.android.dialer.selfcheck.service.SelfCheckService");
    Parcel reply = Parcel.obtain();
    binder.transact(3, data, reply, 0);
    reply.setDataPosition(0);
    reply.readException();
    return reply.readInt();
  }

  /** A request that carries a callback binder writing what it is told into the list. */
  private static Parcel request(List<String> reports) {
    Binder callback =
        new Binder() {
          @Override
          protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.android.dialer.selfcheck.service.SelfCheckCallback");
            reports.add(
                code == 1
                    ? "result " + (data.readInt() != 0) + " " + data.readString()
                    : "error " + data.readString());
            return true;
          }
        };
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.android.dialer.selfcheck.service.SelfCheckService");
    data.writeStrongBinder(callback);
    return data;
  }

  /**
   * Wraps the "country/number" strings in a modifiable list and adds them to the builder in one
   * call.
   */
  private static TestCaseList testCases(String... numbers) {
    TestCaseBuilder builder = TestCaseList.newBuilder();
    builder.addNumbers(1, new ArrayList<>(Arrays.asList(numbers)));
    return builder.build();
  }

  /**
   * The check is expected to fail. The message of the ExecutionException's cause is returned, and
   * a check that completes normally fails the test instead.
   */
  private static String failure(Future<?> future) throws Exception {
    try {
      CallRecordingTest.await(future);
      throw new AssertionError("the self check passed");
    } catch (ExecutionException e) {
      return e.getCause().getMessage();
    }
  }
}
