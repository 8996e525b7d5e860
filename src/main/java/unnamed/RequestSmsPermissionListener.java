/*
 * Click handler that asks, through the held fragment, for the RECEIVE_SMS permission; the result
 * comes back tagged with request code 2.
 */
package unnamed;

import android.view.View;

public final class RequestSmsPermissionListener implements View.OnClickListener {
    private final Fragment2 fragment;

    public RequestSmsPermissionListener(Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment2 fragment = this.fragment;
        Preconditions.checkState(true);
        fragment.requestPermissions(new String[]{"android.permission.RECEIVE_SMS"}, 2);
    }
}
