package unnamed;

/** Gives the businesses that called between two times, in milliseconds. */
public interface ContextProvider {
  ListenableFuture fetchBusinesses(long fromMillis, long toMillis);
}
