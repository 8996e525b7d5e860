package unnamed;

import android.net.Uri;

/** A voicemail to copy out of the voicemail provider: its audio uri, type, caller and date. */
public final class ContentCopyRequest {
  public final Uri contentUri;
  public final String mimeType;
  public final String name;
  public final long date;
  /** The voicemail's transcription, when it has one. */
  public final java.util.Optional transcription;

  public ContentCopyRequest(Uri contentUri, String mimeType, String name, long date) {
    this(name, date, mimeType, java.util.Optional.empty(), contentUri);
  }

  public ContentCopyRequest(
      String name, long date, String mimeType, java.util.Optional transcription, Uri contentUri) {
    this.contentUri = contentUri;
    this.mimeType = mimeType;
    this.name = name;
    this.date = date;
    this.transcription = transcription;
  }
}
