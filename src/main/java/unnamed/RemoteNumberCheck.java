package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

final class RemoteNumberCheck implements Callable {
    private final sss remoteNumberFuture;
    private final sss businessInfoFuture;

    public RemoteNumberCheck(sss remoteNumberFuture, sss businessInfoFuture) {
        this.remoteNumberFuture = remoteNumberFuture;
        this.businessInfoFuture = businessInfoFuture;
    }

    @Override
    public final Object call() {
        sss remoteNumberFuture = this.remoteNumberFuture;
        sss businessInfoFuture = this.businessInfoFuture;
        Optional optional = (Optional) ssn.t(remoteNumberFuture);
        Optional businessInfo = (Optional) ssn.t(businessInfoFuture);
        if (!optional.isPresent()) {
            sgq logBuilder = (sgq) VerifiedCallGatewayClientIntegration.logger.d();
            logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/pull/VerifiedCallGatewayClientIntegration", "", 119, "VerifiedCallGatewayClientIntegration.java");
            logBuilder.q("Remote phone number not supported");
            return Optional.empty();
        } else if (!businessInfo.isPresent()) {
            sgq warningLogBuilder = (sgq) VerifiedCallGatewayClientIntegration.logger.c();
            warningLogBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/pull/VerifiedCallGatewayClientIntegration", "", 125, "VerifiedCallGatewayClientIntegration.java");
            warningLogBuilder.q("Unexpected that BusinessNumberInfo was not found in cache");
            return optional;
        } else {
            return optional;
        }
    }
}
