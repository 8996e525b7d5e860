/*
 * Click handler that opens the system app-details settings page for this app, using the held
 * fragment for the package name and for starting the activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenAppSettingsListener implements View.OnClickListener {
    private final Fragment2 fragment;

    public OpenAppSettingsListener(Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment2 fragment = this.fragment;
        Preconditions.checkState(true);
        Intent intent = new Intent("android.intent.action.VIEW");
        // This replaces the VIEW action passed to the constructor, so the intent that goes out
        // carries APPLICATION_DETAILS_SETTINGS.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(268435456);
        String valueOf = String.valueOf(fragment.requireContext().getPackageName());
        // The package: URI names this app, so the settings screen opens on this app's details
        // page.
        intent.setData(Uri.parse(valueOf.length() != 0 ? "package:".concat(valueOf) : new String("package:")));
        fragment.startActivity(intent);
    }
}
