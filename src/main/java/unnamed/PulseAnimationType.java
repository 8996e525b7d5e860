package unnamed;

/** The pulse animation that a feature highlight plays around its target. */
public enum PulseAnimationType {
  PULSE,
  PULSE_WITH_INNER_CIRCLE
}
