package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.QuickContactBadge;

/**
 * Shows contact photos: a badge gets the contact's photo, or the default contact picture, and
 * opens the contact when tapped.
 */
public class PhotoManager {
  public final Context context;

  public PhotoManager(Context context) {
    this.context = context;
  }

  /** Shows the photo of the call's contact in the badge. */
  public void loadQuickContactBadge(QuickContactBadge badge, CallDetailsProto photoInfo) {
    show(badge, photoInfo.photoUri, photoInfo.contactUri);
  }

  static void show(QuickContactBadge badge, String photoUri, String contactUri) {
    if (TextUtils.isEmpty(contactUri)) {
      badge.assignContactUri(null);
    } else {
      badge.assignContactUri(Uri.parse(contactUri));
    }
    if (TextUtils.isEmpty(photoUri)) {
      badge.setImageToDefault();
    } else {
      badge.setImageURI(Uri.parse(photoUri));
    }
  }
}
