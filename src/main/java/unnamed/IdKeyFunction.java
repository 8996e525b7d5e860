/*
 * Maps an IdNamePair to its contactId, boxed as a Long, through the shared INSTANCE.
 */
package unnamed;

import java.util.function.Function;

final class IdKeyFunction implements Function {
  static final Function INSTANCE = new IdKeyFunction();

  private IdKeyFunction() {}

  @Override
  public final Object apply(Object p1) {
    IdNamePair pair = ((IdNamePair) p1);
    return pair.contactId;
  }
}
