/*
 * Drawable that passes drawing, sizing, state, alpha, tint, filter and hotspot calls through to a
 * wrapped Drawable. It also registers itself as that drawable's callback. Invalidation and
 * scheduling requests from the wrapped drawable are re-issued as the wrapper's own, so whoever
 * holds the wrapper's callback receives them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Assigning another Drawable to this field directly does not register the wrapper as its
     * callback, so that drawable's invalidations would not reach the wrapper's callback.
     */
    public Drawable wrapped;

    public DrawableWrapper(Drawable wrapped) {
        if (this.wrapped != null) {
            this.wrapped.setCallback(null);
        }
        this.wrapped = wrapped;
        // A null argument throws NullPointerException here, so the wrapped drawable must be
        // non-null.
        wrapped.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) { this.wrapped.draw(canvas); }

    @Override
    public final int getChangingConfigurations() { return this.wrapped.getChangingConfigurations(); }

    @Override
    public final Drawable getCurrent() { return this.wrapped.getCurrent(); }

    @Override
    public final int getIntrinsicHeight() { return this.wrapped.getIntrinsicHeight(); }

    @Override
    public final int getIntrinsicWidth() { return this.wrapped.getIntrinsicWidth(); }

    @Override
    public final int getMinimumHeight() { return this.wrapped.getMinimumHeight(); }

    @Override
    public final int getMinimumWidth() { return this.wrapped.getMinimumWidth(); }

    @Override
    public final int getOpacity() { return this.wrapped.getOpacity(); }

    @Override
    public final boolean getPadding(Rect padding) { return this.wrapped.getPadding(padding); }

    /**
     * Reports the wrapped drawable's state array, not one stored on the wrapper.
     */
    @Override
    public final int[] getState() { return this.wrapped.getState(); }

    @Override
    public final Region getTransparentRegion() { return this.wrapped.getTransparentRegion(); }

    /**
     * The who argument is ignored; the wrapper invalidates itself, which passes the request on to
     * its own callback.
     */
    @Override
    public final void invalidateDrawable(Drawable who) { invalidateSelf(); }

    @Override
    public final boolean isAutoMirrored() { return this.wrapped.isAutoMirrored(); }

    @Override
    public final boolean isStateful() { return this.wrapped.isStateful(); }

    @Override
    public final void jumpToCurrentState() { this.wrapped.jumpToCurrentState(); }

    /**
     * Bounds set on the wrapper are copied to the wrapped drawable, so both draw into the same
     * rectangle.
     */
    @Override
    protected final void onBoundsChange(Rect bounds) { this.wrapped.setBounds(bounds); }

    /**
     * Returns the wrapped drawable's answer, which becomes the result of this wrapper's setLevel.
     */
    @Override
    protected final boolean onLevelChange(int level) { return this.wrapped.setLevel(level); }

    /**
     * Scheduling and unscheduling are re-issued through scheduleSelf and unscheduleSelf, with the
     * wrapper as the source.
     */
    @Override
    public final void scheduleDrawable(Drawable who, Runnable runnable, long time) { scheduleSelf(runnable, time); }

    @Override
    public final void setAlpha(int alpha) { this.wrapped.setAlpha(alpha); }

    @Override
    public final void setAutoMirrored(boolean mirrored) { this.wrapped.setAutoMirrored(mirrored); }

    @Override
    public final void setChangingConfigurations(int configs) { this.wrapped.setChangingConfigurations(configs); }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) { this.wrapped.setColorFilter(colorFilter); }

    @Override
    public final void setDither(boolean dither) { this.wrapped.setDither(dither); }

    @Override
    public final void setFilterBitmap(boolean filterBitmap) { this.wrapped.setFilterBitmap(filterBitmap); }

    @Override
    public void setHotspot(float x, float y) { this.wrapped.setHotspot(x, y); }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) { this.wrapped.setHotspotBounds(left, top, right, bottom); }

    @Override
    public boolean setState(int[] stateSet) { return this.wrapped.setState(stateSet); }

    @Override
    public final void setTint(int tintColor) { this.wrapped.setTint(tintColor); }

    @Override
    public final void setTintList(ColorStateList tint) { this.wrapped.setTintList(tint); }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) { this.wrapped.setTintMode(tintMode); }

    @Override
    public boolean setVisible(boolean visible, boolean restart) { return super.setVisible(visible, restart) || this.wrapped.setVisible(visible, restart); }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) { unscheduleSelf(what); }
}
