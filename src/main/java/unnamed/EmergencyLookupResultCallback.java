package unnamed;

/**
 * If the call log is built, the given results are kept. Otherwise each key is checked again and
 * the results are rebuilt, and the earlier values are dropped.
 */
final class EmergencyLookupResultCallback implements Function2 {
    private final EmergencyPhoneLookupContributor contributor;
    private final FlagsBuilderFactory results;

    public EmergencyLookupResultCallback(EmergencyPhoneLookupContributor emergencyPhoneLookupContributor, FlagsBuilderFactory results) {
        this.contributor = emergencyPhoneLookupContributor;
        this.results = results;
    }

    @Override
    public final Object apply(Object obj) {
        EmergencyPhoneLookupContributor emergencyPhoneLookupContributor = this.contributor;
        FlagsBuilderFactory results = this.results;
        Boolean bool = (Boolean) obj;
        // A null status fails this check instead of being read as false.
        Checks.checkArgument(bool != null);
        return bool.booleanValue() ? results : (FlagsBuilderFactory) results.keySet().stream().collect(CollectorUtils.toMultimap(ToCallInputFunction.INSTANCE, new EmergencyCheckFunction(emergencyPhoneLookupContributor)));
    }
}
