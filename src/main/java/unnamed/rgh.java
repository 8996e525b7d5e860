package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 2). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class rgh {
  public final BindingProvider versionCodeProvider;
  public final BindingProvider bdProvider;
  public final BindingProvider falseProvider;
  public final BindingProvider smartCallerProvider;
  public final BindingProvider bxProvider;

  public rgh(
      BindingProvider versionCodeProvider,
      BindingProvider bdProvider,
      BindingProvider falseProvider,
      BindingProvider smartCallerProvider,
      BindingProvider bxProvider) {
    this.versionCodeProvider = versionCodeProvider;
    this.bdProvider = bdProvider;
    this.falseProvider = falseProvider;
    this.smartCallerProvider = smartCallerProvider;
    this.bxProvider = bxProvider;
  }
}
