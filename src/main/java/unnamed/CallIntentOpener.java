package unnamed;

/**
 * The notification action that accepts a request to upgrade the call to video: it opens the
 * in-call screen, where the request is answered.
 */
public final class CallIntentOpener implements StatusBarAction {
  private final CallIntentFactory factory;

  public CallIntentOpener(CallIntentFactory factory) {
    this.factory = factory;
  }

  @Override
  public void execute() {
    factory.context.startActivity(factory.createInCallIntent());
  }
}
