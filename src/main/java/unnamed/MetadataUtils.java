package unnamed;

/** Stand-in for the RPC library's metadata helpers. */
public final class MetadataUtils {
  private MetadataUtils() {}

  /** An interceptor that attaches the headers to every call. */
  public static ClientInterceptor a(Metadata headers) {
    return call -> {
      call.addHeaders(headers);
      return call;
    };
  }
}
