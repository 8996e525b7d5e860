/*
 * Shared singleton function that casts its input to OperationState and returns null; cancelByTag
 * uses it so its future completes with null.
 */
package unnamed;

final class NullResultMapper implements Function {
  static final Function NULL_MAPPER = new NullResultMapper();

  private NullResultMapper() {}

  @Override
  public final Object apply(Object obj) {
    OperationState ignoredState = (OperationState) obj;
    return null;
  }
}
