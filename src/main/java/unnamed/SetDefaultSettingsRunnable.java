/*
 * Fallback action from RevelioDemoController; it broadcasts the set-default-settings action
 * through the controller's context, limited to the app's own package.
 */
package unnamed;

import android.content.Intent;

final class SetDefaultSettingsRunnable implements Runnable {

    private final RevelioDemoController controller;

    public SetDefaultSettingsRunnable(RevelioDemoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        RevelioDemoController controller = this.controller;
        Intent intent = new Intent();
        intent.setAction("com.android.dialer.revelio.ACTION_SET_DEFAULT_REVELIO_SETTINGS");
        // Without a package set, the broadcast could reach matching receivers in other apps.
        intent.setPackage(controller.context.getPackageName());
        controller.context.sendBroadcast(intent);
    }
}
