/*
 * Consumer that calls onStart on its argument, which must be a LifecycleListener2 or the cast
 * fails.
 */
package unnamed;

final class LifecycleStartConsumer implements ObjectConsumer {
    @Override
    public final void accept(Object obj) {
        ((LifecycleListener2) obj).onStart();
    }

    public LifecycleStartConsumer() {
    }
}
