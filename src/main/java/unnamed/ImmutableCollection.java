package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.function.Predicate;

/**
 * A collection whose elements are fixed when it is built. It keeps the order the elements were
 * given in, and every method that would change it throws {@link UnsupportedOperationException}.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {

  ImmutableCollection() {}

  /** Returns the elements as a list, in iteration order. */
  public ImmutableList<E> asList() {
    return ImmutableList.copyOf(this);
  }

  @Override
  public final boolean add(E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<? extends E> elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection<?> elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeIf(Predicate<? super E> filter) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection<?> elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
