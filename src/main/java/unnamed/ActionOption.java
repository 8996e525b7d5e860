package unnamed;

/** A button of a voicemail error message or promo: its label and the action type it triggers. */
public final class ActionOption {
  public final CharSequence text;
  /** What the button does; the handler of the message reads it. */
  public final int action;

  private ActionOption(CharSequence text, int action) {
    this.text = text;
    this.action = action;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builds an {@link ActionOption}; the text is required. */
  public static final class Builder {
    public int actionType;
    private CharSequence text;

    public Builder setText(CharSequence text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }

    public ActionOption build() {
      if (text == null) {
        throw new IllegalStateException("Missing required properties: text");
      }
      return new ActionOption(text, actionType);
    }
  }
}
