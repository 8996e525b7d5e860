package unnamed;

/**
 * True only when the settings differ from the default instance, so stored all-default settings
 * yield false.
 */
final class NotDefaultPredicate implements Function2 {
    static final Function2 NOT_DEFAULT_PREDICATE = new NotDefaultPredicate();

    private NotDefaultPredicate() {}

    @Override
    public final Object apply(Object settings) {
        return !((RevelioSettings) settings).equals(RevelioSettings.DEFAULT_INSTANCE);
    }
}
