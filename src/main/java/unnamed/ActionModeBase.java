package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Contract for an action mode: subclasses supply the title, subtitle, custom view and menu.
 */
public abstract class ActionModeBase {

  /**
   * Sets the custom title shown during the action mode.
   */
  public abstract void setTitle(CharSequence title);

  /**
   * Sets the custom subtitle shown during the action mode.
   */
  public abstract void setSubtitle(CharSequence subtitle);

  /**
   * Sets the action mode's custom view.
   */
  public abstract void setCustomView(View view);

  /**
   * Sets the action mode's title using a string resource identifier.
   */
  public abstract void setTitleResId(int titleRes);

  /**
   * Sets the action mode's subtitle using a string resource identifier.
   */
  public abstract void setSubtitleResId(int subtitleRes);

  /**
   * Returns the action mode's title.
   */
  public abstract CharSequence getTitle();

  /**
   * Returns the action mode's subtitle.
   */
  public abstract CharSequence getSubtitle();

  /**
   * Returns the action mode's custom view.
   */
  public abstract View getCustomView();

  /**
   * Invalidate the action mode and refresh menu content.
   */
  public abstract void invalidate();

  /**
   * Finishes the action mode.
   */
  public abstract void finish();

  /**
   * Returns a {@link Menu} for this action mode.
   */
  public abstract Menu getMenu();

  /**
   * Returns the menu inflater of this action mode.
   */
  public abstract MenuInflater getMenuInflater();

  /**
   * This field is read and written directly. The two accessors below do not use it.
   */
  public boolean titleOptional;

  /**
   * Not implemented in this base class.
   */
  public void setTitleOptional(boolean titleOptional) {
    throw null;
  }

  /**
   * Not implemented in this base class.
   */
  public boolean isTitleOptional() {
    throw null;
  }

  /**
   * Holds arbitrary caller data; this class never reads it.
   */
  public Object tag;
}
