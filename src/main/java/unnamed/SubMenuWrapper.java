/*
 * Adapts a support sub menu to the platform SubMenu interface by forwarding each call to the
 * wrapped sub menu. Calls that give back a menu item or a sub menu pass the result through the
 * inherited wrapping helpers, so callers get platform types back. Header and icon setters return
 * this wrapper, and every other call returns the inner result unchanged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Stand-in for the support library's sub menu wrapper: a platform sub menu that passes every call
 * to the support sub menu it wraps; the items and sub menus it hands out come back wrapped too.
 */
public class SubMenuWrapper extends MenuWrapperCache implements SubMenu {
  /**
   * The support sub menu that every call is forwarded to; it is fixed at construction.
   */
  final SupportSubMenu inner;

  public SubMenuWrapper(Context context, SupportSubMenu inner) {
    super(context);
    this.inner = inner;
  }

  @Override
  public SubMenu setHeaderTitle(int arg0) {
    inner.setHeaderTitle(arg0);
    // Returning this rather than the inner result keeps chained calls on the wrapper; the other
    // header and icon setters do the same.
    return this;
  }

  @Override
  public SubMenu setHeaderTitle(CharSequence arg0) {
    inner.setHeaderTitle(arg0);
    return this;
  }

  @Override
  public SubMenu setHeaderIcon(int arg0) {
    inner.setHeaderIcon(arg0);
    return this;
  }

  @Override
  public SubMenu setHeaderIcon(Drawable arg0) {
    inner.setHeaderIcon(arg0);
    return this;
  }

  @Override
  public SubMenu setHeaderView(View arg0) {
    inner.setHeaderView(arg0);
    return this;
  }

  @Override
  public void clearHeader() {
    inner.clearHeader();
  }

  @Override
  public SubMenu setIcon(int arg0) {
    inner.setIcon(arg0);
    return this;
  }

  @Override
  public SubMenu setIcon(Drawable arg0) {
    inner.setIcon(arg0);
    return this;
  }

  @Override
  public MenuItem getItem() {
    // The item that opens this sub menu, wrapped like any other item this class hands out.
    return wrapMenuItem(inner.getItem());
  }

  @Override
  public MenuItem add(CharSequence arg0) {
    // Each add overload wraps the new support item through the inherited helper, so the caller
    // gets a platform MenuItem.
    return wrapMenuItem(inner.add(arg0));
  }

  @Override
  public MenuItem add(int arg0) {
    return wrapMenuItem(inner.add(arg0));
  }

  @Override
  public MenuItem add(int arg0, int arg1, int arg2, CharSequence arg3) {
    return wrapMenuItem(inner.add(arg0, arg1, arg2, arg3));
  }

  @Override
  public MenuItem add(int arg0, int arg1, int arg2, int arg3) {
    return wrapMenuItem(inner.add(arg0, arg1, arg2, arg3));
  }

  @Override
  public SubMenu addSubMenu(CharSequence arg0) {
    // New sub menus come back wrapped as well, so calls on them are forwarded in the same way.
    return wrapSubMenu(inner.addSubMenu(arg0));
  }

  @Override
  public SubMenu addSubMenu(int arg0) {
    return wrapSubMenu(inner.addSubMenu(arg0));
  }

  @Override
  public SubMenu addSubMenu(int arg0, int arg1, int arg2, CharSequence arg3) {
    return wrapSubMenu(inner.addSubMenu(arg0, arg1, arg2, arg3));
  }

  @Override
  public SubMenu addSubMenu(int arg0, int arg1, int arg2, int arg3) {
    return wrapSubMenu(inner.addSubMenu(arg0, arg1, arg2, arg3));
  }

  @Override
  public int addIntentOptions(int arg0, int arg1, int arg2, ComponentName arg3, Intent[] arg4, Intent arg5, int arg6, MenuItem[] arg7) {
    // The count is returned unchanged; unlike add, this call does not go through the wrapping
    // helpers.
    return inner.addIntentOptions(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  @Override
  public void removeItem(int arg0) {
    inner.removeItem(arg0);
  }

  @Override
  public void removeGroup(int arg0) {
    inner.removeGroup(arg0);
  }

  @Override
  public void clear() {
    inner.clear();
  }

  @Override
  public void setGroupCheckable(int arg0, boolean arg1, boolean arg2) {
    inner.setGroupCheckable(arg0, arg1, arg2);
  }

  @Override
  public void setGroupVisible(int arg0, boolean arg1) {
    inner.setGroupVisible(arg0, arg1);
  }

  @Override
  public void setGroupEnabled(int arg0, boolean arg1) {
    inner.setGroupEnabled(arg0, arg1);
  }

  @Override
  public boolean hasVisibleItems() {
    return inner.hasVisibleItems();
  }

  @Override
  public MenuItem findItem(int arg0) {
    // Lookups by id or by index wrap whatever the inner menu returns, the same way add does.
    return wrapMenuItem(inner.findItem(arg0));
  }

  @Override
  public int size() {
    return inner.size();
  }

  @Override
  public MenuItem getItem(int arg0) {
    return wrapMenuItem(inner.getItem(arg0));
  }

  @Override
  public void close() {
    inner.close();
  }

  @Override
  public boolean performShortcut(int arg0, KeyEvent arg1, int arg2) {
    // Shortcut and identifier calls return the inner menu's result unchanged.
    return inner.performShortcut(arg0, arg1, arg2);
  }

  @Override
  public boolean isShortcutKey(int arg0, KeyEvent arg1) {
    return inner.isShortcutKey(arg0, arg1);
  }

  @Override
  public boolean performIdentifierAction(int arg0, int arg1) {
    return inner.performIdentifierAction(arg0, arg1);
  }

  @Override
  public void setQwertyMode(boolean arg0) {
    inner.setQwertyMode(arg0);
  }
}
