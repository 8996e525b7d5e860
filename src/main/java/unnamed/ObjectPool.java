/*
 * Bounded LIFO pool of up to 256 reusable objects; acquire hands out the most recently released
 * one.
 */
package unnamed;

final class ObjectPool {

    public int size;
    public final Object[] items = new Object[256];

    public ObjectPool() {
    }

    public final Object acquire() {
        int count = size;
        Object result = null;
        // An empty pool returns null and leaves size at 0.
        if (count > 0) {
            int index = count - 1;
            Object[] pool = items;
            Object item = pool[index];
            // Clearing the slot drops the pool's reference to the object being handed out.
            pool[index] = null;
            count = index;
            result = item;
        }

        size = count;
        return result;
    }

    public final void release(Object item) {
        // Once the pool is full, the released object is dropped.
        if (size < items.length) {
            items[size++] = item;
        }
    }

}
