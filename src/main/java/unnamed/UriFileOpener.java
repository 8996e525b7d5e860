package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** Opens files for reading by their Uri, through the app's content resolver. */
public final class UriFileOpener {
  private UriFileOpener() {}

  /** A stream of the file's bytes, opened the way the options say. */
  public static InputStream a(Context context, Uri uri, FileOpenOptions options) throws FileNotFoundException {
    InputStream stream = context.getContentResolver().openInputStream(uri);
    if (stream == null) {
      throw new FileNotFoundException("Cannot open " + uri);
    }
    return stream;
  }
}
