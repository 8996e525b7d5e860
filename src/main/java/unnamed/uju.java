package unnamed;

/** Stand-in for the RPC library's unchecked exception that carries a call's status {@link #a}. */
public final class uju extends RuntimeException {
  public final ujs a;

  public uju(ujs status) {
    super(status.toString());
    this.a = status;
  }
}
