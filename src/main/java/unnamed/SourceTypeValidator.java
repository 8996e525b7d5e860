/*
 * Accepts an int only when SourceType.fromCode finds a matching constant; otherwise rejects it.
 */
package unnamed;

final class SourceTypeValidator implements EnumValidator {
  static final EnumValidator INSTANCE = new SourceTypeValidator();

  private SourceTypeValidator() {
  }

  @Override
  public final boolean isValid(int i) {
    return SourceType.fromCode(i) != null;
  }
}
