package unnamed;

/** A canned-message button of the RTT chat: its label, the message it sends and its icon. */
public final class ButtonSpec {
  public final int labelResId;
  public final int messageResId;
  public final int iconResId;

  public ButtonSpec(int labelResId, int messageResId, int iconResId) {
    this.labelResId = labelResId;
    this.messageResId = messageResId;
    this.iconResId = iconResId;
  }
}
