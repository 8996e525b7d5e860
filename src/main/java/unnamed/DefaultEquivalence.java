package unnamed;

import java.util.Objects;

/** Treats values as the same when they are equal. */
public final class DefaultEquivalence {

  public static final DefaultEquivalence INSTANCE = new DefaultEquivalence();

  private DefaultEquivalence() {}

  public boolean equivalent(Object first, Object second) {
    return Objects.equals(first, second);
  }

  public int hash(Object value) {
    return Objects.hashCode(value);
  }
}
