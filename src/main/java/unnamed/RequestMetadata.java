package unnamed;

/** The header that names this client on its calls to the business data service. */
public final class RequestMetadata {
  public static final Metadata.Key KEY =
      Metadata.Key.of("x-client-name", Metadata.ASCII_STRING_MARSHALLER);

  private RequestMetadata() {}

  public static String value() {
    return "dialer";
  }
}
