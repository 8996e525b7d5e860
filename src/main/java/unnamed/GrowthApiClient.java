/*
 * Contract for fetching promotions for a request and account name as a future.
 */
package unnamed;

public interface GrowthApiClient {
    ListenableFuture fetchPromos(GetPromosRequest request, String accountName);
}
