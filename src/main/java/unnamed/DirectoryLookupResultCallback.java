/*
 * Takes a Boolean from an earlier future and decides whether a batch result map is kept as it is
 * or rebuilt from its keys.
 */
package unnamed;

final class DirectoryLookupResultCallback implements Function {
    private final DirectoryLookupContributor contributor;
    private final ImmutableMap results;

    public DirectoryLookupResultCallback(DirectoryLookupContributor directoryLookupContributor, ImmutableMap results) {
        this.contributor = directoryLookupContributor;
        this.results = results;
    }

    @Override
    public final Object apply(Object obj) {
        DirectoryLookupContributor directoryLookupContributor = this.contributor;
        ImmutableMap results = this.results;
        Boolean bool = (Boolean) obj;
        // A null flag fails Checks.checkArgument.
        Checks.checkArgument(bool != null);
        // True returns results unchanged. False keeps the keys through
        // DirectoryToCallInputFunction and replaces every value with a new DirectoryInfo from
        // DirectoryLookupFunction.
        return bool.booleanValue() ? results : (ImmutableMap) results.keySet().stream().collect(CollectorUtils.toMultimap(DirectoryToCallInputFunction.INSTANCE, new DirectoryLookupFunction(directoryLookupContributor)));
    }
}
