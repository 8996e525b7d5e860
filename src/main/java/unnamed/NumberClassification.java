package unnamed;

/**
 * How a phone number fared in the in-app spam check's number rules: not checked, not parseable,
 * valid, not a possible number, or invalid. A number that is not possible or invalid counts as
 * spam.
 */
public final class NumberClassification {
  public static final int UNCHECKED = 0;
  public static final int NOT_PARSEABLE = 1;
  public static final int VALID = 2;
  public static final int NOT_POSSIBLE = 3;
  public static final int INVALID = 4;

  public final int status;

  public NumberClassification(int status) {
    this.status = status;
  }

  public static NumberClassification unchecked() {
    return new NumberClassification(UNCHECKED);
  }

  public static NumberClassification valid() {
    return new NumberClassification(VALID);
  }

  public static NumberClassification notPossible() {
    return new NumberClassification(NOT_POSSIBLE);
  }

  public static NumberClassification invalid() {
    return new NumberClassification(INVALID);
  }

  /** The result of a number that was not checked. */
  public static NumberClassification getDefault() {
    return unchecked();
  }

  public boolean isSpam() {
    return status == NOT_POSSIBLE || status == INVALID;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof NumberClassification && ((NumberClassification) o).status == status;
  }

  @Override
  public int hashCode() {
    return status;
  }

  @Override
  public String toString() {
    return "NumberClassification{status=" + status + "}";
  }
}
