package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 19). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class nmt {
  public final ListeningExecutorService scheduledExecutor;
  public final BindingProvider iProvider;
  public final DuoClientProvider lLazy;
  public final String value;
  public final nne nValue;
  public final DuoClientProvider oLazy;
  public final DuoClientProvider atLazy;
  public final DuoClientProvider awLazy;

  public nmt(
      ListeningExecutorService scheduledExecutor,
      BindingProvider iProvider,
      DuoClientProvider lLazy,
      String value,
      nne nValue,
      DuoClientProvider oLazy,
      DuoClientProvider atLazy,
      DuoClientProvider awLazy) {
    this.scheduledExecutor = scheduledExecutor;
    this.iProvider = iProvider;
    this.lLazy = lLazy;
    this.value = value;
    this.nValue = nValue;
    this.oLazy = oLazy;
    this.atLazy = atLazy;
    this.awLazy = awLazy;
  }
}
