package unnamed;

/** Sends a notifications platform request; the future holds its {@link GnpHttpResponse}. */
public interface GnpHttpClient {
  ListenableFuture execute(GnpHttpRequest request);
}
