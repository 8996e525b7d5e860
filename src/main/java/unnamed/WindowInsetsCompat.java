/*
 * Wraps platform WindowInsets and hands every query to an impl picked by API level at
 * construction: 30+, 29, 28, or older. A null platform value gets the InsetsCompat impl. The
 * getters and consume or replace calls all go through that impl, and equality and hashing compare
 * the impls.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED_INSETS;
    private final InsetsCompat impl;

    static {
        // The consumed constant follows the same API-30 split as the constructor.
        WindowInsetsCompat.CONSUMED_INSETS = Build.VERSION.SDK_INT >= 30 ? ConsumedWindowInsets.CONSUMED_INSETS : InsetsCompat.CONSUMED_INSETS;
    }

    /**
     * Checks run from newest to oldest API; for example, on API 29 with non-null insets, the impl
     * is MandatoryGestureWindowInsets.
     */
    private WindowInsetsCompat(WindowInsets windowInsets) {
        super();
        if(windowInsets == null) {
            this.impl = new InsetsCompat(this);
        }
        else if(Build.VERSION.SDK_INT >= 30) {
            this.impl = new ConsumedWindowInsets(this, windowInsets);
        }
        else if(Build.VERSION.SDK_INT >= 29) {
            this.impl = new MandatoryGestureWindowInsets(this, windowInsets);
        }
        else if(Build.VERSION.SDK_INT >= 28) {
            this.impl = new WindowInsetsImplApi28(this, windowInsets);
        }
        else {
            this.impl = new WindowInsetsApi21Impl(this, windowInsets);
        }
    }

    /**
     * Copies by unwrapping previous to platform insets and re-dispatching on the current API
     * level; a null previous, or one with no platform insets, gets the InsetsCompat impl.
     */
    public WindowInsetsCompat(WindowInsetsCompat previous) {
        this(previous == null ? null : previous.getWindowInsets());
    }

    public void applyToView(View v) {
        this.impl.applyToView(v);
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.impl.consumeDisplayCutout();
    }

    @Deprecated
    public WindowInsetsCompat consumeStableInsets() {
        return this.impl.consumeStableInsets();
    }

    @Deprecated
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return this.impl.consumeSystemWindowInsets();
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        // Two wrappers are equal only when their impls are equal via Objects.equals.
        return obj instanceof WindowInsetsCompat && (Objects.equals(this.impl, ((WindowInsetsCompat)obj).impl)) ? true : false;
    }

    @Deprecated
    public WindowInsetsCompat getConsumedSystemInsets() {
        return this.impl.consumeSystemWindowInsets();
    }

    @Deprecated
    public Insets getStableInsets() {
        return this.impl.getStableInsets();
    }

    @Deprecated
    public int getSystemWindowInsetLeft() {
        return this.impl.getSystemWindowInsets().left;
    }

    @Deprecated
    public int getSystemWindowInsetTop() {
        return this.impl.getSystemWindowInsets().top;
    }

    @Deprecated
    public int getSystemWindowInsetRight() {
        return this.impl.getSystemWindowInsets().right;
    }

    @Deprecated
    public int getSystemWindowInsetBottom() {
        return this.impl.getSystemWindowInsets().bottom;
    }

    @Override
    public int hashCode() {
        // Hashes the impl to stay consistent with equals, and uses 0 for a null impl.
        return this.impl == null ? 0 : this.impl.hashCode();
    }

    public boolean isRound() {
        return this.impl.isRound();
    }

    public WindowInsetsCompat replaceInsets(int left, int top, int right, int bottom) {
        return this.impl.replaceInsets(left, top, right, bottom);
    }

    @Deprecated
    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        // API 29 and above use WindowInsetsBuilderImpl, and older versions use
        // WindowInsetsBuilderApi20; the new insets are given through addObserver, and the built
        // wrapper is read from getStore.
        Registry insetsBuilder = Build.VERSION.SDK_INT >= 30 ? new WindowInsetsBuilderImpl(this) : (Build.VERSION.SDK_INT >= 29 ? new WindowInsetsBuilderImpl(this) : new WindowInsetsBuilderApi20(this));
        insetsBuilder.addObserver(Insets.of(left, top, right, bottom));
        return insetsBuilder.getStore();
    }

    public void resetInsets(WindowInsetsCompat insets) {
        this.impl.resetInsets();
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(insets, null);
    }

    /**
     * Null insets are rejected by requireNonNull before wrapping.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        CallUtils.requireNonNull(insets);
        WindowInsetsCompat windowinsetscompat = new WindowInsetsCompat(insets);
        // Only a view that is attached to a window triggers the reset and the apply to its root
        // view; a null or detached view returns the plain wrapper.
        if(view != null && view.isAttachedToWindow()) {
            windowinsetscompat.resetInsets(ViewCompatUtil.getRootWindowInsets(view));
            windowinsetscompat.applyToView(view.getRootView());
        }

        return windowinsetscompat;
    }

    /**
     * Subtracts per side and clamps at zero; for example, (10,20,0,5) minus (4,30,0,0) gives
     * (6,0,0,5).
     */
    static Insets subtractInsets(Insets insets, int l, int t, int r, int b) {
        int left = Math.max(0, insets.left - l);
        int top = Math.max(0, insets.top - t);
        int right = Math.max(0, insets.right - r);
        int bottom = Math.max(0, insets.bottom - b);
        // Nothing changed, so the original insets can be reused.
        return left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom ? insets : Insets.of(left, top, right, bottom);
    }

    public WindowInsets getWindowInsets() {
        // Returns null for any impl that is not a WindowInsetsApi20Impl, including the null-insets
        // case.
        return this.impl instanceof WindowInsetsApi20Impl ? ((WindowInsetsApi20Impl)this.impl).platformInsets : null;
    }
}
