package unnamed;

import android.content.Context;
import android.text.BidiFormatter;

/** Wraps text in directional marks so it shows correctly inside text of the other direction. */
public final class BidiText {
  private BidiText() {}

  /** The text wrapped for the context's locale; null stays null. */
  public static CharSequence wrap(Context context, CharSequence text) {
    if (text == null) {
      return null;
    }
    return BidiFormatter.getInstance(context.getResources().getConfiguration().getLocales().get(0))
        .unicodeWrap(text);
  }
}
