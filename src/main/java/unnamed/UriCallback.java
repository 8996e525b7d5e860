/*
 * Single-method callback that receives a Uri produced by an operation.
 */
package unnamed;

import android.net.Uri;

public interface UriCallback {
    void onUriResult(Uri uri);
}
