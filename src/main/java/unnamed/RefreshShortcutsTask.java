package unnamed;

import java.util.List;

/** Brings the launcher shortcuts of the speed dial contacts up to date, on the helper's queue. */
final class RefreshShortcutsTask implements AsyncCallable {
  private final ShortcutUpdater helper;
  private final List contactIds;

  RefreshShortcutsTask(ShortcutUpdater helper, List contactIds) {
    this.helper = helper;
    this.contactIds = contactIds;
  }

  @Override
  public ListenableFuture call() {
    return helper.refreshShortcuts(contactIds);
  }
}
