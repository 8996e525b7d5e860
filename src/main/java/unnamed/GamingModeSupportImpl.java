/*
 * Decides whether the device is in a gaming mode by reading three global system settings in turn.
 * It returns true at the first one that is set, logs which setting matched, and otherwise logs
 * that the mode is off.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class GamingModeSupportImpl {

  private static final Logger5 logger = Logger5.forClassName("com/android/incallui/gamingmodesupport/impl/GamingModeSupportImpl");
  private final Context context;

  public GamingModeSupportImpl(Context context) {
    this.context = context;
  }

  /**
   * Checks stop at the first match, so later settings are not read once one is on. The first
   * setting counts as on for any non-zero value, while the other two must equal exactly 1, and a
   * missing setting reads as 0. Example: values 0, 2 and 1 return true through the third setting,
   * because 2 fails the second check.
   */
  public boolean isGamingModeOn() {
    if (Settings.Global.getInt(context.getContentResolver(), "notification_not_peek_for_game_mode", 0) != 0) {
      LogBuilder logApi = (LogBuilder) logger.atInfo();
      logApi.X("com/android/incallui/gamingmodesupport/impl/GamingModeSupportImpl", "isGamingModeOn", 35, "GamingModeSupportImpl.java");
      logApi.log("gaming mode on: %s", "notification_not_peek_for_game_mode");
      return true;
    } else if (Settings.Global.getInt(context.getContentResolver(), "op_oimc_func_answer_without_ui", 0) == 1) {
      LogBuilder logApi = (LogBuilder) logger.atInfo();
      logApi.X("com/android/incallui/gamingmodesupport/impl/GamingModeSupportImpl", "isGamingModeOn", 41, "GamingModeSupportImpl.java");
      logApi.log("gaming mode on: %s", "op_oimc_func_answer_without_ui");
      return true;
    } else if (Settings.Global.getInt(context.getContentResolver(), "transsion_game_mode", 0) == 1) {
      LogBuilder logApi = (LogBuilder) logger.atInfo();
      logApi.X("com/android/incallui/gamingmodesupport/impl/GamingModeSupportImpl", "isGamingModeOn", 47, "GamingModeSupportImpl.java");
      logApi.log("gaming mode on: %s", "transsion_game_mode");
      return true;
    } else {
      LogBuilder logApi = (LogBuilder) logger.atInfo();
      logApi.X("com/android/incallui/gamingmodesupport/impl/GamingModeSupportImpl", "isGamingModeOn", 51, "GamingModeSupportImpl.java");
      logApi.q("gaming mode off");
      return false;
    }
  }

}
