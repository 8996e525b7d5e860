/*
 * For one voicemail entry, finds the lookup value that numbers records for it, then returns the
 * CallerIdResponse that lookupInfos holds for that value.
 */
package unnamed;

import java.util.function.Function;

final class LookupFunction implements Function {
    private final ImmutableMap lookupInfos;
    private final ImmutableMap numbers;

    public LookupFunction(ImmutableMap lookupInfos, ImmutableMap numbers) {
        this.lookupInfos = lookupInfos;
        this.numbers = numbers;
    }

    @Override
    public final Object apply(Object obj) {
        ImmutableMap lookupInfos = this.lookupInfos;
        ImmutableMap numbers = this.numbers;
        VoicemailEntry voicemail = (VoicemailEntry) obj;
        Logger5 logger = VoicemailDataServiceImpl.logger;
        // This is a two-step lookup: entry to key in numbers, then key to response in lookupInfos.
        return (CallerIdResponse) lookupInfos.get(numbers.get(voicemail));
    }
}
