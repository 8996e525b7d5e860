/*
 * Adapts a support menu item to the platform MenuItem interface so platform menu code can hold it.
 * Getters return the inner item's values, setters change the inner item, and the only field of its
 * own is the inner reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Stand-in for the support library's menu item wrapper: a platform menu item that passes every
 * call to the support menu item it wraps; its sub menu comes back wrapped too.
 */
public class MenuItemWrapper extends MenuWrapperCache implements MenuItem {
  /**
   * Set once in the constructor; each MenuItem method below reads or changes this item.
   */
  final SupportMenuItem inner;

  public MenuItemWrapper(Context context, SupportMenuItem inner) {
    super(context);
    this.inner = inner;
  }

  @Override
  public int getItemId() {
    return inner.getItemId();
  }

  @Override
  public int getGroupId() {
    return inner.getGroupId();
  }

  @Override
  public int getOrder() {
    return inner.getOrder();
  }

  /**
   * Each MenuItem-returning setter returns this wrapper rather than what the inner item returns,
   * so chained calls keep going through the wrapper.
   */
  @Override
  public MenuItem setTitle(CharSequence arg0) {
    inner.setTitle(arg0);
    return this;
  }

  @Override
  public MenuItem setTitle(int arg0) {
    inner.setTitle(arg0);
    return this;
  }

  @Override
  public CharSequence getTitle() {
    return inner.getTitle();
  }

  @Override
  public MenuItem setTitleCondensed(CharSequence arg0) {
    inner.setTitleCondensed(arg0);
    return this;
  }

  @Override
  public CharSequence getTitleCondensed() {
    return inner.getTitleCondensed();
  }

  @Override
  public MenuItem setIcon(Drawable arg0) {
    inner.setIcon(arg0);
    return this;
  }

  @Override
  public MenuItem setIcon(int arg0) {
    inner.setIcon(arg0);
    return this;
  }

  @Override
  public Drawable getIcon() {
    return inner.getIcon();
  }

  @Override
  public MenuItem setIntent(Intent arg0) {
    inner.setIntent(arg0);
    return this;
  }

  @Override
  public Intent getIntent() {
    return inner.getIntent();
  }

  /**
   * The argument order follows the platform API: numeric shortcut first, then alphabetic.
   */
  @Override
  public MenuItem setShortcut(char arg0, char arg1) {
    inner.setShortcut(arg0, arg1);
    return this;
  }

  @Override
  public MenuItem setNumericShortcut(char arg0) {
    inner.setNumericShortcut(arg0);
    return this;
  }

  @Override
  public char getNumericShortcut() {
    return inner.getNumericShortcut();
  }

  @Override
  public MenuItem setAlphabeticShortcut(char arg0) {
    inner.setAlphabeticShortcut(arg0);
    return this;
  }

  @Override
  public char getAlphabeticShortcut() {
    return inner.getAlphabeticShortcut();
  }

  @Override
  public MenuItem setCheckable(boolean arg0) {
    inner.setCheckable(arg0);
    return this;
  }

  @Override
  public boolean isCheckable() {
    return inner.isCheckable();
  }

  @Override
  public MenuItem setChecked(boolean arg0) {
    inner.setChecked(arg0);
    return this;
  }

  @Override
  public boolean isChecked() {
    return inner.isChecked();
  }

  @Override
  public MenuItem setVisible(boolean arg0) {
    inner.setVisible(arg0);
    return this;
  }

  @Override
  public boolean isVisible() {
    return inner.isVisible();
  }

  @Override
  public MenuItem setEnabled(boolean arg0) {
    inner.setEnabled(arg0);
    return this;
  }

  @Override
  public boolean isEnabled() {
    return inner.isEnabled();
  }

  @Override
  public boolean hasSubMenu() {
    return inner.hasSubMenu();
  }

  /**
   * The inner sub menu goes through the inherited wrapSubMenu, so the sub menu handed out is
   * wrapped just as the item is.
   */
  @Override
  public SubMenu getSubMenu() {
    return wrapSubMenu(inner.getSubMenu());
  }

  /**
   * The listener is handed to the inner item as is; nothing here wraps it.
   */
  @Override
  public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener arg0) {
    inner.setOnMenuItemClickListener(arg0);
    return this;
  }

  /**
   * The menu info is the inner item's own object, returned without conversion.
   */
  @Override
  public ContextMenu.ContextMenuInfo getMenuInfo() {
    return inner.getMenuInfo();
  }

  /**
   * This is the only setter here with no return value, matching the platform's void signature;
   * setShowAsActionFlags below is its chaining form.
   */
  @Override
  public void setShowAsAction(int arg0) {
    inner.setShowAsAction(arg0);
  }

  @Override
  public MenuItem setShowAsActionFlags(int arg0) {
    inner.setShowAsActionFlags(arg0);
    return this;
  }

  @Override
  public MenuItem setActionView(View arg0) {
    inner.setActionView(arg0);
    return this;
  }

  @Override
  public MenuItem setActionView(int arg0) {
    inner.setActionView(arg0);
    return this;
  }

  @Override
  public View getActionView() {
    return inner.getActionView();
  }

  /**
   * The platform ActionProvider goes to the inner item unconverted.
   */
  @Override
  public MenuItem setActionProvider(ActionProvider arg0) {
    inner.setActionProvider(arg0);
    return this;
  }

  @Override
  public ActionProvider getActionProvider() {
    return inner.getActionProvider();
  }

  /**
   * Expanding, collapsing and the expanded state all come from the inner item, so the action
   * view's state lives only there.
   */
  @Override
  public boolean expandActionView() {
    return inner.expandActionView();
  }

  @Override
  public boolean collapseActionView() {
    return inner.collapseActionView();
  }

  @Override
  public boolean isActionViewExpanded() {
    return inner.isActionViewExpanded();
  }

  /**
   * As with the click listener, the expand listener is passed on unwrapped.
   */
  @Override
  public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener arg0) {
    inner.setOnActionExpandListener(arg0);
    return this;
  }
}
