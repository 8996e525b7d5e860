package unnamed;

/**
 * Maps a future's value to the value of the future chained after it.
 */
public interface Function<F, T> {

  T apply(F input);
}
