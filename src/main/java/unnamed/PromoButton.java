package unnamed;

/** A button of a voicemail promo: its text, the action it triggers, and whether it dismisses. */
public final class PromoButton {
  public final CharSequence text;
  /** The action that {@link VisualVoicemailFragmentPeer#onPromoAction} runs. */
  public final int actionType;
  public final boolean dismissOnClick;

  PromoButton(CharSequence text, int actionType, boolean dismissOnClick) {
    this.text = text;
    this.actionType = actionType;
    this.dismissOnClick = dismissOnClick;
  }

  public static PromoButtonBuilder builder() {
    return new PromoButtonBuilder();
  }
}
