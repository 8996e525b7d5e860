package unnamed;

/**
 * Stand-in for the room library's open-helper callback: creates, checks and migrates the schema
 * through the database's delegate, and checks the stored identity hash.
 */
public final class aml {
  public final am configuration;
  public final Object delegate;
  public final String identityHash;
  public final String legacyHash;

  public aml(am configuration, Object delegate, String identityHash, String legacyHash) {
    this.configuration = configuration;
    this.delegate = delegate;
    this.identityHash = identityHash;
    this.legacyHash = legacyHash;
  }
}
