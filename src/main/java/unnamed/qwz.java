package unnamed;

/** Produces a fetch of some content. */
public interface qwz {
  qwy a();
}
