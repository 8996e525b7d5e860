package unnamed;

/** Loads named flags into the store. */
public interface FlagStore {
  ListenableFuture load(String name, boolean force);
}
