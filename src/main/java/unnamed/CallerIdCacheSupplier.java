package unnamed;

/** Gives the caller ID cache, once it is open. */
public interface CallerIdCacheSupplier {
  CallerIdCache get();
}
