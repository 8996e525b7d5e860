package unnamed;

/**
 * Stand-in for the room library's open-helper callback: creates, checks and migrates the schema
 * through the database's delegate, and checks the stored identity hash.
 */
public final class RoomOpenHelper {
  public final DatabaseConfiguration configuration;
  public final Object delegate;
  public final String identityHash;
  public final String legacyHash;

  public RoomOpenHelper(DatabaseConfiguration configuration, Object delegate, String identityHash, String legacyHash) {
    this.configuration = configuration;
    this.delegate = delegate;
    this.identityHash = identityHash;
    this.legacyHash = legacyHash;
  }
}
