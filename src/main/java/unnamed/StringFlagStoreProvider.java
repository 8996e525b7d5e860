package unnamed;

/** Gives the flag override store, when the app has one. */
public interface StringFlagStoreProvider {
  Maybe get();
}
