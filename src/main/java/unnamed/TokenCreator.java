/*
 * Parcelable creator that rebuilds a MediaSessionCompat.Token by reading one nested Parcelable
 * with the default class loader (null) and wrapping it. newArray returns typed arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

public final class TokenCreator implements Parcelable.Creator {
      @Override
      public MediaSessionCompat.Token createFromParcel(Parcel in) {
        Parcelable inner = in.readParcelable(null);
        return new MediaSessionCompat.Token(inner);
      }

      @Override
      public MediaSessionCompat.Token[] newArray(int size) {
        return new MediaSessionCompat.Token[size];
      }
    }
