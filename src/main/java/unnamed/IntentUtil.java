package unnamed;

import android.content.Intent;
import android.net.Uri;

/** Intents to other apps. */
public final class IntentUtil {
  private IntentUtil() {}

  /** Opens the messaging app on a new message to the number. */
  public static Intent getSendSmsIntent(String number) {
    return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null));
  }
}
