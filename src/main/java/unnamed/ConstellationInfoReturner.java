package unnamed;

/** Gives the state it was made with, whatever the input. */
final class ConstellationInfoReturner implements Function {
  private final VerifiedCallState state;

  public ConstellationInfoReturner(VerifiedCallState state) {
    this.state = state;
  }

  @Override
  public final Object apply(Object ignored) {
    return state;
  }
}
