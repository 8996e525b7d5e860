package unnamed;

/**
 * Moves the call screen status from its old file store ("callscreenmodule/CallScreenStatus.pb")
 * into the named store that replaces it (SwitchingProvider id 127): there is something to move
 * while the old store holds more than the empty status; the moved status is the old one; once it
 * is stored, the old store is cleared back to the empty status.
 */
public final class CallScreenStatusMigration implements ProtoStoreMigration {
  public final ProtoStore fileStore;
  public final ContactEventLogger eventLogger;

  public CallScreenStatusMigration(ProtoStore fileStore, ContactEventLogger eventLogger) {
    this.fileStore = fileStore;
    this.eventLogger = eventLogger;
  }

  @Override
  public ListenableFuture a() {
    return Futures.transform(
        fileStore.read(), old -> !CallScreenStatus.c.equals(old), DirectExecutor.INSTANCE);
  }

  @Override
  public ListenableFuture b() {
    return fileStore.update(old -> CallScreenStatus.c, DirectExecutor.INSTANCE);
  }

  @Override
  public ListenableFuture c(Codec current) {
    return fileStore.read();
  }
}
