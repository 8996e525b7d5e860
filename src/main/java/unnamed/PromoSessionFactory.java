package unnamed;

/** What a feature highlight promo fragment needs to start a {@link PromoSession}. */
public final class PromoSessionFactory {
  /** Gives the {@link LoggerBridge}. */
  public final Lazy loggerBridgeProvider;

  public PromoSessionFactory(Lazy loggerBridgeProvider) {
    this.loggerBridgeProvider = loggerBridgeProvider;
  }

  /** Throws if a session argument is null, naming its position. */
  public static <T> T checkNotNull(T value, int argumentIndex) {
    if (value == null) {
      throw new NullPointerException("Argument " + argumentIndex + " is null");
    }
    return value;
  }
}
