/*
 * Builds a version label by prefixing the app's package version name with a fixed label. A missing
 * package or a null versionName falls back to a placeholder name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionNameProvider {
    private final Context context;

    public VersionNameProvider(Context context) {
        this.context = context;
    }

    public final String getVersionName() {
        String str = "VersionNameNotFound";
        try {
            String versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            if (versionName != null) {
                str = versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the placeholder version name.
        }
        // Example: version name 1.2 gives the fixed label followed by 1.2, and an empty name gives
        // the label alone.
        return str.length() != 0 ? "Dialer-".concat(str) : new String("Dialer-");
    }
}
