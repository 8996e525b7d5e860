/*
 * Supplies BaseActivity with its event logger, shared preferences and ClientInfoUtils.
 */
package unnamed;

import android.content.SharedPreferences;

public interface DialerThemeEntryPoint {
    ContactEventLogger getEventLogger();

    SharedPreferences getSharedPreferences();

    ClientInfoUtils getClientInfoUtils();
}
