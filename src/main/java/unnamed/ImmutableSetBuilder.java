package unnamed;

import java.util.LinkedHashSet;

/** Collects distinct elements, in the order first added, for an {@link ImmutableSet}. */
public class ImmutableSetBuilder<E> {

  private final LinkedHashSet<E> elements;

  public ImmutableSetBuilder() {
    this(4);
  }

  ImmutableSetBuilder(int expectedSize) {
    elements = new LinkedHashSet<>(Math.max(4, expectedSize * 2));
  }

  public ImmutableSetBuilder<E> add(E element) {
    elements.add(element);
    return this;
  }

  public ImmutableSetBuilder<E> addAll(Iterable<? extends E> more) {
    for (E element : more) {
      elements.add(element);
    }
    return this;
  }

  /** Returns a set of the elements added so far; the builder can go on adding. */
  @SuppressWarnings("unchecked")
  public ImmutableSet<E> build() {
    return elements.isEmpty()
        ? EmptyImmutableSet.EMPTY
        : new ImmutableSet<>(new LinkedHashSet<>(elements));
  }
}
