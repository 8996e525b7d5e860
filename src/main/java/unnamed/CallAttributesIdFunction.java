/*
 * Singleton function that maps a CallAttributes to its callId, used with Optional.map to compare
 * calls by id.
 */
package unnamed;

import java.util.function.Function;

final class CallAttributesIdFunction implements Function {
  static final Function INSTANCE = new CallAttributesIdFunction();

  private CallAttributesIdFunction() {}

  @Override
  public Object apply(Object obj) {
    return ((CallAttributes) obj).callId;
  }
}
