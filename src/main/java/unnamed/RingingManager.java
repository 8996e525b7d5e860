/*
 * Stops an incoming-call ring and undoes the side effects tied to it: vibration, the held audio
 * route, the disconnect broadcast receiver, the gesture session and the flip-to-silence driver.
 * The current ringtone, vibrator and audio route are kept in mutable fields, and stopRinging reads
 * them. stopRinging is reached from a call-disconnect broadcast or from a detected flip. The class
 * also exposes the ringing audio attributes and the ramping-ringer setting.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.VolumeShaper;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Vibrator;
import android.provider.Settings;
import android.telecom.InCallService;
import android.util.Log;

public final class RingingManager {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/ringing/RingingManager");

  public static final AudioAttributes RINGING_ATTRIBUTES =
      new AudioAttributes.Builder().setContentType(4).setUsage(6).build();

  public final Context context;
  public final RingtoneProviderImpl ringtoneProvider;
  public final BindingProvider rampingFeature;
  public final BindingProvider osloFeature;
  public final OsloAction oslo;
  public final ContactEventLogger eventLogger;
  public final GatedFeature callAudioState;
  public Ringtone ringtone;
  public Vibrator vibrator;
  /**
   * Guards vibrator.cancel, so stopRinging cancels only vibration marked active; it is reset to
   * false after cancelling.
   */
  public boolean vibrating;
  public VolumeShaper.Configuration volumeShaperConfig;
  public static final Uri DEFAULT_RINGTONE_URI = Settings.System.DEFAULT_RINGTONE_URI;
  public final DialerCallBroadcastReceiver broadcastReceiver;
  /**
   * Zero means there is no route to restore; any nonzero value is passed to
   * InCallService.setAudioRoute when ringing stops.
   */
  public int audioRoute;
  public final InCallServiceHolder inCallServiceHolder;

  public RingingManager(Context context, RingtoneProviderImpl ringtoneProvider, InCallServiceHolder inCallServiceHolder, BindingProvider rampingFeature, BindingProvider osloFeature, OsloAction oslo, ContactEventLogger eventLogger, GatedFeature callAudioState) {
    super();
    // The receiver is created once and reused, so stopRinging can unregister the same instance.
    broadcastReceiver = new DialerCallBroadcastReceiver(this);
    this.context = context;
    this.ringtoneProvider = ringtoneProvider;
    this.inCallServiceHolder = inCallServiceHolder;
    vibrating = false;
    this.rampingFeature = rampingFeature;
    this.osloFeature = osloFeature;
    this.oslo = oslo;
    this.eventLogger = eventLogger;
    this.callAudioState = callAudioState;
  }

  public final boolean isRampingRingerEnabled() {
    // True only when the global setting apply_ramping_ringer equals 1; a missing setting reads as
    // 0, and a value such as 2 also gives false.
    return Settings.Global.getInt(context.getContentResolver(), "apply_ramping_ringer", 0) == 1;
  }

  public final void stopRinging() {
    RingingManager.logger.atInfo().X("com/android/dialer/ringing/RingingManager", "stopRinging", 250, "RingingManager.java").q("enter");
    // Vibration is cancelled before the ringtone check, so it stops even when no ringtone was ever
    // set.
    if (vibrator != null && vibrating) {
      vibrator.cancel();
      vibrating = false;
    }
    // The route is restored whenever an InCallService is present and audioRoute is nonzero, and
    // this also happens before the null-ringtone return.
    if (inCallServiceHolder.getService().isPresent() && audioRoute != 0) {
      ((InCallService) inCallServiceHolder.getService().get()).setAudioRoute(audioRoute);
    }

    // A null ringtone ends the method here, so the receiver, gesture and flip-to-silence steps
    // below run only after a ringtone was set.
    if (ringtone == null) {
      RingingManager.logger.atWarning().X("com/android/dialer/ringing/RingingManager", "stopRinging", 261, "RingingManager.java").q("Null ringtone. Was stopRinging called without calling startRinging?");
      return;
    }
    RingingManager.logger.atInfo().X("com/android/dialer/ringing/RingingManager", "stopRinging", 265, "RingingManager.java").q("stop");
    // After this, later disconnect broadcasts no longer reach this manager.
    LocalBroadcasts.getInstance(context).unregisterReceiver(broadcastReceiver);
    toggleOsloOff();
    // If the flip-to-silence feature is enabled, its driver stops listening; this undoes what
    // RingingManagerAcceptor started.
    callAudioState.getIfEnabled().ifPresent(StopRingingConsumer.INSTANCE);


    // The ringtone is stopped but the field is not cleared, so a second stopRinging call passes
    // the null check again.
    ringtone.stop();
  }

  /**
   * Disconnects the gesture session only on a supported device that is connected; otherwise it
   * only logs. It removes both listeners, sends the bridge callback to the bound service in a
   * one-way transaction, unbinds, and resets the connector state.
   */
  private void toggleOsloOff() {
    RingingManager.logger.atInfo().X("com/android/dialer/ringing/RingingManager", "toggleOsloOff", 304, "RingingManager.java").q("Toggle Oslo Off");
    OsloAction.logger.atInfo().X("com/android/dialer/ringing/OsloAction", "disconnect", 82, "OsloAction.java").q("Oslo try to disconnect");
    if (oslo.isOsloSupported() && oslo.connected) {
      oslo.connector.unregisterListener(oslo.reachListener);
      oslo.connector.unregisterListener(oslo.swipeListener);
      MotionSenseConnector connector = oslo.connector;
      // A null logger marks a connector that is not connecting or connected, so reaching this
      // point in that state is an error.
      if (connector.logger == null) {
        throw new IllegalStateException("Not connecting/connected.");
      }
      // Tell the bound service to drop the callback before unbinding.
      if (connector.service != null) {
        try {
          MotionSenseBridgeProxy service = connector.service;
          MotionSenseBridgeListener callback = connector.bridgeCallback;
          // The callback is written into the parcel as a strong binder interface and sent one-way
          // with transaction code 2, so this call doesn't wait for the service.
          Parcel parcel = service.obtainParcel();
          ParcelUtils.writeStrongInterface(parcel, callback);
          service.transactOneway(2, parcel);
        } catch (RemoteException e) {
          // A remote failure is only logged; the service reference is still dropped and the unbind
          // below still runs.
          Log.e("MotionSenseConnector", "Error while disconnecting.", e);
        }
        connector.service = null;
      }
      // The registry is told of the disconnect before unbinding. The logger and connected flag are
      // reset last, so toggleOsloOff skips the disconnect until connected is set again.
      connector.callbackRegistry.onServiceDisconnected();
      connector.context.unbindService(connector.serviceConnection);
      connector.logger = null;
      oslo.connected = false;
      OsloAction.logger.atInfo().X("com/android/dialer/ringing/OsloAction", "disconnect", 88, "OsloAction.java").q("Oslo disconnected.");
    }
  }
}
