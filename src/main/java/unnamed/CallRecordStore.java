package unnamed;

/** The call records of a time span, to be sent to the verified calls server. */
public interface CallRecordStore {
  /** The records of calls made from startMillis (inclusive) to endMillis (exclusive). */
  ListenableFuture loadRecords(long startMillis, long endMillis);
}
