/*
 * Records one metric event per fetch outcome: the owner's endpoint, the name given at
 * construction, and "OK" on success or "ERROR" on failure. The metrics object is fetched from the
 * owner's extraProvider on each call.
 */
package unnamed;

final class GkGrpcLogCallback implements FutureCallback {
    final GkGrpcClient owner;
    final String metricName;

    public GkGrpcLogCallback(GkGrpcClient gkGrpcClient, String str) {
        this.owner = gkGrpcClient;
        this.metricName = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        ((GrowthKitMetrics) this.owner.extraProvider.a()).recordEventWithTriple(this.owner.endpoint, this.metricName, "ERROR");
    }

    @Override
    public final void onSuccess(Object obj) {
        GetPromosResponse response = (GetPromosResponse) obj;
        ((GrowthKitMetrics) this.owner.extraProvider.a()).recordEventWithTriple(this.owner.endpoint, this.metricName, "OK");
    }
}
