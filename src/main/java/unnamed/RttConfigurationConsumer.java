/*
 * Consumer that, given the RTT settings metadata provider, fetches its configuration and listens
 * for the result through a registrar created on the fragment's child fragment manager under a
 * fixed key, sending success to RttConfigCallback2 and failure to RttConfigErrorHandler.
 */
package unnamed;

import java.util.function.Consumer;

final class RttConfigurationConsumer implements Consumer {
    private final InCallFragment2 fragment;

    public RttConfigurationConsumer(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final void accept(Object obj) {
        InCallFragment2 inCallFragment2 = this.fragment;
        RttSettingsFragmentMetadataProvider rttSettingsFragmentMetadataProvider = (RttSettingsFragmentMetadataProvider) obj;
        CallbackRegistrar.create(inCallFragment2.getChildFragmentManager(), "InCallFragment.rttConfigurationListener").listen(inCallFragment2.getContext(), rttSettingsFragmentMetadataProvider.configurationProvider.getConfiguration(), new RttConfigCallback2(inCallFragment2), RttConfigErrorHandler.INSTANCE);
    }
}
