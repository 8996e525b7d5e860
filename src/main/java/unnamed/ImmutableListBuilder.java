package unnamed;

import java.util.ArrayList;

/** Collects elements in order for an {@link ImmutableList}. */
public class ImmutableListBuilder<E> {

  private final ArrayList<Object> elements;

  public ImmutableListBuilder() {
    this(4);
  }

  ImmutableListBuilder(int expectedSize) {
    elements = new ArrayList<>(expectedSize);
  }

  public ImmutableListBuilder<E> add(E element) {
    elements.add(element);
    return this;
  }

  public ImmutableListBuilder<E> addAll(Iterable<? extends E> more) {
    for (E element : more) {
      elements.add(element);
    }
    return this;
  }

  /** Returns a list of the elements added so far; the builder can go on adding. */
  public ImmutableList<E> build() {
    return ImmutableList.create(elements.toArray());
  }
}
