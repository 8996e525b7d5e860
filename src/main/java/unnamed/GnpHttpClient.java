package unnamed;

/** Sends the prepared notifications platform request; the future holds its {@link GnpHttpResponse}. */
public interface GnpHttpClient {
  ListenableFuture execute();
}
