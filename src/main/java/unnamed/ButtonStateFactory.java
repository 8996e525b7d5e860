package unnamed;

/** Starts {@link ButtonState} builders for a slot. */
public final class ButtonStateFactory {
  private ButtonStateFactory() {}

  /** A builder for a button that competes for the given slot. */
  public static ButtonState.Builder create(int slot) {
    return new ButtonState.Builder(slot);
  }

  /** Same as {@link #create}; the video layouts give every button a slot of its own. */
  public static ButtonState.Builder forSlot(int slot) {
    return create(slot);
  }
}
