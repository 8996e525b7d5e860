/*
 * Shows a dialog that cannot be cancelled, with a legal message built from a resource formatted
 * with two support URIs; only its positive button dismisses it.
 */
package unnamed;

import android.app.AlertDialog;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

final class LegalInfoClickListener implements View.OnClickListener {
    private final AccountSettingsFragment fragment;

    public LegalInfoClickListener(AccountSettingsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        // The formatted string is parsed as HTML before it is set as the message.
        AlertDialog create = new AlertDialog.Builder(this.fragment.getActivity()).setMessage(Html.fromHtml(this.fragment.getString(2132018030, new Object[]{Uri.parse("https://support.google.com/android?p=business_listings_legal"), Uri.parse("https://support.google.com/android?p=device_location_setting")}))).setCancelable(false).setPositiveButton(17039370, new DismissDialogClickListener3()).create();
        // show must come first: until the dialog is shown, its message view cannot be found by the
        // lookup below.
        create.show();
        // Make the links in the message clickable.
        ((TextView) create.findViewById(16908299)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
