package unnamed;

/** One method of an {@link RpcService}. */
public interface RpcMethod {
  boolean isClientStreaming();

  /** The method's full name. */
  NetworkUrlSanitizer getName();

  RpcService getService();
}
