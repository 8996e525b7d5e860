/*
 * Success callback that ignores its result, for futures where only a failure needs handling.
 */
package unnamed;

final class NoOpListConsumer implements SuccessCallback {

    static final SuccessCallback INSTANCE = new NoOpListConsumer();

    private NoOpListConsumer() {
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
