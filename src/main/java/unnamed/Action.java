package unnamed;

import android.view.View;

/** An action which should be displayed in a snackbar. */
public final class Action {
  /** The action string to be displayed in a snackbar. */
  public String text;

  /** Called when the snackbar action is clicked. */
  public View.OnClickListener listener;

  /**
   * Leaves text and listener null; equals and hashCode need both to be set.
   */
  public Action() {}

  public Action(String text, View.OnClickListener listener) {
    this.text = text;
    this.listener = listener;
  }

  /** Creates {@link Action} objects. */
  public static ActionBuilder builder() {
    return new ActionBuilder();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Action) {
      Action that = (Action) o;
      if (text.equals(that.text) && listener.equals(that.listener)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both fields with the multiplier 1000003, so equal actions hash equally.
    return (text.hashCode() ^ 1000003) * 1000003 ^ listener.hashCode();
  }

  @Override
  public final String toString() {
    String text = this.text;
    String listenerString = String.valueOf(listener);
    int textLength = String.valueOf(text).length();
    int listenerLength = String.valueOf(listenerString).length();
    // The capacity adds 24 for the fixed text: "Action{text=" is 12, ", listener=" is 11 and "}"
    // is 1.
    return new StringBuilder(textLength + 24 + listenerLength).append("Action{text=").append(text)
        .append(", listener=").append(listenerString).append("}").toString();
  }
}
