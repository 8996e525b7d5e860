package unnamed;

import java.util.LinkedHashSet;

/** The empty {@link ImmutableSet}. */
@SuppressWarnings("rawtypes")
public final class EmptyImmutableSet<E> extends ImmutableSet<E> {

  public static final EmptyImmutableSet EMPTY = new EmptyImmutableSet<>();

  /** The number of elements: none. */
  public final int count = 0;

  private EmptyImmutableSet() {
    super(new LinkedHashSet<>());
  }
}
