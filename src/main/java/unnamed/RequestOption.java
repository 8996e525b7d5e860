package unnamed;

/** The call option that says a spam status request comes from a live call (0) or not. */
public final class RequestOption {
  public static final CallOptions.Key KEY =
      CallOptions.Key.createWithDefault("spam_request_source", defaultValue());

  private RequestOption() {}

  public static Integer defaultValue() {
    return 0;
  }
}
