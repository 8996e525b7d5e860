package unnamed;

/** Whether a feature can be used on this device. */
public enum FeatureStatus {
  AVAILABLE,
  UNSUPPORTED
}
