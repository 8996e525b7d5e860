package unnamed;

/**
 * A setting of the performance metrics transmitter configuration (SwitchingProvider id 40);
 * {@link #b} is the value the configuration uses when none is given. Nothing in this build shows
 * its other values.
 */
public final class prh {
  public static final prh b = new prh();

  private prh() {}
}
