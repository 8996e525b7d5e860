/*
 * Rebases the given theme against the current configuration of its resources.
 */
package unnamed;

import android.content.res.Resources;

public class ThemeUtil {
    public static void rebaseTheme(Resources.Theme resources) {
        resources.rebase();
    }
}
