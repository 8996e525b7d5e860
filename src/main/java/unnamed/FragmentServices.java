/*
 * Interface grouping accessors for analytics, pride flags, five gated feature providers, a button
 * factory, two info formatters, contact photo binding and in-call dependencies, plus two call-UI
 * actions.
 */
package unnamed;

public interface FragmentServices {
    ContactEventLogger getAnalytics();
    ClientInfoUtils getPrideModeFlags();
    MetricEvents muteFeedbackController();
    GatedFeature atlasUiFeatureProvider();
    GatedFeature rttSettingsFeatureProvider();
    GatedFeature incallFeatureProvider();
    GatedFeature motoOlsonFeatureProvider();
    GatedFeature prideFeatureProvider();
    ButtonFactory buttonFactory();

    void clearCallState();
    void refreshCallUi();

    CoreComponent2 primaryInfoFormatter();
    ModeLookup secondaryInfoFormatter();

    ContactPhotoBinder contactPhotoBinder();

    InCallComponent inCallUiDependencies();
}
