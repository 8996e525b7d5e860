package unnamed;

/** Told of the state of the packs of a pack configuration; listeners are kept by priority. */
public interface PackListener {}
