/*
 * The final step of the duplicate check. It runs over the per-scope check futures and returns
 * true, logging a warning with the redacted number, as soon as any check yielded true. It returns
 * false otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class DuplicateCallChecker implements Callable {
    private final java.util.Set pendingChecks;
    private final java.lang.String number;

    public DuplicateCallChecker(java.util.Set pendingChecks, java.lang.String number) {
        this.pendingChecks = pendingChecks;
        this.number = number;
    }

    @Override
    public final java.lang.Object call() {
        java.util.Set checks = this.pendingChecks;
        java.lang.String phoneNumber = this.number;
        
        boolean isDuplicate = false;
        
        Iterator it = checks.iterator();
        while (it.hasNext()) {
            ListenableFuture fut = (ListenableFuture) it.next();
            // DuplicateCallMonitor schedules this only after whenAllSucceed over this same set, so
            // each future here has already completed.
            Boolean result = (Boolean) Futures.getDone(fut);
            
            if (result.booleanValue()) {
                LogBuilder logger = (LogBuilder) DuplicateCallMonitor.LOGGER.atWarning();
                logger.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/callscope/DuplicateCallMonitor", "", 84, "DuplicateCallMonitor.java");
                logger.log("duplicate call detected for number: %s", LogUtil.redact(phoneNumber));
                isDuplicate = true;
                // Stops at the first match, so at most one warning is logged. An empty set gives
                // false.
                break;
            }
        }
        
        return isDuplicate;
    }
}
