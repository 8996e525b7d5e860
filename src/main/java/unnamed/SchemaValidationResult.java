package unnamed;

/** Whether a database's tables have the expected shape, and the difference when they don't. */
public final class SchemaValidationResult {
  public final boolean a;
  public final String b;

  public SchemaValidationResult(boolean valid, String expectedFound) {
    this.a = valid;
    this.b = expectedFound;
  }
}
