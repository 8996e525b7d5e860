package unnamed;

/** The shape of a feature highlight's pulse. */
public enum PulseType {
  PULSE,
  PULSE_WITH_INNER_CIRCLE
}
