package unnamed;

/** Results that gateways share. */
public final class RedirectResults {
  private RedirectResults() {}

  /** The result of a redirect that could not be worked out: the gateway just closes. */
  public static RedirectResult defaultResult() {
    return RedirectResult.none();
  }
}
