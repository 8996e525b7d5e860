package unnamed;

/**
 * A precall step that holds the outgoing call: the call waits on {@link #done} until the step
 * calls resume(). Resuming a second time does nothing.
 */
public final class PendingAction {
  /** Completes, with null, when the step lets the call go on. */
  public final SettableFuture<Void> done = SettableFuture.create();

  public PendingAction() {}

  public void resume() {
    done.set(null);
  }
}
