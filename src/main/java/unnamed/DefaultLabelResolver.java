package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Text helpers of the settings and call screens: clickable text, the label variant of incoming
 * calls, and the names of STIR/SHAKEN verification states (1 passed, 2 failed, 3 not validated,
 * 4 unknown; 0 is unset).
 */
public final class DefaultLabelResolver {
  private DefaultLabelResolver() {}

  /** The text made clickable as a whole; a click goes to the listener. */
  public static SpannableString resolve(
      String text, View.OnClickListener listener, Context context) {
    SpannableString spannable = new SpannableString(text);
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        listener.onClick(widget);
      }
    }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  /** The text made a link to the url as a whole. */
  public static SpannableString resolve(String text, String url, Context context) {
    SpannableString spannable = new SpannableString(text);
    spannable.setSpan(new URLSpan(url), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  /** Which of the incoming call labels (1 to 3) is shown; the first one. */
  public static int getLabelType(Context context) {
    return 1;
  }

  /** Throws for 0, the unset state. */
  public static void checkVerstatStatus(int status) {
    if (status == 0) {
      throw new NullPointerException("stirShakenVerstatStatus not set");
    }
  }

  public static String verstatStatusToString(int status) {
    switch (status) {
      case 1:
        return "TN_VALIDATION_PASSED";
      case 2:
        return "TN_VALIDATION_FAILED";
      case 3:
        return "NO_TN_VALIDATION";
      case 4:
        return "UNKNOWN";
      default:
        return "null";
    }
  }
}
