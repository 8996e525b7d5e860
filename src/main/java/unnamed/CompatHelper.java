/*
 * Holds an implementation object, an RttAccessibilityProvider built around this helper unless one
 * is passed in, and offers accessibility hooks.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

public class CompatHelper {
    public final Object impl;

    public CompatHelper() {
        if (Build.VERSION.SDK_INT >= 26) {
            impl = new RttAccessibilityProvider(this);
            return;
        }
        impl = new RttAccessibilityProvider(this);
    }

    public CompatHelper(Object impl) {
        this.impl = impl;
    }

    /**
     * The base hooks return null and false, so callers get no node and an unhandled action unless
     * a subclass overrides them.
     */
    public AccessibilityNodeInfoCompat findNodes(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat getNodeProvider(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
