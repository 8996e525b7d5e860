/*
 * Holds a shared logger created from a fixed class-name string.
 */
package unnamed;

public final class CronetTags {
   public static final Logger5 CRONET_MODULE_KEY = Logger5.forClassName("com/google/android/libraries/performance/primes/metrics/network/cronet/PrimesTiktokModule");
}
