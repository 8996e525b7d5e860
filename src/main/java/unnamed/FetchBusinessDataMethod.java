/*
 * Descriptor for one BusinessCallsService call: its full name is that service's dot-ended prefix
 * followed by FetchBusinessData, toString gives the same text, and getServiceDescriptor returns
 * the shared service instance.
 */
package unnamed;

final class FetchBusinessDataMethod implements MethodDescriptor {
    /**
     * Reads serviceNamePrefix during construction, so instances must be made after
     * BusinessCallsService sets that field.
     */
    private final NetworkUrlSanitizer descriptor = NetworkUrlSanitizer.concat(
            BusinessCallsService.serviceNamePrefix,
            NetworkUrlSanitizer.of("FetchBusinessData"));

    public FetchBusinessDataMethod() {
        ImmutableSet.of("https://www.googleapis.com/auth/cloud-platform");
    }

    @Override
    public final NetworkUrlSanitizer getFullMethodName() {
        return descriptor;
    }

    @Override
    public final ServiceDescriptor getServiceDescriptor() {
        return BusinessCallsService.instance;
    }

    @Override
    public final boolean isSafe() {
        return true;
    }

    @Override
    public final String toString() {
        return descriptor.value;
    }
}
