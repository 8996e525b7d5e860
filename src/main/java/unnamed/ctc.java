package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 106). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class ctc {
  public final ListeningScheduledExecutorService firstBackgroundExecutor;
  public final csx cdValue;
  public final csq csqValue;

  public ctc(ListeningScheduledExecutorService firstBackgroundExecutor, csx cdValue, csq csqValue) {
    this.firstBackgroundExecutor = firstBackgroundExecutor;
    this.cdValue = cdValue;
    this.csqValue = csqValue;
  }
}
