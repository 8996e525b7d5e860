package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import java.io.InputStream;

/** Loads a contact's photo from its URI as a drawable; null when the URI gives no image. */
final class ContactImageLoader extends ImageLoadTask {
  private final Context context;
  private final Uri photoUri;

  public ContactImageLoader(Context context, Uri photoUri) {
    this.context = context;
    this.photoUri = photoUri;
  }

  @Override
  protected final Object load() throws Exception {
    try (InputStream stream = context.getContentResolver().openInputStream(photoUri)) {
      return stream == null ? null : Drawable.createFromStream(stream, photoUri.toString());
    }
  }
}
