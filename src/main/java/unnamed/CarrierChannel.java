package unnamed;

/** Gives the call verifier its carrier channel value, one shared instance. */
public final class CarrierChannel {
  private static final cfl INSTANCE = new cfl();

  private CarrierChannel() {}

  public static cfl b() {
    return INSTANCE;
  }
}
