package unnamed;

/** Stand-in for the RPC library's checked exception that carries a call's status {@link #a}. */
public final class ujt extends Exception {
  public final ujs a;

  public ujt(ujs status) {
    super(status.toString());
    this.a = status;
  }
}
