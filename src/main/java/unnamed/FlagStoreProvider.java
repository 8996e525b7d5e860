package unnamed;

/** Gives the flag store, when there is one. */
public interface FlagStoreProvider {
  Maybe get();
}
