package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * The list of a repeated message field. A message's lists become unmodifiable when the message is
 * built or parsed; a writer first takes {@link Codec#mutableCopy(ProtoList)} when
 * {@link #isModifiable()} is false.
 */
public interface ProtoList<E> extends List<E>, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    /** A modifiable copy of this list, of the same kind, with room for {@code capacity} elements. */
    ProtoList<E> mutableCopyWithCapacity(int capacity);

    /** Appends the int {@code value} (an enum number in a repeated enum field). */
    default void addInt(int value) {
        ((List) this).add(Integer.valueOf(value));
    }
}
