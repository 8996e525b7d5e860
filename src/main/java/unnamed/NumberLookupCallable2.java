/*
 * Runs ContactLookupBuilder.lookup on the call's number, using the current country ISO from the
 * SpamLookupImpl context. checkSpamStatus submits this to the background executor and passes its
 * result on to CallSpamStatusFunction.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Looks up the number of a call for the current country. */
final class NumberLookupCallable2 implements Callable {
    private final SpamLookupImpl spamLookup;
    private final String callNumber;

    public NumberLookupCallable2(final SpamLookupImpl spamLookup, final String callNumber) {
        this.spamLookup = spamLookup;
        this.callNumber = callNumber;
    }

    @Override
    public final Object call() {
        final SpamLookupImpl spamLookup = this.spamLookup;
        final String callNumber = this.callNumber;
        return new ContactLookupBuilder().lookup(callNumber, CountryIsoUtil.getCurrentCountryIso(spamLookup.context));
    }
}
