/*
 * Producer reporting whether the call's phone account has capability bit 4096. An absent account,
 * or an API level below 28, gives false.
 */
package unnamed;

import android.os.Build;
import android.telecom.PhoneAccount;

import java.util.Optional;

public final class PhoneAccountCapabilityTransform extends AbstractProducer {

    private final tyk phoneAccount;

    public PhoneAccountCapabilityTransform(BindingProvider lightweight, BindingProvider backgroundExecutor, tyk phoneAccount) {
        super(backgroundExecutor, LogTags.forClass(PhoneAccountCapabilityTransform.class), lightweight);
        this.phoneAccount = Producers.c(phoneAccount);
    }

    @Override
    protected final ListenableFuture b() {
        return this.phoneAccount.d();
    }

    @Override
    public final ListenableFuture c(Object input) {
        Optional<?> optional = (Optional<?>) input;
        boolean hasCapability = false;
        // The API level is checked for every account; below 28 the capability is never read.
        if (optional.isPresent() && Build.VERSION.SDK_INT >= 28) {
            Object phoneAccount = optional.get();
            // hasCapabilities is true only when every bit in the mask is set; here the mask is the
            // single bit 4096.
            hasCapability = ((PhoneAccount) phoneAccount).hasCapabilities(4096);
        }
        return Futures.immediateFuture(hasCapability);
    }
}
