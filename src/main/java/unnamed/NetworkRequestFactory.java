/*
 * Wraps the delegate provider in a fresh MetricOptions on every a() call, without resolving the
 * delegate itself.
 */
package unnamed;

public final class NetworkRequestFactory implements BindingProvider {
    private final BindingProvider delegate;

    public NetworkRequestFactory(BindingProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final MetricOptions a() {
        BindingProvider delegate = this.delegate;
        return new MetricOptions(delegate);
    }
}
