package unnamed;

final class UnboxBooleanPredicate implements Predicate2 {
  static final Predicate2 INSTANCE = new UnboxBooleanPredicate();

  private UnboxBooleanPredicate() {}

  @Override
  public final boolean apply(Object o) {
    Boolean bool = (Boolean) o;
    Checks.checkNotNull(bool);
    return bool.booleanValue();
  }
}
