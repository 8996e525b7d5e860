package unnamed;

/** The state of the primary call that the in-call bubble shows: its call state code. */
public final class PrimaryCallState {
  public final int state;

  public PrimaryCallState(int state) {
    this.state = state;
  }

  @Override
  public String toString() {
    return "PrimaryCallState{state=" + state + "}";
  }
}
