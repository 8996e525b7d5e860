package unnamed;

/** Treats values as the same when a function gives equivalent results for them. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FunctionEquivalence {

  private final Function function;
  private final DefaultEquivalence resultEquivalence;

  public FunctionEquivalence(Function function, DefaultEquivalence resultEquivalence) {
    this.function = function;
    this.resultEquivalence = resultEquivalence;
  }

  public boolean equivalent(Object first, Object second) {
    return resultEquivalence.equivalent(function.apply(first), function.apply(second));
  }

  public int hash(Object value) {
    return resultEquivalence.hash(function.apply(value));
  }
}
