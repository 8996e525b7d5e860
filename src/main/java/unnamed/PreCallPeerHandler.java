package unnamed;

/**
 * What the precall activity's peer needs: the activity as host, the provider of the precall
 * dependencies, the block checker and the event logger.
 */
public final class PreCallPeerHandler {
  public final Activity2 host;
  public final BindingProvider dependencyProvider;
  public final DuoManager blockChecker;
  public final ContactEventLogger eventLogger;

  public PreCallPeerHandler(
      Activity2 host, BindingProvider dependencyProvider, DuoManager blockChecker, ContactEventLogger eventLogger) {
    this.host = host;
    this.dependencyProvider = dependencyProvider;
    this.blockChecker = blockChecker;
    this.eventLogger = eventLogger;
  }
}
