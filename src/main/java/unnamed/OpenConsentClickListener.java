/*
 * Click listener that starts the controller's createSettingsIntent activity from the clicked
 * view's context; it behaves the same as OpenConsentSecondaryClickListener.
 */
package unnamed;

import android.view.View;

final class OpenConsentClickListener implements View.OnClickListener {
    private final ConstellationConsentRedirector controller;

    public OpenConsentClickListener(ConstellationConsentRedirector controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ConstellationConsentRedirector controller = this.controller;
        view.getContext().startActivity(controller.createSettingsIntent());
    }
}
