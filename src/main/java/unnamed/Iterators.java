package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Static helpers for iterables and iterators. */
public final class Iterators {

  /** The batch size of {@link #partition(Iterable)}, kept small for SQL IN lists. */
  private static final int BATCH_SIZE = 100;

  private Iterators() {}

  /** The query that the builder holds. */
  public static Query build(QueryBuilder builder) {
    return builder.build();
  }

  /** Splits {@code elements} into consecutive lists of at most 100 elements. */
  public static <E> Iterable<List<E>> partition(Iterable<E> elements) {
    return () -> partition(elements.iterator(), BATCH_SIZE);
  }

  /** Splits {@code elements} into consecutive unmodifiable lists of at most {@code size}. */
  public static <E> UnmodifiableIterator<List<E>> partition(Iterator<E> elements, int size) {
    if (size <= 0) {
      throw new IllegalArgumentException("size must be positive: " + size);
    }
    return new UnmodifiableIterator<List<E>>() {
      @Override
      public boolean hasNext() {
        return elements.hasNext();
      }

      @Override
      public List<E> next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        List<E> batch = new ArrayList<>(size);
        while (batch.size() < size && elements.hasNext()) {
          batch.add(elements.next());
        }
        return Collections.unmodifiableList(batch);
      }
    };
  }

  /** Returns a view of {@code elements} mapped through {@code function}. */
  public static <F, T> Iterable<T> transform(
      Iterable<F> elements, Function<? super F, T> function) {
    return () -> transform(elements.iterator(), function);
  }

  /** Returns an iterator over {@code elements} mapped through {@code function}. */
  public static <F, T> Iterator<T> transform(
      Iterator<F> elements, Function<? super F, T> function) {
    return new Iterator<T>() {
      @Override
      public boolean hasNext() {
        return elements.hasNext();
      }

      @Override
      public T next() {
        return function.apply(elements.next());
      }

      @Override
      public void remove() {
        elements.remove();
      }
    };
  }

  /** Returns the element at {@code position}; throws IndexOutOfBoundsException if there is none. */
  public static <E> E get(Iterable<E> elements, int position) {
    if (elements instanceof List) {
      return ((List<E>) elements).get(position);
    }
    if (position < 0) {
      throw new IndexOutOfBoundsException("position (" + position + ") must not be negative");
    }
    int index = 0;
    for (E element : elements) {
      if (index++ == position) {
        return element;
      }
    }
    throw new IndexOutOfBoundsException("position (" + position + ") must be less than " + index);
  }

  /** Returns the last element; throws NoSuchElementException if there is none. */
  public static <E> E getLast(Iterable<E> elements) {
    if (elements instanceof List) {
      List<E> list = (List<E>) elements;
      if (list.isEmpty()) {
        throw new NoSuchElementException();
      }
      return list.get(list.size() - 1);
    }
    Iterator<E> iterator = elements.iterator();
    E last = iterator.next();
    while (iterator.hasNext()) {
      last = iterator.next();
    }
    return last;
  }

  /** Returns a new mutable list of the elements. */
  public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
    ArrayList<E> list = new ArrayList<>();
    for (E element : elements) {
      list.add(element);
    }
    return list;
  }
}
