/*
 * Assembles the spam report request for a verified-call pull once the token and the cached push
 * message are known. It checks the token, then fills a CallerInfoRequest with the verified number,
 * the token, the version name and, when a push message is cached, its age. It picks a count value
 * by whether that message is present and valid, then wraps the result with isSpam flags in a
 * SpamReportRequest.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

final class PullRequestBuilder implements Callable {
    private final VerifiedCallGatewayClientIntegration lookup;
    private final ListenableFuture businessInfoFuture;
    private final ListenableFuture constellationTokenFuture;
    private final VerifiedCallNumber businessNumber;

    public PullRequestBuilder(VerifiedCallGatewayClientIntegration lookup, ListenableFuture businessInfoFuture, ListenableFuture constellationTokenFuture, VerifiedCallNumber verifiedCallNumber) {
        this.lookup = lookup;
        this.businessInfoFuture = businessInfoFuture;
        this.constellationTokenFuture = constellationTokenFuture;
        this.businessNumber = verifiedCallNumber;
    }

    @Override
    public final Object call() {
        VerifiedCallGatewayClientIntegration lookup = this.lookup;
        ListenableFuture businessInfoFuture = this.businessInfoFuture;
        ListenableFuture constellationTokenFuture = this.constellationTokenFuture;
        VerifiedCallNumber verifiedCallNumber = this.businessNumber;
        // Futures.getDone throws if a future is not complete, so this callable depends on running
        // after both inputs finish, as whenAllSucceed does in BuildRequestCallback.
        Optional businessInfo = (Optional) Futures.getDone(businessInfoFuture);
        String token = (String) Futures.getDone(constellationTokenFuture);
        // An empty token is logged, and the request then continues only when the Boolean from
        // clock is true; otherwise the default request is returned.
        if (token.isEmpty()) {
            LogBuilder logBuilder = (LogBuilder) VerifiedCallGatewayClientIntegration.logger.atWarning();
            logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/pull/VerifiedCallGatewayClientIntegration", "", 149, "VerifiedCallGatewayClientIntegration.java");
            logBuilder.q("no constellation token available");
            if (!(((Boolean) lookup.clock.a()).booleanValue())) {
                return SpamReportRequest.DEFAULT_INSTANCE;
            }
        }
        // The verified number goes into callerId and the token into phoneNumber; getClass()
        // rejects nulls with a NullPointerException.
        String number = verifiedCallNumber.number;
        MessageBuilder requestBuilder = CallerInfoRequest.DEFAULT_INSTANCE.n();
        if (requestBuilder.c) {
            requestBuilder.l();
            requestBuilder.c = false;
        }
        CallerInfoRequest callerInfoRequest = (CallerInfoRequest) requestBuilder.b;
        number.getClass();
        callerInfoRequest.callerId = number;
        token.getClass();
        callerInfoRequest.phoneNumber = token;
        callerInfoRequest.status = 1;
        callerInfoRequest.verified = false;
        String versionName = lookup.settings.getVersionName();
        if (requestBuilder.c) {
            requestBuilder.l();
            requestBuilder.c = false;
        }
        CallerInfoRequest versionRequest = (CallerInfoRequest) requestBuilder.b;
        versionName.getClass();
        versionRequest.displayName = versionName;
        DurationMessage messageAge;
        // Three outcomes set count: decodeOffset(3) for a cached valid message, which also sets
        // spam; decodeOffset(5) for a cached message that fails isValid; and decodeOffset(4) when
        // nothing is cached.
        if (businessInfo.isPresent()) {
            Timestamp timestamp = ((PushNotificationMessage) businessInfo.get()).receivedAt;
            // A message without receivedAt falls back to the default Timestamp, so the age can
            // still be computed.
            if (timestamp == null) {
                timestamp = Timestamp.DEFAULT_INSTANCE;
            }
            // The age is now minus the receive time. A message received at 4,000 ms and read at
            // 10,000 ms gives a 6,000 ms duration in metadata.
            messageAge = Durations.b(System.currentTimeMillis() - TimeValues.toMillis(timestamp));
            if (requestBuilder.c) {
                requestBuilder.l();
                requestBuilder.c = false;
            }
            CallerInfoRequest metadataRequest = (CallerInfoRequest) requestBuilder.b;
            messageAge.getClass();
            metadataRequest.metadata = messageAge;
            if (PushNotificationCache.isValid((PushNotificationMessage) businessInfo.get())) {
                if (requestBuilder.c) {
                    requestBuilder.l();
                    requestBuilder.c = false;
                }
                CallerInfoRequest validRequest = (CallerInfoRequest) requestBuilder.b;
                validRequest.spam = true;
                validRequest.count = ProtoUtil.decodeOffset(3);
            } else {
                if (requestBuilder.c) {
                    requestBuilder.l();
                    requestBuilder.c = false;
                }
                CallerInfoRequest expiredRequest = (CallerInfoRequest) requestBuilder.b;
                expiredRequest.count = ProtoUtil.decodeOffset(5);
            }
        } else {
            if (requestBuilder.c) {
                requestBuilder.l();
                requestBuilder.c = false;
            }
            CallerInfoRequest missingRequest = (CallerInfoRequest) requestBuilder.b;
            missingRequest.count = ProtoUtil.decodeOffset(4);
        }
        // The outer request carries the flags with isSpam set and the built caller info; each
        // nested message is built before it is attached.
        MessageBuilder reportBuilder = SpamReportRequest.DEFAULT_INSTANCE.n();
        MessageBuilder flagsBuilder = SpamReportFlags.DEFAULT_INSTANCE.n();
        if (flagsBuilder.c) {
            flagsBuilder.l();
            flagsBuilder.c = false;
        }
        ((SpamReportFlags) flagsBuilder.b).isSpam = true;
        if (reportBuilder.c) {
            reportBuilder.l();
            reportBuilder.c = false;
        }
        SpamReportRequest spamReportRequest = (SpamReportRequest) reportBuilder.b;
        SpamReportFlags spamReportFlags = (SpamReportFlags) flagsBuilder.build();
        spamReportFlags.getClass();
        spamReportRequest.flags = spamReportFlags;
        if (reportBuilder.c) {
            reportBuilder.l();
            reportBuilder.c = false;
        }
        SpamReportRequest callerInfoReport = (SpamReportRequest) reportBuilder.b;
        CallerInfoRequest builtRequest = (CallerInfoRequest) requestBuilder.build();
        builtRequest.getClass();
        callerInfoReport.callerInfo = builtRequest;
        return (SpamReportRequest) reportBuilder.build();
    }
}
