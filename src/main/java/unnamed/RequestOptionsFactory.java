package unnamed;

/** The options of a caller info lookup call. */
public final class RequestOptionsFactory {
  private RequestOptionsFactory() {}

  public static RpcOptions create() {
    return new RpcOptions();
  }
}
