package unnamed;

import android.net.Uri;

/** A voicemail to copy out of the voicemail provider: its audio uri, type, caller and date. */
public final class ContentCopyRequest {
  public final Uri contentUri;
  public final String mimeType;
  public final String name;
  public final long date;

  public ContentCopyRequest(Uri contentUri, String mimeType, String name, long date) {
    this.contentUri = contentUri;
    this.mimeType = mimeType;
    this.name = name;
    this.date = date;
  }
}
