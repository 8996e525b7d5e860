package unnamed;

/** The status of a remote call: a code, an optional description and cause. */
public final class RpcStatus {
  /** The status codes of remote calls, with their wire values. */
  public enum Code {
    OK(0),
    CANCELLED(1),
    UNKNOWN(2),
    INVALID_ARGUMENT(3),
    DEADLINE_EXCEEDED(4),
    NOT_FOUND(5),
    ALREADY_EXISTS(6),
    PERMISSION_DENIED(7),
    RESOURCE_EXHAUSTED(8),
    FAILED_PRECONDITION(9),
    ABORTED(10),
    OUT_OF_RANGE(11),
    UNIMPLEMENTED(12),
    INTERNAL(13),
    UNAVAILABLE(14),
    DATA_LOSS(15),
    UNAUTHENTICATED(16);

    public final int value;

    Code(int value) {
      this.value = value;
    }
  }

  public static final RpcStatus OK = new RpcStatus(Code.OK, null, null);

  public final Code code;
  public final String description;
  public final Throwable cause;

  public RpcStatus(Code code, String description, Throwable cause) {
    this.code = code;
    this.description = description;
    this.cause = cause;
  }

  public Code getCode() {
    return code;
  }

  /**
   * The status carried by the first {@link RpcException} in the throwable's cause chain, or
   * UNKNOWN with the throwable as cause when there is none.
   */
  public static RpcStatus fromThrowable(Throwable throwable) {
    for (Throwable t = throwable; t != null; t = t.getCause()) {
      if (t instanceof RpcException) {
        return ((RpcException) t).getStatus();
      }
    }
    return new RpcStatus(Code.UNKNOWN, null, throwable);
  }

  @Override
  public String toString() {
    return "RpcStatus{code=" + code + ", description=" + description + "}";
  }
}
