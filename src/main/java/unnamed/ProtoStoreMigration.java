package unnamed;

/** A migration that fills a new proto store from older data before its first read. */
public interface ProtoStoreMigration {

  /** Whether there is anything to migrate: a future of Boolean. */
  ListenableFuture a();

  /** Removes the old data once the migrated message is stored. */
  ListenableFuture b();

  /** The migrated message, made from the store's current one. */
  ListenableFuture c(Codec current);
}
