package unnamed;

final class MuteRequestHandler implements aap {

  private final RPlusUplinkMuteController task;

  public MuteRequestHandler(RPlusUplinkMuteController task) {
    this.task = task;
  }

  /**
   * The mute check runs on the controller's executor, the same one setUplinkMuted uses. Only a
   * failure of that task is forwarded to the completer.
   */
  @Override
  public Object a(aan completer) {
    TracedFuture.from(((ssv) task.executor).submit(TraceContext.wrapCallable(new MuteStateCheck(task, completer)))).addCallback(new FailureForwarder(completer), srh.INSTANCE);
    return null;
  }
}
