package unnamed;

/**
 * Where one button type goes in a layout: its slot (the primary position it competes for), its
 * position among the buttons of that slot, its priority among the buttons left without a slot,
 * and the button whose availability hides it. Built by {@link ButtonStateFactory}.
 */
public final class ButtonState {
  /** The primary position this button competes for. */
  public final int slot;
  /** Order inside the slot: the lowest available position takes the slot. */
  public final int position;
  /** Order among leftover buttons: lower first. */
  public final int priority;
  /** Hides this button when that one is available as well. */
  public final ButtonType mutuallyExclusiveButton;

  ButtonState(int slot, int position, int priority, ButtonType mutuallyExclusiveButton) {
    this.slot = slot;
    this.position = position;
    this.priority = priority;
    this.mutuallyExclusiveButton = mutuallyExclusiveButton;
  }

  /** Builds a {@link ButtonState}. */
  public static final class Builder {
    private final int slot;
    private int threshold = Integer.MAX_VALUE;
    private ButtonType alternate = ButtonType.BUTTON_NO_MUTUALLY_EXCLUSIVE_BUTTON_SET;

    Builder(int slot) {
      this.slot = slot;
    }

    /**
     * Sets the order of this button both inside its slot and among the leftovers; unset, it
     * comes last.
     */
    public Builder setThreshold(int threshold) {
      this.threshold = threshold;
      return this;
    }

    /** Sets the button that, when available, hides this one among the leftovers. */
    public Builder setAlternate(ButtonType alternate) {
      this.alternate = alternate;
      return this;
    }

    public ButtonState build() {
      return new ButtonState(slot, threshold, threshold, alternate);
    }
  }
}
