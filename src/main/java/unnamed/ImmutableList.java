/*
 * An ordered list that cannot be changed, built by wrapping an array of elements. Every factory
 * ends in create, which returns one shared empty instance when there are no elements and otherwise
 * wraps the array it is given. Each read method forwards to the list from view(), and each method
 * that would change the list throws UnsupportedOperationException. Because create keeps the array
 * it receives, every caller hands it an array that nothing else will write to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

/** A list that cannot be changed after it is built, in the order its elements were given. */
public abstract class ImmutableList<E> extends ImmutableCollection<E>
    implements List<E>, RandomAccess {

  /**
   * A list with no elements has no element of a wrong type to read, so this one instance serves
   * every element type.
   */
  private static final ImmutableList<Object> EMPTY = new ArrayReadOnlyList<>(new Object[0]);

  ImmutableList() {}

  /** The elements, as an unmodifiable list. */
  abstract List<E> view();

  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> of() {
    // The unchecked cast is harmless because EMPTY has no elements.
    return (ImmutableList<E>) EMPTY;
  }

  public static <E> ImmutableList<E> of(E e1) {
    return create(e1);
  }

  public static <E> ImmutableList<E> of(E e1, E e2) {
    return create(e1, e2);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3) {
    return create(e1, e2, e3);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4) {
    return create(e1, e2, e3, e4);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5) {
    return create(e1, e2, e3, e4, e5);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5, E e6) {
    return create(e1, e2, e3, e4, e5, e6);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7) {
    return create(e1, e2, e3, e4, e5, e6, e7);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8) {
    return create(e1, e2, e3, e4, e5, e6, e7, e8);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9) {
    return create(e1, e2, e3, e4, e5, e6, e7, e8, e9);
  }

  public static <E> ImmutableList<E> of(
      E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10) {
    return create(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10);
  }

  public static <E> ImmutableList<E> of(
      E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11) {
    return create(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11);
  }

  /** Twelve elements or more: the first twelve, then the rest. */
  @SafeVarargs
  public static <E> ImmutableList<E> of(
      E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11, E e12, E... rest) {
    // The array holds the twelve fixed arguments and then the rest; with 14 arguments, rest.length
    // is 2, so all has 14 slots, e1 to e12 go to 0 to 11, and the two extras go to 12 and 13.
    Object[] all = new Object[12 + rest.length];
    Object[] first = {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12};
    System.arraycopy(first, 0, all, 0, 12);
    System.arraycopy(rest, 0, all, 12, rest.length);
    return create(all);
  }

  /** Returns the elements in iteration order; an immutable list is returned as is. */
  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
    // A list that cannot change can be shared as it is, so no copy is made.
    if (elements instanceof ImmutableList) {
      return (ImmutableList<E>) elements;
    }
    if (elements instanceof Collection) {
      // Collection.toArray returns a new array, so create can keep it without later changes to the
      // source reaching the list.
      return create(((Collection<?>) elements).toArray());
    }
    // A plain Iterable has no size or toArray, so it is walked once into a growing list first.
    ArrayList<E> list = new ArrayList<>();
    elements.forEach(list::add);
    return create(list.toArray());
  }

  public static <E> ImmutableList<E> copyOf(Collection<? extends E> elements) {
    return copyOf((Iterable<? extends E>) elements);
  }

  public static <E> ImmutableList<E> copyOf(E[] elements) {
    // The clone keeps the caller's later writes to its own array out of the list, because create
    // keeps the array it is given.
    return create(elements.clone());
  }

  /** Returns the elements sorted by {@code comparator}; equal elements keep their order. */
  public static <E> ImmutableList<E> sortedCopyOf(
      Comparator<? super E> comparator, Iterable<? extends E> elements) {
    @SuppressWarnings("unchecked")
    E[] array = (E[]) copyOf(elements).toArray();
    // Arrays.sort on objects is stable; sorting ["bb", "a", "cc"] by length gives ["a", "bb",
    // "cc"], with "bb" still before "cc".
    Arrays.sort(array, comparator);
    return create((Object[]) array);
  }

  public static <E> ImmutableListBuilder<E> builder() {
    return new ImmutableListBuilder<>();
  }

  public static <E> ImmutableListBuilder<E> builderWithExpectedSize(int expectedSize) {
    return new ImmutableListBuilder<>(expectedSize);
  }

  /** Wraps {@code elements}, which the caller no longer changes. */
  static <E> ImmutableList<E> create(Object... elements) {
    // Zero elements map to the shared EMPTY, so of() and an empty copy return the same instance.
    return elements.length == 0 ? of() : new ArrayReadOnlyList<>(elements);
  }

  @Override
  public ImmutableList<E> asList() {
    // The list is already immutable, so it is returned without a copy.
    return this;
  }

  @Override
  public final E get(int index) {
    return view().get(index);
  }

  @Override
  public final int size() {
    return view().size();
  }

  @Override
  public final Iterator<E> iterator() {
    return view().iterator();
  }

  @Override
  public final ListIterator<E> listIterator() {
    return view().listIterator();
  }

  @Override
  public final ListIterator<E> listIterator(int index) {
    return view().listIterator(index);
  }

  @Override
  public final boolean contains(Object element) {
    return view().contains(element);
  }

  @Override
  public final int indexOf(Object element) {
    return view().indexOf(element);
  }

  @Override
  public final int lastIndexOf(Object element) {
    return view().lastIndexOf(element);
  }

  @Override
  public final ImmutableList<E> subList(int fromIndex, int toIndex) {
    // The range is copied into a new list rather than a live view. For [a, b, c, d], subList(1, 3)
    // gives [b, c], and subList(2, 2) gives the shared empty list. Bad bounds throw from
    // view().subList.
    return create(view().subList(fromIndex, toIndex).toArray());
  }

  @Override
  public final Object[] toArray() {
    return view().toArray();
  }

  @Override
  public final <T> T[] toArray(T[] array) {
    return view().toArray(array);
  }

  @Override
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection<? extends E> elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void replaceAll(UnaryOperator<E> operator) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void sort(Comparator<? super E> comparator) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean equals(Object other) {
    // Delegating to the view makes this equal to any List with the same elements in the same
    // order, as the List contract requires.
    return other == this || view().equals(other);
  }

  @Override
  public final int hashCode() {
    return view().hashCode();
  }
}
