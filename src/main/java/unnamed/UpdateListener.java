package unnamed;

/** Listener that will be notified of a graph updated */
public interface UpdateListener {
  /**
   * Called after the holder's graph is replaced, from GraphUpdateTask on the propagator's
   * executor.
   */
  void onUpdate();
}
