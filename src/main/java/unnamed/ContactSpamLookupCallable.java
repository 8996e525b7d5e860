/*
 * Looks a number up in locally stored spam results. The number index maps the number to a key, the
 * store returns the entry for that key's string form, and the entry's spam flag is the answer. A
 * number with no index hit or no stored entry gives false.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

final class ContactSpamLookupCallable implements Callable<Boolean> {
    private final GcoreSpam spam;
    private final String number;

    public ContactSpamLookupCallable(GcoreSpam spam, String number) {
        this.spam = spam;
        this.number = number;
    }

    @Override
    public Boolean call() {
        GcoreSpam gcore = this.spam;
        String number = this.number;
        Optional<?> optional = gcore.numberIndex.find(number);
        Optional<SpamLookupEntry> spamLookupEntryOptional = optional.isPresent() ? Optional.ofNullable(gcore.store.get(String.valueOf(optional.get()))) : Optional.empty();

        if (spamLookupEntryOptional.isPresent()) {
            return LogUtil.isTrue(((SpamLookupEntry) spamLookupEntryOptional.get()).isSpam);
        } else {
            return false;
        }
    }
}
