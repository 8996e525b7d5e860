package unnamed;

import java.util.Iterator;

/** An iterator that cannot remove. */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {

  protected UnmodifiableIterator() {}

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
