/*
 * Ignores its input and always returns the fixed service name string, shared through the INSTANCE
 * singleton.
 */
package unnamed;

public final class ServiceNameFunction implements Function {
    public static final Function INSTANCE = new ServiceNameFunction();

    private ServiceNameFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return "VoicemailFullscreenPromoDataService";
    }
}
