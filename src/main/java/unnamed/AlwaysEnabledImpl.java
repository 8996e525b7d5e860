package unnamed;

/** A {@link BubbleGate} that is always enabled. */
final class AlwaysEnabledImpl implements BubbleGate {
  /**
   * Stateless shared instance; the private constructor keeps it the only one.
   */
  static final BubbleGate INSTANCE = new AlwaysEnabledImpl();

  private AlwaysEnabledImpl() {}

  @Override
  public boolean isEnabled() {
    return true;
  }
}
