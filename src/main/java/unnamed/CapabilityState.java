package unnamed;

/** Whether a number can take rich calls (RCS): not yet known, supported, or not supported. */
public enum CapabilityState {
  UNKNOWN,
  SUPPORTED,
  UNSUPPORTED
}
