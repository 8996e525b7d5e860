/*
 * Exercises flip to silence with fake proximity and gravity sensors. The user's setting is
 * switched on through the settings proto store, and calls are added and changed through a bound
 * fake telecom service. The test counts FlipSensorListener registrations on the sensor manager
 * shadow to see when the observer is armed and when it is disarmed. A second test checks that a
 * gesture listener registered on the stub before it has a service is passed on once the service is
 * set and pending listeners are registered. The telecom binding is kept in a field so endProcess
 * can unbind it before the process ends.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.telecom.Call;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import unnamed.CallScreenComponent;
import unnamed.ComponentLocator;
import unnamed.DirectExecutor;
import unnamed.FlipSensorListener;
import unnamed.FlipToSilenceSettings;
import unnamed.MessageBuilder;
import unnamed.OsloService;
import unnamed.OsloServiceStub;

/**
 * Flip to silence on a ringing call: with the user's switch on, a ringing call arms the flip
 * observer, and turning the phone face down silences the ringer; once no call rings, it is disarmed.
 */
@RunWith(RobolectricTestRunner.class)
public class RingingTest {

  /**
   * Set only by the first test and null otherwise, which endProcess checks before unbinding.
   */
  private TelecomCalls telecom;

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    if (telecom != null) {
      telecom.unbind();
    }
    DeviceProcess.end();
  }

  @Test
  public void flippingTheRingingPhoneSilencesIt() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ShadowSensorManager sensors = shadowOf(context.getSystemService(SensorManager.class));
    Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
    Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
    sensors.addSensor(proximity);
    sensors.addSensor(gravity);
    switchFlipToSilenceOn(context);

    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    // An active call on its own arms nothing.
    assertEquals(0, armed(sensors).size());
    telecom.add("TC@2", Call.STATE_RINGING, "+442071234567", "Bob Example");
    // The second call rings, so exactly one flip listener appears, and it listens to proximity.
    List<SensorEventListener> listeners = armed(sensors);
    assertEquals(1, listeners.size());
    assertTrue(sensors.hasListener(listeners.get(0), proximity));

    // Face up and clear, then face down on the table.
    sensors.sendSensorEventToListeners(event(proximity, 5f), proximity);
    sensors.sendSensorEventToListeners(event(proximity, 0f), proximity);
    // Ten gravity readings with z at −9.8 describe gravity pulling out through the back of the
    // screen, meaning the phone lies face down.
    for (int i = 0; i < 10; i++) {
      sensors.sendSensorEventToListeners(event(gravity, -9.8f), gravity);
    }
    // Lets the silencing run. Afterwards no flip listener remains registered, which is how the
    // test sees the observer disarmed.
    TelecomCalls.idle();
    assertEquals(0, flipListeners(sensors).size());

    // Once the silenced call is gone, the next ringing call arms it again; answering disarms it.
    telecom.remove("TC@2");
    // An empty number and no name: re-arming does not depend on caller details.
    telecom.add("TC@3", Call.STATE_RINGING, "", null);
    assertEquals(1, armed(sensors).size());
    telecom.setState("TC@3", Call.STATE_ACTIVE);
    assertEquals(0, flipListeners(sensors).size());
  }

  @Test
  public void aGestureListenerRegisteredBeforeTheServiceConnectsReachesItOnceConnected() {
    List<IBinder> registered = new ArrayList<>();
    OsloServiceStub registry = new OsloServiceStub();
    IBinder listener = new Binder();
    // Registered before service is assigned, so the stub must keep it until
    // registerPendingListeners runs.
    registry.registerListener(new Binder(), listener, 1, new Bundle());
    registry.service =
        new OsloService() {
          @Override
          public void registerListener(IBinder token, IBinder callback, int type, Bundle extras) {
            registered.add(callback);
          }

          @Override
          public void unregisterListener(IBinder token, IBinder callback) {}

          @Override
          public IBinder asBinder() {
            return null;
          }
        };
    // The only callback recorded must be the listener registered earlier, not its token.
    registry.registerPendingListeners(0);
    assertEquals(List.of(listener), registered);
  }

  /** Turns the advanced settings' flip-to-silence switch on, as the settings screen stores it. */
  private static void switchFlipToSilenceOn(Context context) throws Exception {
    CallScreenComponent component = ComponentLocator.get(context, CallScreenComponent.class);
    // get blocks until the update future completes, so the setting is stored before any call is
    // added. DirectExecutor runs the transform on the calling thread.
    component
        .flipToSilenceSettingsStore()
        .protoStore
        .update(
            settings -> {
              // The builder's instance is changed in place: bit 0 of bitField0 is set alongside
              // the field, as generated proto messages record a field's presence, and then build
              // returns the message.
              MessageBuilder builder = FlipToSilenceSettings.defaultInstance.newBuilder();
              FlipToSilenceSettings switched = (FlipToSilenceSettings) builder.instance;
              switched.bitField0 |= 1;
              switched.flipToSilence = true;
              return builder.build();
            },
            DirectExecutor.INSTANCE)
        .get();
  }

  /** The flip observer's listeners once the background read of the settings has been handled. */
  private static List<SensorEventListener> armed(ShadowSensorManager sensors) throws Exception {
    // Waits through TelecomCalls.await, with a bound of 100, until a flip listener appears. It
    // returns the list whether or not one did, so callers assert its size.
    TelecomCalls.await(100, () -> !flipListeners(sensors).isEmpty());
    return flipListeners(sensors);
  }

  private static List<SensorEventListener> flipListeners(ShadowSensorManager sensors) {
    List<SensorEventListener> found = new ArrayList<>();
    for (SensorEventListener listener : sensors.getListeners()) {
      // The shadow may list a listener once per sensor it registered for. Duplicates are dropped,
      // so a listener on both proximity and gravity counts once.
      if (listener instanceof FlipSensorListener && !found.contains(listener)) {
        found.add(listener);
      }
    }
    return found;
  }

  private static android.hardware.SensorEvent event(Sensor sensor, float value) {
    // A gravity event carries x, y and z with the value as z; a proximity event carries a single
    // value.
    float[] values = sensor.getType() == Sensor.TYPE_GRAVITY ? new float[] {0f, 0f, value}
        : new float[] {value};
    return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build();
  }
}
