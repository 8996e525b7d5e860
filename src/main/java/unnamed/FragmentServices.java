package unnamed;

/**
 * Services the in-call fragment obtains from its component. Several getters return GatedFeature,
 * so callers choose by method rather than by type.
 */
public interface FragmentServices {
    ContactEventLogger getAnalytics();
    ClientInfoUtils getPrideModeFlags();
    MetricEvents getFragmentHost();
    GatedFeature getAsyncExecutor();
    GatedFeature getBackgroundExecutor();
    GatedFeature getClock();
    GatedFeature getLoggingExecutor();
    GatedFeature getRequestQueue();
    ButtonFactory getCallButtonState();

    void clearCallState();
    void refreshCallUi();

    CoreComponent2 getComponent();
    ModeLookup getTelephonyHelper();
}
