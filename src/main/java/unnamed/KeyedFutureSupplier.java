package unnamed;

/**
 * Supplies a future, either by itself ({@link #call()}) or from a key ({@link #apply}); the
 * suppliers of screen state give the same future both ways.
 */
public interface KeyedFutureSupplier extends AsyncFunction, AsyncCallable {}
