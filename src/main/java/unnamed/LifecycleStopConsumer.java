/*
 * Consumer that calls onStop on its argument, which must be a LifecycleListener2 or the cast
 * fails.
 */
package unnamed;

final class LifecycleStopConsumer implements ObjectConsumer {
    @Override
    public final void accept(Object obj) {
        ((LifecycleListener2) obj).onStop();
    }

    public LifecycleStopConsumer() {
    }
}
