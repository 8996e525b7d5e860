package unnamed;

/** Gives the {@link PrimesFlagStore}, if the app has one. */
public interface PrimesFlagStoreProvider {
  Maybe get();
}
