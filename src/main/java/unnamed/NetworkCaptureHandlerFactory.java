/*
 * Supplies a NetworkCaptureHandler on each a() call, built from the config provider, the
 * application and the scheduler provider.
 */
package unnamed;

import android.app.Application;

public final class NetworkCaptureHandlerFactory implements BindingProvider {
    private final BindingProvider configProvider;
    private final BindingProvider applicationProvider;
    private final BindingProvider schedulerProvider;

    public NetworkCaptureHandlerFactory(BindingProvider configProvider, BindingProvider applicationProvider, BindingProvider schedulerProvider) {
        this.configProvider = configProvider;
        this.applicationProvider = applicationProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final NetworkCaptureHandler a() {
        BindingProvider configProvider = this.configProvider;
        // Only the application is unwrapped here, through a cast to InstanceProvider; the config and scheduler
        // providers are passed on unresolved.
        Application application = (Application) ((InstanceProvider) this.applicationProvider).a;
        BindingProvider schedulerProvider = this.schedulerProvider;
        // Nothing is cached, so each call yields a distinct handler; if the application provider
        // is not an InstanceProvider holding an Application, the casts throw ClassCastException.
        return new NetworkCaptureHandler(configProvider, application, schedulerProvider);
    }
}
