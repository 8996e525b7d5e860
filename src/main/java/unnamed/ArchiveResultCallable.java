package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/** Runs once every archive update is done: the number of voicemail rows they changed. */
final class ArchiveResultCallable implements Callable<Integer> {
  private final VoicemailDataServiceImpl dataService;
  private final List updates;

  public ArchiveResultCallable(VoicemailDataServiceImpl dataService, List updates) {
    this.dataService = dataService;
    this.updates = updates;
  }

  @Override
  public final Integer call() throws Exception {
    int changed = 0;
    for (Object update : updates) {
      Object rows = Futures.getDone((ListenableFuture) update);
      if (rows instanceof Integer) {
        changed += (Integer) rows;
      }
    }
    return changed;
  }
}
