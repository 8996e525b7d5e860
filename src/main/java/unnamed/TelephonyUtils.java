package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import java.util.Optional;

/**
 * Small telephony helpers that several screens share: the looks of the actions of an expanded
 * search row, whether a second call is going on, whether RTT may be offered, whether the carrier
 * forbids video presence queries, and the log of the motion-sense gesture service (an instance is
 * handed to the gesture code as its logger).
 */
public final class TelephonyUtils {
  private static final String TAG = "MotionSense";

  public TelephonyUtils() {}

  private static ButtonMetadata row(int iconRes, int labelRes) {
    return new ButtonMetadata(labelRes, Optional.empty(), iconRes);
  }

  /** The main button: a call over Wi-Fi when the config asks for its icon, else a plain call. */
  public static ButtonMetadata getPrimaryVideoAction(WifiCallingIconsConfig config) {
    return row(config.displayVoice ? R.drawable.ic_wifi_call : R.drawable.ic_call, R.string.search_action_dial);
  }

  /** The RTT call row, which the sheet shows only while RTT is always visible. */
  public static ButtonMetadata getHiddenAction() {
    return row(R.drawable.ic_rtt, R.string.incall_label_rtt);
  }

  /** A video call row; a carrier video call over Wi-Fi shows the Wi-Fi icon when asked to. */
  public static ButtonMetadata getVideoActionForRow(
      WifiCallingIconsConfig config, boolean isCarrierVideoCall) {
    int icon =
        isCarrierVideoCall && config.displayVideo ? R.drawable.ic_wifi_call : R.drawable.ic_videocam;
    return row(icon, R.string.call_history_action_video_call_subtitle);
  }

  /** The row that sends a text message. */
  public static ButtonMetadata getEmptyAction() {
    return row(R.drawable.ic_message, R.string.notification_missed_call_message);
  }

  /** The row that opens the call history of the number once it is known. */
  public static ButtonMetadata getMessageAction() {
    return row(R.drawable.ic_info_24dp, R.string.call_details_title);
  }

  public static ButtonMetadata getAddContactAction() {
    return row(R.drawable.ic_person_add, R.string.call_details_action_add_contact);
  }

  /** Whether, besides the call in front, another call is held in the background. */
  public static boolean isInSecondaryCall(Context context) {
    return CallList.getInstance().getBackgroundCall() != null;
  }

  /** Whether the device's telephony supports real-time text on calls. */
  public static boolean isRttAvailable(Context context) {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    return telephonyManager != null && CarrierConfigLoader.supportsRtt(telephonyManager);
  }

  /** Whether the carrier turned off video calling, so no presence query may be made. */
  public static boolean isCarrierRestricted(Context context) {
    CarrierConfigManager configManager = context.getSystemService(CarrierConfigManager.class);
    if (configManager == null || configManager.getConfig() == null) {
      return false;
    }
    return !configManager
            .getConfig()
            .getBoolean(CarrierConfigManager.KEY_CARRIER_VT_AVAILABLE_BOOL, true)
        || Settings.Global.getInt(context.getContentResolver(), "vt_ims_enabled", 1) == 0;
  }

  /** Logs an error of the gesture service that names the package to update. */
  public static void logWithPackage(String message, String packageToBeUpdated) {
    Log.w(TAG, message + " (update " + packageToBeUpdated + ")");
  }

  public static void log(String message) {
    Log.w(TAG, String.valueOf(message));
  }

  public static void logError(String message) {
    Log.e(TAG, message);
  }
}
