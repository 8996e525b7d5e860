package unnamed;

/** How long a promotion of one presentation type waits before it is shown again. */
public final class CappingRule {
  public int presentationType;
  /** The wait; null when the rule names none. */
  public DurationMessage duration;

  public CappingRule(int presentationType, DurationMessage duration) {
    this.presentationType = presentationType;
    this.duration = duration;
  }
}
