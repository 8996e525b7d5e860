/*
 * Combines the remote-number and business-info lookups for a pull. An empty remote number ends
 * with an empty Optional. A present number is returned whether or not business info was found, and
 * the missing case only adds a warning.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

final class RemoteNumberCheck implements Callable {
    private final ListenableFuture remoteNumberFuture;
    private final ListenableFuture businessInfoFuture;

    public RemoteNumberCheck(ListenableFuture remoteNumberFuture, ListenableFuture businessInfoFuture) {
        this.remoteNumberFuture = remoteNumberFuture;
        this.businessInfoFuture = businessInfoFuture;
    }

    @Override
    public final Object call() {
        ListenableFuture remoteNumberFuture = this.remoteNumberFuture;
        ListenableFuture businessInfoFuture = this.businessInfoFuture;
        // Both futures must already be done, since Futures.getDone throws otherwise;
        // fetchResponseFor runs this only through whenAllSucceed over these two.
        Optional optional = (Optional) Futures.getDone(remoteNumberFuture);
        Optional businessInfo = (Optional) Futures.getDone(businessInfoFuture);
        if (!optional.isPresent()) {
            LogBuilder logBuilder = (LogBuilder) VerifiedCallGatewayClientIntegration.logger.atInfo();
            logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/pull/VerifiedCallGatewayClientIntegration", "", 119, "VerifiedCallGatewayClientIntegration.java");
            logBuilder.q("Remote phone number not supported");
            return Optional.empty();
        } else if (!businessInfo.isPresent()) {
            LogBuilder warningLogBuilder = (LogBuilder) VerifiedCallGatewayClientIntegration.logger.atWarning();
            warningLogBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/pull/VerifiedCallGatewayClientIntegration", "", 125, "VerifiedCallGatewayClientIntegration.java");
            warningLogBuilder.q("Unexpected that BusinessNumberInfo was not found in cache");
            return optional;
        } else {
            return optional;
        }
    }
}
