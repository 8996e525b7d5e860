package unnamed;

/** A yes-or-no test of a value. */
public interface ValuePredicate {

  boolean test(Object value);
}
