/*
 * Overrides two ForwardingListener hooks for an ActionMenuItemView. a() reaches a ShowableListMenu
 * through the view's ActionMenuPopupCallback and its MenuPopupHelper, returning null when either
 * is missing; b() combines the view's MenuItemInvoker with the popup that a() gives.
 */
package unnamed;

import android.support.v7.view.menu.ActionMenuItemView;

public final class ActionMenuItemAccessibilityDelegate extends ForwardingListener {
    final ActionMenuItemView menuItemView;

    public ActionMenuItemAccessibilityDelegate(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.menuItemView = actionMenuItemView;
    }

    @Override
    public final ShowableListMenu a() {
        ActionMenuPopupCallback popupCallback = this.menuItemView.d;
        if (popupCallback != null) {
            MenuPopupHelper popupHelper = popupCallback.a.k;
            if (popupHelper != null) {
                return popupHelper.b();
            }
            return null;
        }
        return null;
    }

    @Override
    protected final boolean b() {
        ShowableListMenu popup;
        ActionMenuItemView actionMenuItemView = this.menuItemView;
        MenuItemInvoker itemInvoker = actionMenuItemView.c;
        // The && chain stops at the first false step, so a() and popup.n() run only after
        // itemInvoker.b returns true, and a null invoker or popup yields false.
        return itemInvoker != null && itemInvoker.b(actionMenuItemView.b) && (popup = a()) != null && popup.n();
    }
}
