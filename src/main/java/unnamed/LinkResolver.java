package unnamed;

import android.content.Context;
import android.net.Uri;

/** Makes the help-center link for a help topic of the phone app. */
public final class LinkResolver {
  private LinkResolver() {}

  public static Uri resolveLink(Context context, String topic) {
    return Uri.parse("https://support.google.com/phoneapp/").buildUpon()
        .appendQueryParameter("p", topic)
        .build();
  }
}
