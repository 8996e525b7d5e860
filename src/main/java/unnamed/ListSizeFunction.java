/*
 * Shared stateless function returning a list's element count as a boxed Integer; a null list
 * throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class ListSizeFunction implements Function<List<?>, Integer> {

  public static final Function<List<?>, Integer> INSTANCE = new ListSizeFunction();

  private ListSizeFunction() {}

  @Override
  public final Integer apply(List<?> list) {
    return list.size();
  }
}
