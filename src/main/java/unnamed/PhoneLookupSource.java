package unnamed;

/** Finds the call log rows that belong to a looked-up number. */
public interface PhoneLookupSource {
  /** The row ids of the number: a future. */
  ListenableFuture lookup(ProtoMessage phoneNumber);
}
