package unnamed;

/** Whether call screening can be offered on this device, and whether the user turned it on. */
public interface CallScreenConfig {
  boolean isAvailable();

  boolean isEnabled();
}
