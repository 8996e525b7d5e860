package unnamed;

/** A remote call that ended with a status other than OK. */
public class RpcException extends RuntimeException {
  private final RpcStatus status;

  public RpcException(RpcStatus status) {
    super(status.code + (status.description == null ? "" : ": " + status.description), status.cause);
    this.status = status;
  }

  public final RpcStatus getStatus() {
    return status;
  }
}
