package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.QuickContactBadge;

/**
 * Puts a contact's photo on a quick contact badge and points the badge at the contact. Without a
 * photo the badge shows the contact's letter avatar.
 */
public final class ContactPhotoLoader {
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
}
