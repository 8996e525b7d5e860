package unnamed;

/** Keeps the state that the testing tools set for the performance monitoring flags. */
public interface PrimesFlagStore {
  PrimesTimer getState();

  /** Stores the state; the future is done when it is stored. */
  ListenableFuture setState(PrimesTimer state, String name, int value);
}
