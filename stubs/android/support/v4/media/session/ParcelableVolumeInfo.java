package android.support.v4.media.session;

import android.os.Parcel;

/** Stand-in for the support library's ParcelableVolumeInfo: a session's volume settings. */
public class ParcelableVolumeInfo {
  public final int volumeType;
  public final int audioStream;
  public final int controlType;
  public final int maxVolume;
  public final int currentVolume;

  /**
   * Only reads; unlike the library's class, this one is not Parcelable.
   */
  public ParcelableVolumeInfo(Parcel in) {
    volumeType = in.readInt();
    controlType = in.readInt();
    maxVolume = in.readInt();
    currentVolume = in.readInt();
    audioStream = in.readInt();
  }
}
