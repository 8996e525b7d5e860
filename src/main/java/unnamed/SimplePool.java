package unnamed;

/**
 * Last-in, first-out pool of at most a given number of items, without locking; {@link SynchronizedPool} is its
 * locked variant.
 */
public class SimplePool {

    private final Object[] items;
    private int size;

    public SimplePool(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("The pool's limit must be greater than 0");
        }
        items = new Object[limit];
    }

    /** Takes the item released last, or returns null when the pool is empty. */
    public Object a() {
        if (size == 0) {
            return null;
        }
        Object item = items[--size];
        items[size] = null;
        return item;
    }

    /** Gives an item back; returns false, keeping nothing, when the pool is full. */
    public boolean b(Object obj) {
        if (size == items.length) {
            return false;
        }
        items[size++] = obj;
        return true;
    }

}
