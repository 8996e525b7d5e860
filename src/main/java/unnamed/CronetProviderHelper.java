package unnamed;

/** Makes the HTTP connection factory that opens connections through a Cronet engine. */
public final class CronetProviderHelper {
  private CronetProviderHelper() {}

  public static HttpConnectionFactory create(CronetEngineHolder holder) {
    return new CronetConnectionFactory(holder);
  }
}
