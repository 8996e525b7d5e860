/*
 * Builds the lookup message for a number when run on an executor, pairing the number with the
 * device's current country ISO from the app context. A new ContactLookupBuilder is created for
 * each call.
 */
package unnamed;

import java.util.concurrent.Callable;

final class SpamLookupCallable implements Callable<ProtoMessage> {
    private final GcoreSpam spam;
    private final String number;

    public SpamLookupCallable(GcoreSpam spam, String number) {
        this.spam = spam;
        this.number = number;
    }

    @Override
    public ProtoMessage call() {
        GcoreSpam spam = this.spam;
        String number = this.number;
        return new ContactLookupBuilder().lookup(number, CountryIsoUtil.getCurrentCountryIso(spam.appContext));
    }
}
