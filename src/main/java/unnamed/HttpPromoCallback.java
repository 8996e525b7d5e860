/*
 * Outcome callback for the HTTP promotions fetch. On failure it logs the error and increments an
 * ERROR counter. On success it may log a readable summary, then logs the response proto and
 * increments OK. Counters are keyed by the client's androidPackage and fetched through its
 * httpClientProvider on each call.
 */
package unnamed;

final class HttpPromoCallback implements FutureCallback {
    final GrowthApiHttpClientImpl client;
    final String accountName;

    public HttpPromoCallback(GrowthApiHttpClientImpl growthApiHttpClientImpl, String str) {
        this.client = growthApiHttpClientImpl;
        this.accountName = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        GrowthApiHttpClientImpl.logger.error(th, "Failed to fetch promotions.");
        ((GrowthKitMetrics) this.client.httpClientProvider.a()).incrementCounter(this.client.androidPackage, "ERROR");
    }

    @Override
    public final void onSuccess(Object obj) {
        String str;
        GetPromosResponse response = (GetPromosResponse) obj;
        // The summary is only formatted when debug logging is on; a null response skips it but
        // still reaches logProto below.
        if (response != null && GrowthApiHttpClientImpl.logger.isDebugEnabled()) {
            String str2 = this.accountName;
            if (str2 != null) {
                // Account "acct1" gives " for account acct1", which is appended to the debug
                // message.
                str = String.format(" for account %s", str2);
            } else {
                str = " for signed-out user";
            }
            if (response.promotions.isEmpty()) {
                GrowthApiHttpClientImpl.logger.debug("Received no promotions%s", str);
            } else {
                // Each promotion is rendered by PromoFormatter.describe and the results are joined
                // one per line.
                String joined = Joiner.c('\n').d(Objects2.transform(response.promotions, promotion -> PromoFormatter.describe((Promotion) promotion)));
                GrowthApiHttpClientImpl.logger.debug("Received promotions%s:\n%s", str, joined);
            }
        }
        // Runs on every success, whatever the debug setting.
        GrowthApiHttpClientImpl.logger.logProto(response, "RPC Response");
        ((GrowthKitMetrics) this.client.httpClientProvider.a()).incrementCounter(this.client.androidPackage, "OK");
    }
}
