package unnamed;

/**
 * Stand-in for the RPC library's call status: its code {@link #m} and a description. {@link
 * #c(Throwable)} finds the status that a failure carries.
 */
public final class ujs {
  /** The status of a call that its client cancelled. */
  public static final ujs c = new ujs(ujp.CANCELLED, null);

  public final ujp m;
  public final String description;

  public ujs(ujp code, String description) {
    this.m = code;
    this.description = description;
  }

  /**
   * The status in the failure or its causes; a call that found no connection is UNAVAILABLE,
   * anything else UNKNOWN.
   */
  public static ujs c(Throwable failure) {
    for (Throwable cause = failure; cause != null; cause = cause.getCause()) {
      if (cause instanceof ujt) {
        return ((ujt) cause).a;
      }
      if (cause instanceof uju) {
        return ((uju) cause).a;
      }
      if (cause instanceof ChannelHandle.UnavailableException) {
        return new ujs(ujp.UNAVAILABLE, cause.getMessage());
      }
    }
    return new ujs(ujp.UNKNOWN, failure == null ? null : failure.toString());
  }

  @Override
  public String toString() {
    return description == null ? m.name() : m + ": " + description;
  }
}
