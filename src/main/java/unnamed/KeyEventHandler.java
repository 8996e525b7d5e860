package unnamed;

import android.view.KeyEvent;

/** Interface for handling a key event. */
public interface KeyEventHandler {
  /**
   * Implementations receive a key event and report the outcome to the caller as a boolean.
   */
  boolean handleKeyEvent(KeyEvent event);
}
