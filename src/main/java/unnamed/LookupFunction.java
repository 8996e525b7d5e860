package unnamed;

import java.util.function.Function;

final class LookupFunction implements Function {
    private final sce lookupInfos;
    private final sce numbers;

    public LookupFunction(sce lookupInfos, sce numbers) {
        this.lookupInfos = lookupInfos;
        this.numbers = numbers;
    }

    /**
     * Two lookups: the voicemail gives its key in numbers, and that key gives the CallerIdResponse
     * in lookupInfos.
     */
    @Override
    public final Object apply(Object obj) {
        sce lookupInfos = this.lookupInfos;
        sce numbers = this.numbers;
        VoicemailEntry voicemail = (VoicemailEntry) obj;
        sgt logger = VoicemailDataServiceImpl.logger;
        return (CallerIdResponse) lookupInfos.get(numbers.get(voicemail));
    }
}
