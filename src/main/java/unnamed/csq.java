package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 106). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class csq {
  public final cgg bZValue;
  public final ListeningScheduledExecutorService secondBackgroundExecutor;
  public final rkl aPValue;
  public final ClientInterceptor aQValue;
  public final ClientInterceptor aRValue;
  public final BindingProvider aTProvider;
  public final fvo aSValue;

  public csq(
      cgg bZValue,
      ListeningScheduledExecutorService secondBackgroundExecutor,
      rkl aPValue,
      ClientInterceptor aQValue,
      ClientInterceptor aRValue,
      BindingProvider aTProvider,
      fvo aSValue) {
    this.bZValue = bZValue;
    this.secondBackgroundExecutor = secondBackgroundExecutor;
    this.aPValue = aPValue;
    this.aQValue = aQValue;
    this.aRValue = aRValue;
    this.aTProvider = aTProvider;
    this.aSValue = aSValue;
  }
}
