package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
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

  /** The request for the photo of the call's contact: its photo uri, when it has one. */
  public ContactImageRequestBuilder createRequest(
      ContactImageRequestBuilder request, CallDetailsProto photoInfo) {
    if (!TextUtils.isEmpty(photoInfo.photoUri)) {
      request.L(photoInfo.photoUri);
    }
    return request;
  }

  /** Shows the default picture, a plain grey circle, while loading or on failure as asked. */
  public void applyOptions(
      ContactImageRequestBuilder request, CallDetailsProto photoInfo, DisplayOptions options) {
    if (options.showDefaultPlaceholderPhoto) {
      request.p(defaultPhoto());
    }
    if (options.showDefaultFallbackPhoto) {
      request.o(defaultPhoto());
    }
  }

  private static ShapeDrawable defaultPhoto() {
    ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
    drawable.getPaint().setColor(Color.LTGRAY);
    return drawable;
  }
}
