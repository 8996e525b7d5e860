package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set that cannot be changed after it is built. It iterates in the order the elements were
 * first given; a repeated element is kept once, at its first position.
 */
public class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {

  private final Set<E> view;

  ImmutableSet(LinkedHashSet<E> elements) {
    this.view = Collections.unmodifiableSet(elements);
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableSet<E> of() {
    return EmptyImmutableSet.EMPTY;
  }

  public static <E> ImmutableSet<E> of(E e1) {
    return create(e1);
  }

  public static <E> ImmutableSet<E> of(E e1, E e2) {
    return create(e1, e2);
  }

  public static <E> ImmutableSet<E> of(E e1, E e2, E e3) {
    return create(e1, e2, e3);
  }

  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4) {
    return create(e1, e2, e3, e4);
  }

  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5) {
    return create(e1, e2, e3, e4, e5);
  }

  /** Six elements or more: the first six, then the rest. */
  @SafeVarargs
  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... rest) {
    ImmutableSetBuilder<E> builder = new ImmutableSetBuilder<>();
    builder.add(e1).add(e2).add(e3).add(e4).add(e5).add(e6);
    return builder.addAll(Arrays.asList(rest)).build();
  }

  /** Returns the distinct elements of {@code elements}; an immutable set is returned as is. */
  @SuppressWarnings("unchecked")
  public static <E> ImmutableSet<E> copyOf(Iterable<? extends E> elements) {
    if (elements instanceof ImmutableSet) {
      return (ImmutableSet<E>) elements;
    }
    return new ImmutableSetBuilder<E>().addAll(elements).build();
  }

  public static <E> ImmutableSet<E> copyOf(Collection<? extends E> elements) {
    return copyOf((Iterable<? extends E>) elements);
  }

  public static <E> ImmutableSet<E> copyOf(E[] elements) {
    return create(elements);
  }

  public static <E> ImmutableSetBuilder<E> builder() {
    return new ImmutableSetBuilder<>();
  }

  public static <E> ImmutableSetBuilder<E> builderWithExpectedSize(int expectedSize) {
    return new ImmutableSetBuilder<>(expectedSize);
  }

  @SafeVarargs
  private static <E> ImmutableSet<E> create(E... elements) {
    return new ImmutableSetBuilder<E>().addAll(Arrays.asList(elements)).build();
  }

  @Override
  public final Iterator<E> iterator() {
    return view.iterator();
  }

  @Override
  public final int size() {
    return view.size();
  }

  @Override
  public final boolean contains(Object element) {
    return view.contains(element);
  }

  @Override
  public final boolean equals(Object other) {
    return other == this || view.equals(other);
  }

  @Override
  public final int hashCode() {
    return view.hashCode();
  }
}
