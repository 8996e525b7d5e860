package unnamed;

/** Gives access to a call's controller where an adapter of it is asked for. */
public final class CallControllerAdapter {
  public final CallController callController;

  public CallControllerAdapter(CallController callController) {
    this.callController = callController;
  }
}
