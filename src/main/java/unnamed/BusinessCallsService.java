/*
 * Describes a remote service: the static block sets the name prefixes, then the seven method
 * descriptors, then the singleton. The order matters. Each descriptor's field initializer reads
 * serviceNamePrefix, so that field must be set first. The constructor reads the descriptor fields
 * to fill methodsByName, so instance comes after them. getMethod resolves a slash-separated full
 * method name back to one of these descriptors through that map.
 */
package unnamed;

public final class BusinessCallsService implements ServiceDescriptor {
    /**
     * Ends in a slash and is used only by getMethod to split an incoming full name into service
     * part and method part.
     */
    private static final NetworkUrlSanitizer fullMethodPrefix;
    private final ImmutableMap methodsByName;
    /**
     * Ends in a dot; each method descriptor appends its short name to this to form its own full
     * name, so it must be set before any descriptor is built.
     */
    public static final NetworkUrlSanitizer serviceNamePrefix;
    public static final BusinessCallsService instance;
    public static final MethodDescriptor fetchVcallVerificationMethod;
    public static final MethodDescriptor recordVcallEventMethod;
    public static final MethodDescriptor recordVcallUserConsentMethod;
    public static final MethodDescriptor fetchBusinessDataMethod;
    public static final MethodDescriptor fetchUserDataMethod;
    public static final MethodDescriptor setupCallDataSessionMethod;
    public static final MethodDescriptor terminateCallDataSessionMethod;

    /**
     * Assigned after instance is built, so it is still null while the constructor runs; the
     * constructor never reads it.
     */
    private static final NetworkUrlSanitizer serviceHost;

    static {
        NetworkUrlSanitizer.of(
                "google.communications.businesscalls.mobile.v1.MobileService");
        serviceNamePrefix = NetworkUrlSanitizer.of(
                "google.communications.businesscalls.mobile.v1.MobileService.");
        fullMethodPrefix = NetworkUrlSanitizer.of(
                "google.communications.businesscalls.mobile.v1.MobileService/");
        fetchVcallVerificationMethod = new FetchVcallVerificationMethod();
        recordVcallEventMethod = new RecordVcallEventMethod();
        recordVcallUserConsentMethod = new RecordVcallUserConsentMethod();
        fetchBusinessDataMethod = new FetchBusinessDataMethod();
        fetchUserDataMethod = new FetchUserDataMethod();
        setupCallDataSessionMethod = new SetupCallDataSessionMethod();
        terminateCallDataSessionMethod = new TerminateCallDataSessionMethod();
        // Must follow all seven descriptor assignments, since the constructor copies those static
        // fields into the map and would store nulls if run earlier.
        instance = new BusinessCallsService();
        serviceHost = NetworkUrlSanitizer.of("businesscalls.googleapis.com");
    }

    private BusinessCallsService() {
        ImmutableListBuilder hostsBuilder = ImmutableList.builder();
        hostsBuilder.add("autopush-businesscalls.sandbox.googleapis.com");
        hostsBuilder.add("oneplatformcontrolplane-businesscalls.sandbox.googleapis.com");
        hostsBuilder.add("staging-businesscalls.sandbox.googleapis.com");
        hostsBuilder.add("businesscalls.googleapis.com");
        hostsBuilder.build();
        ImmutableSet.builder().build();
        ImmutableSet.of(
                fetchVcallVerificationMethod,
                recordVcallEventMethod,
                recordVcallUserConsentMethod,
                fetchBusinessDataMethod,
                fetchUserDataMethod,
                setupCallDataSessionMethod,
                terminateCallDataSessionMethod);
        // Keys are the bare method names that follow the slash in a full method name; getMethod
        // depends on them matching exactly, case included.
        ImmutableMapBuilder methodsBuilder = ImmutableMap.builder();
        methodsBuilder.put("FetchVcallVerification", fetchVcallVerificationMethod);
        methodsBuilder.put("RecordVcallEvent", recordVcallEventMethod);
        methodsBuilder.put("RecordVcallUserConsent", recordVcallUserConsentMethod);
        methodsBuilder.put("FetchBusinessData", fetchBusinessDataMethod);
        methodsBuilder.put("FetchUserData", fetchUserDataMethod);
        methodsBuilder.put("SetupCallDataSession", setupCallDataSessionMethod);
        methodsBuilder.put("TerminateCallDataSession", terminateCallDataSessionMethod);
        methodsByName = methodsBuilder.build();
        ImmutableMap.builder().build();
    }

    @Override
    public final NetworkUrlSanitizer getServiceName() {
        return serviceHost;
    }

    @Override
    public final MethodDescriptor getMethod(String fullMethodName) {
        // A name without the slash-ended prefix gives null, including the dot-separated form the
        // descriptors report. A null argument throws NullPointerException here.
        if (!fullMethodName.startsWith(fullMethodPrefix.value)) {
            return null;
        } else {
            String methodName = fullMethodName.substring(fullMethodPrefix.value.length());
            // Example: the prefix followed by FetchUserData leaves FetchUserData after the cut,
            // which maps to fetchUserDataMethod; any name not among the seven keys gives null.
            return !methodsByName.containsKey(methodName) ? null
                    : (MethodDescriptor) methodsByName.get(methodName);
        }
    }

    @Override
    public final String getOAuthScopes() {
        // No OAuth scope string is reported; callers get null.
        return null;
    }
}
