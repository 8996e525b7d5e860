package unnamed;

/** Builds SQL text together with the values of its "?" placeholders, in order. */
public class SqlBuilder {
  private final SqlQuery.Clause clause;

  protected SqlBuilder(String sql) {
    this.clause = new SqlQuery.Clause(null, sql);
  }

  public static SqlBuilder of(String sql) {
    return new SqlBuilder(sql);
  }

  public final SqlBuilder append(String sql) {
    clause.append(sql);
    return this;
  }

  /** Binds the next placeholder to the text. */
  public final SqlBuilder bindArg(String arg) {
    clause.addArg(arg);
    return this;
  }

  /** Binds the next placeholder to the value's text. */
  public final SqlBuilder bind(Object value) {
    clause.addArg(String.valueOf(value));
    return this;
  }

  public final SqlQuery.Clause build() {
    return clause;
  }
}
