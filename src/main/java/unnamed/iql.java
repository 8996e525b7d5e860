package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 156). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class iql {
  public final DataSourceChangeNotifier secondAC;
  public final BindingProvider bNProvider;

  public iql(DataSourceChangeNotifier secondAC, BindingProvider bNProvider) {
    this.secondAC = secondAC;
    this.bNProvider = bNProvider;
  }
}
