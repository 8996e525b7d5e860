/*
 * Maps RevelioSettings to a Boolean: true when the settings differ from the default instance by
 * equals, false when they match.
 */
package unnamed;

final class NotDefaultPredicate implements Function {
    static final Function NOT_DEFAULT_PREDICATE = new NotDefaultPredicate();

    private NotDefaultPredicate() {}

    @Override
    public final Object apply(Object settings) {
        return !((RevelioSettings) settings).equals(RevelioSettings.DEFAULT_INSTANCE);
    }
}
