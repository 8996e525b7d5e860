package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.QuickContactBadge;

/**
 * Puts a contact's photo on a quick contact badge or an image view, and points a badge at the
 * contact. Without a photo the view shows the contact's letter avatar.
 */
public final class ContactPhotoLoader extends PhotoLoader implements ContactPhotoBinder {
  private static ContactPhotoLoader instance;

  private final Context context;

  public ContactPhotoLoader(Context context) {
    this.context = context;
  }

  public static synchronized ContactPhotoLoader get(Context context) {
    if (instance == null) {
      instance = new ContactPhotoLoader(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * Shows the photo at photoUri, or else the letter avatar for the name; contactType is the
   * avatar's contact type.
   */
  public void loadPhoto(
      QuickContactBadge badge,
      Uri contactUri,
      long photoId,
      Uri photoUri,
      String displayName,
      int contactType) {
    badge.assignContactUri(contactUri);
    badge.setOverlay(null);
    if (photoUri != null) {
      badge.setImageURI(photoUri);
      if (badge.getDrawable() != null) {
        return;
      }
    }
    ContactAvatarDrawable avatar = new ContactAvatarDrawable(badge.getContext());
    avatar.setContact(displayName, contactUri == null ? null : contactUri.toString(), 1, contactType);
    badge.setImageDrawable(avatar);
  }

  /** Shows the photo of the photo info on the badge, which opens the contact's lookup uri. */
  public void loadQuickContactBadge(QuickContactBadge badge, PhotoInfo photoInfo) {
    Uri lookupUri = TextUtils.isEmpty(photoInfo.lookupUri) ? null : Uri.parse(photoInfo.lookupUri);
    Uri photoUri = TextUtils.isEmpty(photoInfo.photoUri) ? null : Uri.parse(photoInfo.photoUri);
    loadPhoto(badge, lookupUri, photoInfo.photoId, photoUri, photoInfo.name, 1);
  }

  /**
   * Shows the caller's photo from the call details on the image view, or else the letter avatar
   * for the caller's name.
   */
  public void loadPhoto(ImageView view, CallDetailsProto details) {
    if (!TextUtils.isEmpty(details.photoUri)) {
      view.setImageURI(Uri.parse(details.photoUri));
      if (view.getDrawable() != null) {
        return;
      }
    }
    String name = details.displayName.isEmpty() ? details.name : details.displayName;
    ContactAvatarDrawable avatar = new ContactAvatarDrawable(view.getContext());
    avatar.setContact(name, TextUtils.isEmpty(details.contactUri) ? null : details.contactUri, 1, 1);
    view.setImageDrawable(avatar);
  }

  @Override
  public void bindImageView(ImageView imageView, CallDetailsProto callDetailsProto) {
    loadPhoto(imageView, callDetailsProto);
  }

  /** The options change how a photo is cropped and framed, not which photo is shown. */
  @Override
  public void bindImageViewWithOptions(
      ImageView imageView, CallDetailsProto cdp, DisplayOptions displayOptions) {
    loadPhoto(imageView, cdp);
  }

  @Override
  public void bindQuickContactBadge(QuickContactBadge badge, CallDetailsProto callDetailsProto) {
    Uri contactUri =
        TextUtils.isEmpty(callDetailsProto.contactUri) ? null : Uri.parse(callDetailsProto.contactUri);
    Uri photoUri =
        TextUtils.isEmpty(callDetailsProto.photoUri) ? null : Uri.parse(callDetailsProto.photoUri);
    String name =
        callDetailsProto.displayName.isEmpty() ? callDetailsProto.name : callDetailsProto.displayName;
    loadPhoto(badge, contactUri, 0, photoUri, name, 1);
  }

  /** The photo, drawn at the size asked, as a future of a bitmap. */
  @Override
  public ListenableFuture fetchPhoto(
      CallDetailsProto cdp, DisplayOptions displayOptions, int width, int height) {
    ImageView view = new ImageView(context);
    loadPhoto(view, cdp);
    android.graphics.Bitmap bitmap =
        android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
    android.graphics.drawable.Drawable drawable = view.getDrawable();
    drawable.setBounds(0, 0, width, height);
    drawable.draw(new android.graphics.Canvas(bitmap));
    return Futures.immediateFuture(bitmap);
  }
}
