/*
 * Pass-through step at the end of VerifiedCallManager.lookupNumber that records hits in the
 * manager's concurrent lookedUpNumbers set. When the Optional holds a VerifiedCallNumber, it adds
 * both the raw input string and the number inside the result, which comes from the lookup label
 * and can differ from the input. An empty Optional records nothing, and the Optional is returned
 * unchanged.
 */
package unnamed;

import java.util.Optional;

final class CacheResultRecorder implements Function {
    private final VerifiedCallManager manager;
    private final String phoneNumber;

    public CacheResultRecorder(VerifiedCallManager verifiedCallManager, String str) {
        this.manager = verifiedCallManager;
        this.phoneNumber = str;
    }

    @Override
    public final Object apply(Object obj) {
        VerifiedCallManager verifiedCallManager = this.manager;
        String str = this.phoneNumber;
        Optional optional = (Optional) obj;
        if (optional.isPresent()) {
            verifiedCallManager.lookedUpNumbers.add(str);
            verifiedCallManager.lookedUpNumbers.add(((VerifiedCallNumber) optional.get()).number);
        }
        return optional;
    }
}
