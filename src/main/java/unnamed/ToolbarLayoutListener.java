/*
 * One-shot layout callback: after the next global layout it unregisters itself, clears the
 * toolbar's layoutPending flag and calls animateTo with the stored arguments.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.android.dialer.main.impl.toolbar.MainToolbar;

public final class ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final boolean animate;
  final MainToolbar toolbar;
  final View view;

  public ToolbarLayoutListener(MainToolbar toolbar, boolean animate, View view) {
    this.toolbar = toolbar;
    this.animate = animate;
    this.view = view;
  }

  @Override
  public final void onGlobalLayout() {
    MainToolbar toolbar = this.toolbar;
    // Removing itself first keeps later layout passes from animating again.
    toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    toolbar.layoutPending = false;
    toolbar.animateTo(animate, view);
  }
}
