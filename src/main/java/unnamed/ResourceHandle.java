package unnamed;

/** A held resource that must be given back when done. */
public interface ResourceHandle {
  /** Gives the resource back; it is not used after. */
  void close();
}
