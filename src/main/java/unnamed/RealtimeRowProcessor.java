package unnamed;

/** Processes {@link RealtimeRow} instances. */
public interface RealtimeRowProcessor {

  ListenableFuture loadRow(RealtimeRow row);

  void flush();
}
