package unnamed;

import android.view.View;

/** Creates {@link Action} objects. */
public final class ActionBuilder {
  private String text;
  private View.OnClickListener listener;

  /**
   * Both text and listener must be set. Otherwise this throws, listing every missing property,
   * e.g. "Missing required properties: text listener".
   */
  public final Action build() {
    String missing = "";
    if (text == null) {
      missing = " text";
    }
    if (listener == null) {
      missing = missing.concat(" listener");
    }
    if (!missing.isEmpty()) {
      String valueOf = String.valueOf(missing);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    return new Action(text, listener);
  }

  /**
   * The setters reject null at once, so build only ever finds fields that were never set.
   */
  public final void setListener(View.OnClickListener listener) {
    if (listener == null) {
      throw new NullPointerException("Null listener");
    }
    this.listener = listener;
  }

  public final void setText(String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }
}
