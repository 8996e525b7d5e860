package unnamed;

/** Owns the fragment that a list holder's entries are kept under. */
public class DatabaseOwner {
  public final Fragment2 database;

  public DatabaseOwner(Fragment2 database) {
    this.database = database;
  }
}
