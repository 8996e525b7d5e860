package unnamed;

/**
 * Ignores its input and always returns the fixed name VoicemailFullscreenPromoDataService.
 */
public final class ServiceNameFunction implements Function2 {
    public static final Function2 INSTANCE = new ServiceNameFunction();

    private ServiceNameFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return "VoicemailFullscreenPromoDataService";
    }
}
