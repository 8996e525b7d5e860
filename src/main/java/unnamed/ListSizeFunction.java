package unnamed;

import java.util.List;

/**
 * Stateless, with one shared INSTANCE. A null list throws NullPointerException.
 */
public final class ListSizeFunction implements rvx<List<?>, Integer> {

  public static final rvx<List<?>, Integer> INSTANCE = new ListSizeFunction();

  private ListSizeFunction() {}

  @Override
  public final Integer a(List<?> list) {
    return list.size();
  }
}
