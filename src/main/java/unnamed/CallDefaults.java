package unnamed;

/** The call option that marks a call as made with the service's default settings. */
public final class CallDefaults {
  public static final CallOptions.Key DEFAULT =
      CallOptions.Key.createWithDefault("service_call_defaults", Boolean.FALSE);

  private CallDefaults() {}

  /** The value of {@link #DEFAULT} for a call that uses the defaults. */
  public static Object defaults() {
    return Boolean.TRUE;
  }
}
