/*
 * Popup menu that refreshes its items every time it is shown: every item is enabled only while the
 * dialpad is hidden, and the visibility of one item depends on the device's phone accounts,
 * computed before super.show displays the menu.
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.Iterator;

final class DialpadPopupMenu extends PopupMenu {
    final DialpadFragment fragment;

    public DialpadPopupMenu(DialpadFragment fragment, Context context, View anchor) {
        super(context, anchor);
        this.fragment = fragment;
    }

    @Override
    public final void show() {
        Menu menu = this.getMenu();
        // Computed once per show, so the enabled state reflects the dialpad at the moment the menu
        // opens.
        boolean enabled = !this.fragment.isDialpadShown();

        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            item.setEnabled(enabled);
            if (item.getItemId() == 2131428069) {
                Context context = this.fragment.getActivity();
                boolean visible;
                // Visible only when some call capable account has capability 64.
                findAccount:
                {
                    // Without phone permissions the accounts are not queried and the item is
                    // hidden.
                    if (!PermissionUtil.hasPhonePermissions(context)) {
                        visible = false;
                    } else {
                        TelecomManager telecomManager = (TelecomManager) context.getSystemService("telecom");
                        if (telecomManager != null) {
                            // Stops at the first account that is non-null and has the capability;
                            // an exhausted iterator, including an empty list, leaves visible
                            // false.
                            Iterator<PhoneAccountHandle> accountHandles = telecomManager.getCallCapablePhoneAccounts().iterator();
                            PhoneAccount account;
                            do {
                                if (!accountHandles.hasNext()) {
                                    visible = false;
                                    break findAccount;
                                }

                                // getPhoneAccount may give null for a handle; the loop condition
                                // skips such handles.
                                account = telecomManager.getPhoneAccount(accountHandles.next());
                            } while (account == null || !account.hasCapabilities(64));

                            visible = true;
                        } else {
                            visible = false;
                        }
                    }
                }

                item.setVisible(visible);
            }
        }

        super.show();
    }
}
