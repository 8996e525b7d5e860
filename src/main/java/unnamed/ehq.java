package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 150). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class ehq {
  public final BindingProvider bmProvider;
  public final ListeningExecutorService innerScheduledExecutor;
  public final ListeningScheduledExecutorService innerLightweightExecutor;
  public final ContactEventLogger eventLogger;
  public final ehk ehkValue;

  public ehq(
      BindingProvider bmProvider,
      ListeningExecutorService innerScheduledExecutor,
      ListeningScheduledExecutorService innerLightweightExecutor,
      ContactEventLogger eventLogger,
      ehk ehkValue) {
    this.bmProvider = bmProvider;
    this.innerScheduledExecutor = innerScheduledExecutor;
    this.innerLightweightExecutor = innerLightweightExecutor;
    this.eventLogger = eventLogger;
    this.ehkValue = ehkValue;
  }
}
