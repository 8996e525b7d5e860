package unnamed;

public final class NegatingBooleanPredicate implements Predicate2 {
  public static final Predicate2 INSTANCE = new NegatingBooleanPredicate();

  private NegatingBooleanPredicate() {}

  @Override
  public final boolean test(Object obj) {
    return !((Boolean) obj).booleanValue();
  }
}
