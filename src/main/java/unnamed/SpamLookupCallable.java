package unnamed;

import java.util.concurrent.Callable;

/**
 * Builds the lookup model for the number from the device's current region, ahead of the remote
 * query.
 */
final class SpamLookupCallable implements Callable<ModelWrapper> {
    private final GcoreSpam spam;
    private final String number;

    public SpamLookupCallable(GcoreSpam spam, String number) {
        this.spam = spam;
        this.number = number;
    }

    @Override
    public ModelWrapper call() {
        GcoreSpam spam = this.spam;
        String number = this.number;
        return new ContactLookupBuilder().build(number, CountryIsoUtil.getCurrentCountryIso(spam.appContext));
    }
}
