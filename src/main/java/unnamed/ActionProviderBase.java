package unnamed;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

/**
 * Stand-in for the support library's action provider: adapts a platform {@link ActionProvider}
 * to a menu item of an {@link ActionMenuState}.
 */
public abstract class ActionProviderBase {
  protected final ActionMenuState state;
  protected final ActionProvider provider;

  protected ActionProviderBase(ActionMenuState state, ActionProvider provider) {
    this.state = state;
    this.provider = provider;
  }

  public abstract View createActionView(MenuItem item);

  public abstract boolean isItemVisibilityOverridden();

  public abstract boolean isVisible();

  public abstract void setVisibilityListener(VisibilityHolder listener);
}
