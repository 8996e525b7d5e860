package unnamed;

import java.io.File;
import java.util.List;

/** The stored sync state of the call recordings: when they were last synced to the call log. */
public final class SyncStateStore extends ProtoStore {
  public SyncStateStore(File file, List<ProtoStoreMigration> migrations) {
    super(file, CallRecordingSyncState.DEFAULT_INSTANCE, migrations);
  }

  /** The stored sync state; its timestamp is the last sync time. */
  public ListenableFuture fetchSyncTimestamp() {
    return read();
  }
}
