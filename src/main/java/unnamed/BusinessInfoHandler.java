/*
 * Handles a successful FetchBusinessData response inside fetchAndStore. It stops the RPC timer and
 * stopwatch, logs the latency with an OK status, and sets the shared refresh details to enabled or
 * disabled. A non-empty business info list is flattened into a map from phone number to
 * BusinessInfoProto. That map goes into a new BusinessCacheProto stamped with the current time,
 * which replaces the stored message. An empty list fails the future instead, which sends control
 * to FallbackOnFailure.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class BusinessInfoHandler implements AsyncFunction {
    private final BusinessCacheService service;
    private final ElapsedTimer stopwatch;
    private final MessageBuilder builder;

    public BusinessInfoHandler(BusinessCacheService service, ElapsedTimer stopwatch, MessageBuilder builder) {
        this.service = service;
        this.stopwatch = stopwatch;
        this.builder = builder;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        BusinessCacheService service = this.service;
        ElapsedTimer stopwatch = this.stopwatch;
        MessageBuilder builder = this.builder;
        FetchBusinessDataResponse response = (FetchBusinessDataResponse) obj;
        // The status passed here marks success and differs from the one RecordFetchFailure passes
        // for the same timer.
        service.metrics.stopTimerWithStatus(MetricEvents.businessCacheGrpc, 2);
        stopwatch.stop();
        long elapsed = stopwatch.elapsed(TimeUnit.MILLISECONDS);
        service.latencyRecorder.logFetchBusinessData(elapsed, RpcStatus.OK);
        List infoList = response.businessInfos;
        if (infoList.isEmpty()) {
            // The builder may already have produced a message; copyOnWrite gives it a private copy
            // before mutation, so previously built messages are not altered.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            CacheRefreshDetails details = (CacheRefreshDetails) builder.message;
            CacheRefreshDetails defaultDetails = CacheRefreshDetails.DEFAULT_INSTANCE;
            details.enabled = false;
            // Failing here skips the store write, so the stored cache stays as it was and
            // FallbackOnFailure reports its older timestamp.
            return Futures.immediateFailedFuture(new Exception("Business info list retrieved from server is empty."));
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CacheRefreshDetails details = (CacheRefreshDetails) builder.message;
        CacheRefreshDetails defaultDetails = CacheRefreshDetails.DEFAULT_INSTANCE;
        details.enabled = true;
        // Keys are phone numbers. The first business listing a number wins, and later ones are
        // logged and skipped. Example: infos A{n1,n2} and B{n2} yield n1->A and n2->A, plus one
        // warning.
        Map map = new ArrayMap();
        for (BusinessInfo businessInfo : (List<BusinessInfo>) infoList) {
            for (String str : (Iterable<String>) businessInfo.phoneNumbers) {
                if (map.containsKey(str)) {
                    LogBuilder logAtWarning = (LogBuilder) BusinessCacheService.logger.atWarning();
                    logAtWarning.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/businesscache/BusinessCacheService", "toCacheProto", 239, "BusinessCacheService.java");
                    logAtWarning.log("Duplicate phone number found in BusinessInfo list");
                } else {
                    MessageBuilder newBuilder = BusinessInfoProto.DEFAULT_INSTANCE.newBuilder();
                    String str2 = businessInfo.businessName;
                    if (newBuilder.isBuilt) {
                        newBuilder.copyOnWrite();
                        newBuilder.isBuilt = false;
                    }
                    BusinessInfoProto businessInfoProto = (BusinessInfoProto) newBuilder.message;
                    // getClass() serves as a null check: a null name or id throws
                    // NullPointerException, which fails the returned future.
                    str2.getClass();
                    // Bit 1 marks the name as set and bit 2 the id; i carries bit 1 forward so the
                    // later assignment keeps it.
                    int i = businessInfoProto.flags |= 1;
                    businessInfoProto.businessName = str2;
                    String str3 = businessInfo.businessId;
                    str3.getClass();
                    businessInfoProto.flags = i | 2;
                    businessInfoProto.businessId = str3;
                    // Each cached business is tagged with the VERIFIED_CALL feature only.
                    newBuilder.addFeatures(Feature.VERIFIED_CALL);
                    map.put(str, (BusinessInfoProto) newBuilder.build());
                }
            }
        }
        MessageBuilder newBuilder2 = BusinessCacheProto.DEFAULT_INSTANCE.newBuilder();
        if (newBuilder2.isBuilt) {
            newBuilder2.copyOnWrite();
            newBuilder2.isBuilt = false;
        }
        BusinessCacheProto businessCacheProto = (BusinessCacheProto) newBuilder2.message;
        FieldMap fieldMap = businessCacheProto.details;
        // The default map is not mutable, so it is swapped for a mutable copy before putAll.
        if (!fieldMap.mutable) {
            businessCacheProto.details = fieldMap.mutableCopy();
        }
        businessCacheProto.details.putAll(map);
        // This timestamp records when the response was stored; SetDetailsTimestamp later formats
        // it into the refresh details.
        Timestamp fromMillis = TimeValues.fromMillis(System.currentTimeMillis());
        if (newBuilder2.isBuilt) {
            newBuilder2.copyOnWrite();
            newBuilder2.isBuilt = false;
        }
        BusinessCacheProto businessCacheProto2 = (BusinessCacheProto) newBuilder2.message;
        fromMillis.getClass();
        businessCacheProto2.timestamp = fromMillis;
        businessCacheProto2.flags |= 1;
        BusinessCacheProto businessCacheProto3 = (BusinessCacheProto) newBuilder2.build();
        // mutate with ConstantSupplier overwrites whatever is stored, regardless of its current
        // value; the output of ConfigPassThrough is what reaches SetDetailsTimestamp.
        return FutureTransforms.transform(service.dataStore.mutate(new ConstantSupplier(businessCacheProto3), service.lightweightExecutor), new ConfigPassThrough(businessCacheProto3), service.lightweightExecutor);
    }
}
