package unnamed;

/** Options of a stream opened from the blob store: the defaults. */
public final class StreamOptions {
  public StreamOptions() {}
}
