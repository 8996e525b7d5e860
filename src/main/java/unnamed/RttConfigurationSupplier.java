/*
 * Declares an asynchronous source of the RTT configuration, returned as a ListenableFuture.
 */
package unnamed;

public interface RttConfigurationSupplier {
    ListenableFuture getConfiguration();
}
