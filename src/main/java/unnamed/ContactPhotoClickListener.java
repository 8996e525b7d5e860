/*
 * Receives the photo view and lookup URI of a tapped contact row.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

public interface ContactPhotoClickListener {
    void onContactSelected(ImageView imageView, Uri uri);
}
