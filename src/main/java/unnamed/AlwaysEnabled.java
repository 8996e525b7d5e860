package unnamed;

/** A {@link BubbleGate} that is always enabled. */
final class AlwaysEnabled implements BubbleGate {
  /**
   * Stateless shared instance; the private constructor keeps it the only one.
   */
  static final BubbleGate INSTANCE = new AlwaysEnabled();

  private AlwaysEnabled() {}

  @Override
  public boolean isEnabled() {
    return true;
  }
}
