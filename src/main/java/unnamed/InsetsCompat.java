/*
 * Default window-insets behaviour: it holds a WindowInsetsCompat and answers each query with
 * neutral values, meaning no insets, no cutout, not round and not consumed. The consume methods
 * return the held insets unchanged. replaceInsets ignores its arguments and returns the shared
 * CONSUMED_INSETS. equals and hashCode go through the overridable getters, so a subclass that
 * reports real values is compared by those values.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

class InsetsCompat {
    /**
     * Built once per process, from WindowInsetsBuilderImpl on API 29 and above or from
     * WindowInsetsBuilderImplBase below that. The cutout, stable and system-window insets are then
     * consumed in turn.
     */
    static final WindowInsetsCompat CONSUMED_INSETS = (Build.VERSION.SDK_INT >= 30 ? new WindowInsetsBuilderImpl()
            : Build.VERSION.SDK_INT >= 29 ? new WindowInsetsBuilderImpl() : new WindowInsetsBuilderImplBase())
            .getStore()
            .consumeDisplayCutout()
            .consumeStableInsets()
            .consumeSystemWindowInsets();
    final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat windowInsetsCompat) {
        this.insets = windowInsetsCompat;
    }

    public void applyToView(View view) {
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.insets;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return this.insets;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return this.insets;
    }

    public boolean equals(Object n) {
        if (this == n) {
            return true;
        }
        if (!(n instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat insetsPolyfill = (InsetsCompat) n;
        return isRound() == insetsPolyfill.isRound() &&
                isConsumed() == insetsPolyfill.isConsumed() &&
                Objects.equals(getSystemWindowInsets(), insetsPolyfill.getSystemWindowInsets()) &&
                Objects.equals(getStableInsets(), insetsPolyfill.getStableInsets()) &&
                Objects.equals(getDisplayCutout(), insetsPolyfill.getDisplayCutout());
    }

    public WindowInsetsCompat replaceInsets(int left, int top, int right, int bottom) {
        return CONSUMED_INSETS;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    /**
     * With no separate mandatory insets, this falls back to the system-window insets.
     */
    public Insets getMandatoryInsets() {
        return getSystemWindowInsets();
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public int hashCode() {
        return Objects.hash(isRound(), isConsumed(), getSystemWindowInsets(), getStableInsets(), getDisplayCutout());
    }

    public void resetInsets() {
    }
}
