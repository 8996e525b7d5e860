package unnamed;

import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.ViewTreeObserver;

/** One-shot view listeners, and the normalized form of a number used as a tag. */
public final class ViewListenerUtil {
  private ViewListenerUtil() {}

  /** Runs the task once, after the view's next layout. */
  public static void addLayoutListener(View view, Runnable task) {
    view.getViewTreeObserver()
        .addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                task.run();
              }
            });
  }

  /** Runs the task once, just before the view is next drawn. */
  public static void doOnPreDraw(View view, Runnable task) {
    view.getViewTreeObserver()
        .addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
              @Override
              public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                task.run();
                return true;
              }
            });
  }

  /** The number with only its dial characters; a null number gives the empty string. */
  public static String normalize(String number) {
    return number == null ? "" : PhoneNumberUtils.normalizeNumber(number);
  }
}
