package unnamed;

import android.net.Uri;

/** What adding a phone number as a favorite gave: the data row that was starred. */
public final class AddFavoriteResult {
  public final Uri dataUri;

  public AddFavoriteResult(Uri dataUri) {
    this.dataUri = dataUri;
  }
}
