/*
 * Gives access to a task runner, a notification manager and shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;

public interface ComponentProvider2 {
    ContactEventLogger getTaskRunner();

    DialerNotificationManagerCompatSync getNotificationManager();

    SharedPreferences getSharedPreferences();
}
