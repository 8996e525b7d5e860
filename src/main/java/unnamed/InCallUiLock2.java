/*
 * A named lock kept in an InCallPresenter's lock collection. Releasing it, on the main thread,
 * removes it from that collection and then has the presenter recompute its state.
 */
package unnamed;

public final class InCallUiLock2 {
  final InCallPresenter owner;
  private final String name;

  public InCallUiLock2(InCallPresenter owner, String name) {
    this.owner = owner;
    this.name = name;
  }

  public final void release() {
    EntryPoints.checkMainThread();
    InCallPresenter presenter = this.owner;
    EntryPoints.checkMainThread();
    LogBuilder log = (LogBuilder) InCallPresenter.LOG.atInfo();
    log.withLogSite("com/android/incallui/InCallPresenter", "releaseInCallUiLock", 2273, "InCallPresenter.java");
    log.log("releasing %s", this);
    presenter.locks.remove(this);
    // The update runs after removal, so the presenter sees the lock set without this lock.
    presenter.updateState();
  }

  @Override
  public final String toString() {
    String lockName = this.name;
    int length = lockName.length();
    // The capacity of 14 covers the fixed text: 13 characters for "InCallUiLock[" plus 1 for "]",
    // with the name's length added.
    return new StringBuilder(length + 14)
        .append("InCallUiLock[")
        .append(lockName)
        .append("]")
        .toString();
  }
}
