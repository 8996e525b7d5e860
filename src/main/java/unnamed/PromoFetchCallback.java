/*
 * Outcome callback for the gRPC promotions fetch. On failure it logs and counts ERROR. On success
 * it may log a per-promotion summary, then logs the proto and counts OK. Both counters go to the
 * client's androidPackage through its httpClientProvider.
 */
package unnamed;

final class PromoFetchCallback implements FutureCallback {
    final GrowthApiGrpcClient client;
    final String accountName;

    public PromoFetchCallback(GrowthApiGrpcClient growthApiGrpcClient, String str) {
        this.client = growthApiGrpcClient;
        this.accountName = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        GrowthApiGrpcClient.logger.error(th, "Failed to fetch promotions.");
        ((GrowthKitMetrics) this.client.httpClientProvider.a()).incrementCounter(this.client.androidPackage, "ERROR");
    }

    @Override
    public final void onSuccess(Object obj) {
        String str;
        GetPromosResponse response = (GetPromosResponse) obj;
        // Debug text is built only when debug is enabled and a response exists; otherwise only
        // logProto and the counter run.
        if (response != null && GrowthApiGrpcClient.logger.isDebugEnabled()) {
            String str2 = this.accountName;
            if (str2 != null) {
                // A signed-in account "acct1" becomes " for account acct1"; null means signed out.
                str = String.format(" for account %s", str2);
            } else {
                str = " for signed-out user";
            }
            if (response.promotions.isEmpty()) {
                GrowthApiGrpcClient.logger.debug("Received no promotions%s", str);
            } else {
                // Promotions are described one per line via PromoFormatter.describe.
                String joined = Joiner.c('\n').d(Objects2.transform(response.promotions, promotion -> PromoFormatter.describe((Promotion) promotion)));
                GrowthApiGrpcClient.logger.debug("Received promotions%s:\n%s", str, joined);
            }
        }
        // Logged for every successful response, including a null one.
        GrowthApiGrpcClient.logger.logProto(response, "RPC Response");
        ((GrowthKitMetrics) this.client.httpClientProvider.a()).incrementCounter(this.client.androidPackage, "OK");
    }
}
