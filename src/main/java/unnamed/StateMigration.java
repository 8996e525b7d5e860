package unnamed;

/** Moves a store's state from an older store, once. */
public interface StateMigration {
  /** Whether the old store still holds state to move. */
  ListenableFuture needsMigration();

  /** Clears the old store's state. */
  ListenableFuture resetState();

  /** Moves the message read from the old store. */
  ListenableFuture migrate(MessageLiteOrBuilder message);
}
