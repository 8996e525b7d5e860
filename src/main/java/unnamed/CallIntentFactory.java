package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Makes the intents that a call's notification actions start: the in-call screen of the call on
 * its phone account. It also tells apart a contact URI that carries its contact in encoded form
 * (its last segment is "encoded"), which has no photo to load.
 */
public final class CallIntentFactory {
  public final Context context;
  public final String accountId;
  public final ContactEventLogger eventLogger;

  public CallIntentFactory(Context context, String accountId, ContactEventLogger eventLogger) {
    this.context = context;
    this.accountId = accountId;
    this.eventLogger = eventLogger;
  }

  public static boolean isEncodedUri(Uri uri) {
    return uri != null && "encoded".equals(uri.getLastPathSegment());
  }

  /** The in-call screen. */
  public Intent createInCallIntent() {
    return InCallActivityIntents.createIntent(context, false, false, false);
  }
}
