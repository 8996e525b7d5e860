/*
 * Wraps a Context to read screen metrics from its current resource configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.applisto.appcloner.classes.R;

public final class ScreenInfo {
    public final Context context;

    private ScreenInfo(Context context) {
        this.context = context;
    }

    public static ScreenInfo create(Context context) {
        return new ScreenInfo(context);
    }

    /**
     * Width 411, height 731 and smallest width 411 dp give 3, and a width of 520 gives 4. A
     * smallest width or width above 600 gives 5, and a width under 360 gives 2.
     */
    public final int getScreenSizeBucket() {
        Configuration config = context.getResources().getConfiguration();
        int width = config.screenWidthDp;
        int height = config.screenHeightDp;
        if (config.smallestScreenWidthDp <= 600 && width <= 600) {
            if (width >= 500 || (width > 480 && height > 640)) {
                return 4;
            }
            return width >= 360 ? 3 : 2;
        }
        return 5;
    }

    public final boolean isEnabled() {
        return context.getResources().getBoolean(R.string.app_name);
    }
}
