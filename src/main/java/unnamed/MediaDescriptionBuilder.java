package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/** Stand-in for the support library's MediaDescriptionCompat.Builder: the parts of a media description. */
public final class MediaDescriptionBuilder {
  public String mediaId;
  public CharSequence title;
  public CharSequence subtitle;
  public CharSequence description;
  public Bitmap iconBitmap;
  public Uri iconUri;
  public Bundle extras;
  public Uri mediaUri;
}
