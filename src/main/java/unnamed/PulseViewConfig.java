/*
 * Mutable set of options for one pulse, tied to a PulseHost and filled through public fields or
 * the int-color setters. The constructor sets the defaults: no texts, no icon, zero offsets and
 * padding, scale 1.0, the PULSE_WITH_INNER_CIRCLE type and the Legacy render style. Colors and
 * tint stay null, resId and duration stay 0, and enabled stays false.
 */
package unnamed;

import android.content.res.ColorStateList;

public final class PulseViewConfig {

    public final PulseHost host;
    public int resId;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public int iconResId;
    public ColorStateList iconTint;
    public int offsetX;
    public int offsetY;
    public ColorStateList outerColor;
    public ColorStateList centerColor;
    public ColorStateList innerColor;
    public ColorStateList labelColor;
    public int padding;
    public float scale;
    public boolean enabled;
    public int duration;
    public PulseType pulseType;
    public PulseRenderStyle renderStyle;

    public PulseViewConfig(PulseHost host) {
        this.title = null;
        this.subtitle = null;
        this.description = null;
        this.iconResId = 0;
        this.offsetX = 0;
        this.offsetY = 0;
        this.padding = 0;
        this.scale = 1.0F;
        this.pulseType = PulseType.PULSE_WITH_INNER_CIRCLE;
        this.renderStyle = PulseRenderStyle.Legacy;
        this.host = host;
    }

    /**
     * Each int-color setter wraps the color in a single-state ColorStateList, so the same color
     * applies in every view state.
     */
    public final void setIconTint(int color) {
        this.iconTint = ColorStateList.valueOf(color);
    }

    public final void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final void setOuterColor(int color) {
        this.outerColor = ColorStateList.valueOf(color);
    }

    public final void setCenterColor(int color) {
        this.centerColor = ColorStateList.valueOf(color);
    }

    public final void setInnerColor(int color) {
        this.innerColor = ColorStateList.valueOf(color);
    }
}
