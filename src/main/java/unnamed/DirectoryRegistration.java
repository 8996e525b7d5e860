package unnamed;

/** A pack directory registered with the file manager, and whether garbage collection skips it. */
public final class DirectoryRegistration {
  /** When set, no file of the directory is ever collected. */
  public final boolean gcDisabled;

  public DirectoryRegistration(boolean gcDisabled) {
    this.gcDisabled = gcDisabled;
  }
}
