package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 2). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class rgh {
  public final uzm versionCodeProvider;
  public final uzm bdProvider;
  public final uzm falseProvider;
  public final uzm smartCallerProvider;
  public final uzm bxProvider;

  public rgh(
      uzm versionCodeProvider,
      uzm bdProvider,
      uzm falseProvider,
      uzm smartCallerProvider,
      uzm bxProvider) {
    this.versionCodeProvider = versionCodeProvider;
    this.bdProvider = bdProvider;
    this.falseProvider = falseProvider;
    this.smartCallerProvider = smartCallerProvider;
    this.bxProvider = bxProvider;
  }
}
