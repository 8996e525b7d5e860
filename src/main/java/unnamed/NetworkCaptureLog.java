package unnamed;

final class NetworkCaptureLog {
    /**
     * Shared logger; NetworkTypeCapture writes its missing-permission warning here.
     */
    public static final sgt LOGGER = sgt.g("com/google/android/libraries/performance/primes/metrics/network/NetworkCapture");
}
