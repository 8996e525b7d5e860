/*
 * Reacts to broadcasts for one BaseActivity by resolving the theme mode again and comparing it
 * with the activity's currentThemeMode. When the mode is unchanged, it recreates the activity only
 * if recreateOnThemeChange is set. When the mode has changed, it logs the power saver state,
 * stores the new mode, sets the matching style on the application, recreates the activity and
 * sends a theme change broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

final class ThemeChangeReceiver extends BroadcastReceiver {
    final BaseActivity activity;


    public ThemeChangeReceiver(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        LogBuilder logBuilder = (LogBuilder) BaseActivity.logger.atInfo();
        logBuilder.X("", "onReceive", 46, "DialerThemedActivity.java");
        logBuilder.q("power save mode changed");
        BaseActivity activity = this.activity;
        int themeMode = activity.clientInfoUtils.resolveThemeMode();
        if (activity.currentThemeMode == themeMode) {
            if (activity.recreateOnThemeChange) {
                activity.recreate();
            }
            return;
        }
        // The logged event depends only on the power saver state, whatever changed the mode. For
        // example, a stored mode of 1 and a new mode of 2 with power saver on logs the toggle-on
        // event.
        if (activity.getSystemService(PowerManager.class).isPowerSaveMode()) {
            activity.eventLogger.logPrimaryEvent(DialerEventType.DARK_MODE_TOGGLE_ON_BY_POWER_SAVER);
        } else {
            activity.eventLogger.logPrimaryEvent(DialerEventType.DARK_MODE_TOGGLE_OFF_BY_POWER_SAVER);
        }
        activity.currentThemeMode = themeMode;
        activity.getApplication().setTheme(activity.clientInfoUtils.getThemeStyle());
        activity.recreate();
        Intent themeIntent = new Intent();
        themeIntent.setPackage("com.google.android.diales");
        themeIntent.setAction("com.google.android.comms.action.THEME_CHANGE");
        activity.sendBroadcast(themeIntent);
    }
}
