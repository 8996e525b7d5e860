package unnamed;

/** Syncs the flags with their server, and resets one flag to its synced value. */
public interface FlagSyncer {
  ListenableFuture resetFlag(String name);

  void sync();
}
