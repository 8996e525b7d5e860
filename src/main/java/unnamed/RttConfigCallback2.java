/*
 * Success callback for the RTT configuration fetch: it logs the configuration name, stores it in
 * the fragment's assistedDialingOptional, then refreshes the button states.
 */
package unnamed;

import java.util.Optional;

final class RttConfigCallback2 implements SuccessCallback {
    private final InCallFragment2 fragment;

    public RttConfigCallback2(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final void onSuccess(Object obj) {
        InCallFragment2 inCallFragment2 = this.fragment;
        RttConfiguration configuration = (RttConfiguration) obj;
        LogBuilder e = (LogBuilder) InCallFragment2.LOGGER.atInfo();
        e.X("com/android/incallui/incall/impl/InCallFragment", "lambda$onResume$5", 521, "InCallFragment.java");
        e.log("successfully fetched rtt configuration: %s", configuration.name());
        inCallFragment2.assistedDialingOptional = Optional.of(configuration);
        inCallFragment2.updateButtonStates();
    }
}
