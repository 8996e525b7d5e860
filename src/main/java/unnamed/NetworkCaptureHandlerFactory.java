package unnamed;

import android.app.Application;

public final class NetworkCaptureHandlerFactory implements uzm {
    private final uzm configProvider;
    private final uzm applicationProvider;
    private final uzm schedulerProvider;

    public NetworkCaptureHandlerFactory(uzm configProvider, uzm applicationProvider, uzm schedulerProvider) {
        this.configProvider = configProvider;
        this.applicationProvider = applicationProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final NetworkCaptureHandler a() {
        uzm configProvider = this.configProvider;
        // Only the application is unwrapped here, through a cast to tyd; the config and scheduler
        // providers are passed on unresolved.
        Application application = (Application) ((tyd) this.applicationProvider).a;
        uzm schedulerProvider = this.schedulerProvider;
        return new NetworkCaptureHandler(configProvider, application, schedulerProvider);
    }
}
