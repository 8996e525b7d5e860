package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard for a view. */
public final class KeyboardUtils {
  private KeyboardUtils() {}

  /** Focuses the view and opens the keyboard for it. */
  public static void showKeyboard(View view) {
    view.requestFocus();
    InputMethodManager manager =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (manager != null) {
      manager.showSoftInput(view, 0);
    }
  }

  /** Closes the keyboard that the view's window shows. */
  public static void hideKeyboard(View view) {
    InputMethodManager manager =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (manager != null) {
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /** Whether the call audio state can name the active Bluetooth device (API 28 and up). */
  public static boolean isBluetoothSupported() {
    return Build.VERSION.SDK_INT >= 28;
  }
}
