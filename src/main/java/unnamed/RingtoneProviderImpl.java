/*
 * Resolves a ringtone URI to a playable Ringtone through the platform RingtoneManager using the
 * stored context; RingingManager keeps an instance of this provider.
 */
package unnamed;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

public final class RingtoneProviderImpl {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/ringing/impl/RingtoneProviderImpl");

  public final Context context;

  public RingtoneProviderImpl(Context context) {
    super();
    this.context = context;
  }

  public final Ringtone getRingtone(Uri uri) {
    return RingtoneManager.getRingtone(context, uri);
  }
}
