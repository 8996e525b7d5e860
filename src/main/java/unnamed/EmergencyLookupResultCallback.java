/*
 * Receives the call-log-built flag from EmergencyPhoneLookupContributor.lookupBatch and returns
 * the batch map either untouched or with every value recomputed.
 */
package unnamed;

final class EmergencyLookupResultCallback implements Function {
    private final EmergencyPhoneLookupContributor contributor;
    private final ImmutableMap results;

    public EmergencyLookupResultCallback(EmergencyPhoneLookupContributor emergencyPhoneLookupContributor, ImmutableMap results) {
        this.contributor = emergencyPhoneLookupContributor;
        this.results = results;
    }

    @Override
    public final Object apply(Object obj) {
        EmergencyPhoneLookupContributor emergencyPhoneLookupContributor = this.contributor;
        ImmutableMap results = this.results;
        Boolean bool = (Boolean) obj;
        // A null flag fails Checks.checkArgument.
        Checks.checkArgument(bool != null);
        // When the flag is false, each key is kept through ToCallInputFunction and mapped to a
        // fresh FlagState by EmergencyCheckFunction.
        return bool.booleanValue() ? results : (ImmutableMap) results.keySet().stream().collect(CollectorUtils.toMultimap(ToCallInputFunction.INSTANCE, new EmergencyCheckFunction(emergencyPhoneLookupContributor)));
    }
}
