package unnamed;

/**
 * Completes when the uplink is unmuted: on the controller's executor, a controller that is still
 * muted parks the completer until its mute loop ends, and one that is not completes it at once.
 * Only a failure of that check is forwarded to the completer.
 */
final class UnmuteTask implements CompleterFunction {
  private final VoipUplinkMuteController controller;

  UnmuteTask(VoipUplinkMuteController controller) {
    this.controller = controller;
  }

  @Override
  public Object apply(Completer completer) {
    TracedFuture.from(
            controller.executor.submit(
                () -> {
                  if (controller.muted) {
                    controller.pendingCallbacks.add(completer);
                  } else {
                    completer.set(null);
                  }
                  return null;
                }))
        .addCallback(new FailureForwarder(completer), DirectExecutor.INSTANCE);
    return null;
  }
}
