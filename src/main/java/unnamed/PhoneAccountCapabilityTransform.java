package unnamed;

import android.os.Build;
import android.telecom.PhoneAccount;

import java.util.Optional;

public final class PhoneAccountCapabilityTransform extends tyu {

    private final tyk phoneAccount;

    public PhoneAccountCapabilityTransform(Provider2 lightweight, Provider2 backgroundExecutor, tyk phoneAccount) {
        super(backgroundExecutor, LogTags.a(PhoneAccountCapabilityTransform.class), lightweight);
        this.phoneAccount = ProviderUtil.c(phoneAccount);
    }

    @Override
    protected final sss b() {
        return this.phoneAccount.d();
    }

    @Override
    public final sss c(Object input) {
        Optional<?> optional = (Optional<?>) input;
        boolean hasCapability = false;
        // An absent account, or an API level below 28, yields false without inspecting
        // capabilities.
        if (optional.isPresent() && Build.VERSION.SDK_INT >= 28) {
            Object phoneAccount = optional.get();
            // True only when capability bit 4096 is set on the account.
            hasCapability = ((PhoneAccount) phoneAccount).hasCapabilities(4096);
        }
        return Futures3.c(hasCapability);
    }
}
