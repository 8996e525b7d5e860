package unnamed;

/**
 * Variant of {@link SimplePool} whose operations are guarded by a lock.
 */
public final class SynchronizedPool extends SimplePool {

    /**
     * A private monitor, so outside code that locks this instance cannot block a() or b().
     */
    private final Object lock = new Object();

    public SynchronizedPool(int limit) {
        super(limit);
    }

    @Override
    public final Object a() {
        synchronized (lock) {
            return super.a();
        }
    }

    @Override
    public final boolean b(Object obj) {
        synchronized (lock) {
            return super.b(obj);
        }
    }

}
