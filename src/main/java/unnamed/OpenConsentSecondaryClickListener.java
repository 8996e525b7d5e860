/*
 * Click listener that starts the controller's createSettingsIntent activity from the clicked
 * view's context, doing the same work as OpenConsentClickListener.
 */
package unnamed;

import android.view.View;

final class OpenConsentSecondaryClickListener implements View.OnClickListener {
    private final ConstellationConsentRedirector controller;

    public OpenConsentSecondaryClickListener(ConstellationConsentRedirector controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ConstellationConsentRedirector controller = this.controller;
        view.getContext().startActivity(controller.createSettingsIntent());
    }
}
