package unnamed;

/** A {@link SqlBuilder} that starts empty. */
public final class SqlStatementBuilder extends SqlBuilder {
  public SqlStatementBuilder() {
    super("");
  }
}
