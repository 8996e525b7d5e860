package unnamed;

import android.widget.QuickContactBadge;

/** Shows a favorite's photo in a badge that opens the contact. */
public class PhotoLoader {
  public void loadQuickContactBadge(QuickContactBadge badge, PhotoInfo photoInfo) {
    PhotoManager.show(badge, photoInfo.photoUri, photoInfo.lookupUri);
  }
}
