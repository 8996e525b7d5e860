/*
 * Checks, through the app's injected component, when a call recorder is handed out. The first
 * check runs with no feature declared, the second after the package manager shadow declares the
 * recording audio feature, and the third after the matching phenotype flag is written false to
 * shared preferences. All three checks use one component in sequence, so each step builds on the
 * state left by the one before.
 */
package host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallRecordingImpl;
import unnamed.CallScreenComponent;
import unnamed.DialerFlags;
import unnamed.DialerInjectingApplication;

/**
 * The app hands out its call recorder only while recording is allowed: off by default, on for a
 * device that declares the call recording audio feature, unless the flag of that path is off.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingEnablerTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void recorderIsHandedOutOnDevicesWithTheRecordingFeatureWhileUnlocked() {
    Application app = RuntimeEnvironment.getApplication();
    CallScreenComponent component =
        (CallScreenComponent) ((DialerInjectingApplication) app).generatedComponent();
    // With no feature declared, getIfEnabled yields an empty Optional.
    assertFalse(component.getRecordingSupplier().getIfEnabled().isPresent());

    shadowOf(app.getPackageManager())
        .setSystemFeature("com.google.android.apps.dialer.call_recording_audio", true);
    assertTrue(
        component.callRecordingProvider().getIfEnabled().get() instanceof CallRecordingImpl);

    // booleanFlag is given a default of true, so the flag is on unless overridden. Writing false
    // under its name with commit stores the override synchronously, before the final check.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(
            DialerFlags.FLAGS.booleanFlag("enable_call_recording_system_feature", true).name, false)
        .commit();
    assertFalse(component.callRecordingProvider().getIfEnabled().isPresent());
  }
}
