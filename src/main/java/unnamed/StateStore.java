package unnamed;

/** Stand-in for the pack download library's store of download job state, kept in its state files. */
public final class StateStore {
  public final StateFiles files;

  private StateStore(StateFiles files) {
    this.files = files;
  }

  public static StateStore of(StateFiles files) {
    return new StateStore(files);
  }
}
