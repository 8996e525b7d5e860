/*
 * Handles a mute request for the R+ uplink controller by running MuteStateCheck on the
 * controller's executor. FailureForwarder routes only a failure of that submission into the
 * request's completer.
 */
package unnamed;

final class MuteRequestHandler implements CompleterFunction {

  private final RPlusUplinkMuteController task;

  public MuteRequestHandler(RPlusUplinkMuteController task) {
    this.task = task;
  }

  @Override
  public Object apply(Completer completer) {
    TracedFuture.from(((ListeningExecutorService) task.executor).submit(Callables.wrapCallable(new MuteStateCheck(task, completer)))).addCallback(new FailureForwarder(completer), DirectExecutor.INSTANCE);
    return null;
  }
}
