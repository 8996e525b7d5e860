/*
 * Holds the logger that NetworkTypeCapture uses for its warnings.
 */
package unnamed;

final class NetworkCaptureLog {
    public static final Logger5 LOGGER = Logger5.forClassName("com/google/android/libraries/performance/primes/metrics/network/NetworkCapture");
}
