/*
 * Runs an action mode on top of an ActionBarContextView. Title, subtitle, custom view and
 * title-optional state are pushed to that view and read back from it. The mode's menu is a
 * MenuBuilder whose callbacks come back to this object. Menu item selection, menu changes,
 * invalidation and finishing are handed to the ActionModeListener given at construction, so that
 * listener decides what the mode shows and does.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements ActionModeCallback {
  public final MenuBuilder menu;
  private final Context context;
  private final ActionModeListener callback;
  private boolean finished;
  private final ActionBarContextView actionBarView;
  private WeakReference customView;

  public ActionModeWrapper(Context context, ActionBarContextView actionBarContextView, ActionModeListener callback) {
    this.context = context;
    this.actionBarView = actionBarContextView;
    this.callback = callback;
    MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());

    menuBuilder.D();
    this.menu = menuBuilder;
    // Registering this wrapper on the menu routes item selections and menu changes to v and w
    // below.
    menu.b = this;
  }

  @Override
  public final MenuInflater getMenuInflater() {
    return new ActionMenuInflater(actionBarView.getContext());
  }

  @Override
  public final Menu getMenu() {
    return menu;
  }

  @Override
  public final boolean v(MenuBuilder menu, MenuItem item) {
    return callback.b(this, item);
  }

  @Override
  public final void w(MenuBuilder menu) {
    // A menu change first lets the listener update the menu through invalidate, then refreshes the
    // bar view.
    invalidate();
    actionBarView.n();
  }

  @Override
  public final void invalidate() {
    callback.d(this, menu);
  }

  @Override
  public final void finish() {
    // The flag makes finish idempotent: the accessibility event of type 32 (window state change)
    // and the listener call happen once, and later calls do nothing.
    if (!finished) {
      finished = true;
      actionBarView.sendAccessibilityEvent(32);
      callback.c(this);
    }
  }

  @Override
  public final void setCustomView(View view) {
    actionBarView.h(view);
    // The view is held weakly, so getCustomView returns null once the view is collected or when
    // null was set.
    customView = view != null ? new WeakReference(view) : null;
  }

  @Override
  public final void setTitle(CharSequence title) {
    actionBarView.j(title);
  }

  @Override
  public final void setSubtitle(CharSequence subtitle) {
    actionBarView.i(subtitle);
  }

  @Override
  public final void setSubtitleResId(int subtitleId) {
    setSubtitle(context.getString(subtitleId));
  }

  @Override
  public final void setTitleResId(int titleId) {
    setTitle(context.getString(titleId));
  }

  @Override
  public final CharSequence getTitle() {
    return actionBarView.g;
  }

  @Override
  public final CharSequence getSubtitle() {
    return actionBarView.h;
  }

  @Override
  public final void setTitleOptional(boolean titleOptional) {
    this.titleOptional = titleOptional;
    actionBarView.m(titleOptional);
  }

  @Override
  public final boolean isTitleOptional() {
    return actionBarView.j;
  }

  @Override
  public final View getCustomView() {
    WeakReference customView = this.customView;
    return customView != null ? (View)customView.get() : null;
  }
}
