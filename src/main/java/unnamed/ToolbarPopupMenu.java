/*
 * Toolbar popup menu that inflates main_menu, takes its logger, search helper and experiments from
 * DialerComponent, and logs an event before each show.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

public final class ToolbarPopupMenu extends PopupMenu {
  private final ContactEventLogger eventLogger;
  public final CacheHelper searchHelper;
  public final PreferencesWithOptional experiments;

  public ToolbarPopupMenu(Context context, View anchor) {
    // Gravity and default style resource are 0, and only the style attribute is set.
    super(context, anchor, 0, 2130968609, 0);
    eventLogger = DialerComponent.get(context).getEventLogger();
    searchHelper = DialerComponent.get(context).getSearchHelper();
    experiments = DialerComponent.get(context).getExperiments();
    inflate(R.menu.main_menu);
  }

  @Override
  public final void show() {
    eventLogger.logPrimaryEvent(DialerEventType.MAIN_TOOLBAR_SHOW_MENU);
    super.show();
  }
}
