package unnamed;

/**
 * Stand-in for the pack download library's registrar of download listeners: the executor on which
 * the listeners are told of a pack's progress.
 */
public final class ListenerRegistrar {
  public final ListeningExecutorService executor;

  public ListenerRegistrar(ListeningExecutorService executor) {
    this.executor = executor;
  }
}
