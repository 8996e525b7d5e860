package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

/** Stand-in for the support library's PlaybackStateCompat.CustomAction: an app-defined playback action. */
public class PlaybackStateCompat$CustomAction {
  public final String action;
  public final CharSequence name;
  public final int icon;
  public final Bundle extras;

  /**
   * Only reads; unlike the library's class, this one is not Parcelable.
   */
  public PlaybackStateCompat$CustomAction(Parcel in) {
    action = in.readString();
    name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    icon = in.readInt();
    extras = in.readBundle(PlaybackStateCompat$CustomAction.class.getClassLoader());
  }
}
