package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Stand-in for the support library's helper that shows a sub menu as a dialog: a row click runs
 * the item, back closes the dialog, and closing it closes the menu.
 */
public final class MenuDialogHelper
    implements DialogInterface.OnClickListener,
        DialogInterface.OnKeyListener,
        DialogInterface.OnDismissListener,
        MenuPresenter.Callback {
  public final MenuBuilder menu;
  public MenuPopupPresenter presenter;
  public AlertDialog dialog;

  public MenuDialogHelper(MenuBuilder menu) {
    this.menu = menu;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    menu.o(presenter.adapter.getItem(which), 0);
  }

  @Override
  public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      dialogInterface.dismiss();
      return true;
    }
    return false;
  }

  @Override
  public boolean onOpenSubMenu(MenuBuilder subMenu) {
    return false;
  }

  @Override
  public void onCloseMenu(MenuBuilder closed, boolean allMenusAreClosing) {
    if ((allMenusAreClosing || closed == menu) && dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    presenter.onCloseMenu(menu, true);
  }
}
