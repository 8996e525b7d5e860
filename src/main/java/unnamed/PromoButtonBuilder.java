/*
 * Collects a button's text, action type and dismiss flag, then turns them into an immutable
 * PromoButton; the text is the only property checked.
 */
package unnamed;

/** Builds a {@link PromoButton}; the text is required. */
public final class PromoButtonBuilder {
  /**
   * Set by direct assignment, since there is no setter; left unset it stays 0.
   */
  public int actionType;
  private CharSequence text;
  private boolean dismissOnClick;

  public PromoButtonBuilder setText(CharSequence text) {
    // Null is rejected here at once, so the check in build only catches a text that was never set.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    return this;
  }

  public PromoButtonBuilder setDismissOnClick(boolean dismissOnClick) {
    this.dismissOnClick = dismissOnClick;
    return this;
  }

  public PromoButton build() {
    if (text == null) {
      throw new IllegalStateException("Missing required properties: text");
    }
    return new PromoButton(text, actionType, dismissOnClick);
  }
}
