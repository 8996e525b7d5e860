/*
 * Forwards a handler's onUri result to a UriCallback, and does nothing when no callback was given.
 */
package unnamed;

import android.net.Uri;

final class UriCallbackAdapter extends DialerComponentUtils {
    final UriCallback uriCallback;

    public UriCallbackAdapter(UriCallback uriCallback) {
        this.uriCallback = uriCallback;
    }

    @Override
    public final void onUri(Uri uri) {
        if (this.uriCallback != null) {
            this.uriCallback.onUriResult(uri);
        }
    }
}
