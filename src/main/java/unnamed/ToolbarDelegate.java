package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.Window;

/**
 * Runs an action bar on a toolbar: the window's callback is wrapped so that the toolbar's menu is
 * prepared the first time its panel is, and menu changes reach the window.
 */
final class ToolbarDelegate {
  final Toolbar toolbar;
  final Window.Callback windowCallback;
  boolean menuPrepared;

  ToolbarDelegate(Toolbar toolbar, Window.Callback callback) {
    this.toolbar = toolbar;
    this.windowCallback = new PanelCallbackWrapper(this, callback);
  }
}
