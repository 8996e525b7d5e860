package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The in-call proximity sensor: while a call screen wants it (enabled) and the phone is not lying
 * flat, it listens to the proximity sensor and keeps whether something is near, so that touches
 * are ignored when the phone is at the ear. It stops listening while the display is off.
 */
public final class ProximityState implements OrientationListener, UpdateListener {
  public static final Logger5 LOG = Logger5.forClassName("com/android/incallui/ProximitySensor");

  /** Orientation reported by the accelerometer listener when the phone lies flat. */
  private static final int ORIENTATION_HORIZONTAL = 2;

  public final AtomicBoolean isNear = new AtomicBoolean(false);
  public final ProximitySensorController controller;
  public final LegacyAudioModeProvider audioModeProvider;
  private final AccelerometerListener accelerometerListener;
  private final DisplayStateListener displayListener;
  /** Whether a screen wants the sensor. */
  public boolean enabled = true;
  /** The orientation that the accelerometer listener settled on: 0 unknown, 1 upright, 2 flat. */
  public int orientation;

  public ProximityState(
      Context context,
      LegacyAudioModeProvider audioModeProvider,
      AccelerometerListener accelerometerListener) {
    this.audioModeProvider = audioModeProvider;
    this.accelerometerListener = accelerometerListener;
    this.controller = new ProximitySensorController(this, context);
    DisplayManager displayManager = context.getSystemService(DisplayManager.class);
    this.displayListener = new DisplayStateListener(this, displayManager);
    displayManager.registerDisplayListener(displayListener, null);
    accelerometerListener.listener = this;
    accelerometerListener.setEnabled(true);
    update();
  }

  /** Listens to the sensor only while enabled and not lying flat. */
  public void update() {
    boolean listen = enabled && orientation != ORIENTATION_HORIZONTAL;
    LOG.atInfo().log("proximity update: enabled=%b orientation=%d", enabled, orientation);
    if (!listen) {
      isNear.set(false);
    }
    controller.setListening(listen);
  }

  /** The in-call state changed: recheck whether the sensor is wanted. */
  @Override
  public void onUpdate() {
    update();
  }

  /** Stops listening to every sensor and to the display. */
  public void release() {
    displayListener.displayManager.unregisterDisplayListener(displayListener);
    accelerometerListener.setEnabled(false);
    accelerometerListener.listener = null;
    controller.setListening(false);
    isNear.set(false);
  }
}
