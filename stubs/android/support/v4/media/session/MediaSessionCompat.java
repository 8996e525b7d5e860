package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import unnamed.MediaDescriptionCompatCreator;

/** Stand-in for the support library's MediaSessionCompat: holds its queue item and token types. */
public class MediaSessionCompat {

  /** One item of a session's play queue: its description and queue id. */
  public static final class QueueItem {
    public final MediaDescriptionCompat description;
    public final long id;

    public QueueItem(Parcel in) {
      this.description = (MediaDescriptionCompat) new MediaDescriptionCompatCreator().createFromParcel(in);
      this.id = in.readLong();
    }
  }

  /** The token that identifies a session, wrapping the framework's. */
  public static final class Token {
    public final Parcelable inner;

    public Token(Parcelable inner) {
      this.inner = inner;
    }
  }
}
