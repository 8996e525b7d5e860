/*
 * A list backed by an ArrayList with a one-way modifiable flag. Reads always pass through, while
 * each mutator checks the flag first and throws UnsupportedOperationException once makeImmutable
 * has run. mutableCopyWithCapacity gives a fresh modifiable copy, and newList lets a subclass keep
 * its own type in that copy.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** A {@link ProtoList} kept in an array; {@link #EMPTY} is the shared unmodifiable empty list. */
public class ProtoArrayList<E> extends AbstractList<E> implements ProtoList<E> {
    /**
     * Made unmodifiable, so this one instance, shared by many messages, cannot be changed through
     * any of them.
     */
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0), false);

    private final ArrayList<E> elements;
    private boolean modifiable;

    public ProtoArrayList() {
        this(new ArrayList<E>(), true);
    }

    protected ProtoArrayList(ArrayList<E> elements, boolean modifiable) {
        this.elements = elements;
        this.modifiable = modifiable;
    }

    /** A new modifiable list of this kind holding {@code elements}. */
    protected ProtoArrayList<E> newList(ArrayList<E> elements) {
        return new ProtoArrayList<>(elements, true);
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        // The change is one-way, because nothing sets the flag back to true.
        modifiable = false;
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        // Capacity is never below the current size: asking for 2 with 5 elements reserves room for
        // 5.
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return newList(copy);
    }

    protected final void ensureIsMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        // set is not a structural change, so modCount stays the same. add, addAll and remove raise
        // it, so AbstractList's iterators fail fast after those changes.
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends E> values) {
        ensureIsMutable();
        modCount++;
        return elements.addAll(values);
    }

    @Override
    public E remove(int index) {
        // AbstractList's clear and remove(Object) reach this method through their iterators, so
        // they also throw on an immutable list.
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
