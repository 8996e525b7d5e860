package unnamed;

/** Gives the shared native resources of the speech recognizer, counting their users. */
public interface ResourceProvider {
  /** Takes one use of the resources, loading them on the first. */
  void acquire();

  /** Gives one use back, freeing the resources after the last. */
  void release();
}
