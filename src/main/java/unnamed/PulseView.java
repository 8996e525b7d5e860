/*
 * Contract for the view that draws a pulse and its title, subtitle and description texts. Callers
 * style it through setters, query each text and its view through paired has and get methods, and
 * attach PulseCallbacks through setCallbacks to hear its events.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

public interface PulseView {

    View getTitleView();

    void setInnerColor(ColorStateList colors);

    void setResourceId(int resId);

    void setCenterColor(ColorStateList colors);

    void setPulseDuration(int duration);

    void setIconResource(int resId);

    void setOffsetY(int offset);

    void setOffsetX(int offset);

    void setPulsePadding(int padding);

    void setIconTint(ColorStateList colors);

    void setOuterColor(ColorStateList colors);

    void setLabelColor(ColorStateList colors);

    void setPulseScale(float scale);

    void setTextScale(float scale);

    /**
     * Sets all three texts in one call; the has and get methods then read them back.
     */
    void setTexts(CharSequence title, CharSequence subtitle, CharSequence description);

    void setCallbacks(PulseCallbacks callbacks);

    View getSubtitleView();

    boolean hasSubtitle();

    View getDescriptionView();

    CharSequence getSubtitle();

    View getContentView();

    boolean hasDescription();

    CharSequence getTitle();

    boolean hasTitle();

    CharSequence getDescription();
}
