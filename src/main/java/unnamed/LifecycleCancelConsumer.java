/*
 * Consumer that calls onCancel on its argument, which must be a LifecycleListener2 or the cast
 * fails.
 */
package unnamed;

final class LifecycleCancelConsumer implements ObjectConsumer {
    @Override
    public final void accept(Object obj) {
        ((LifecycleListener2) obj).onCancel();
    }

    public LifecycleCancelConsumer() {
    }
}
