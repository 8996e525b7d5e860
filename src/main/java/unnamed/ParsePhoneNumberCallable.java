/*
 * Parses the call's phone number with PhoneNumberParser and wraps the outcome in a
 * TranscriptMessage. A successful parse yields status 2 with a CountsMessage that holds the parsed
 * country code. A NumberParseException is logged as a warning and yields status 3 with the default
 * ListMessage payload. It runs on the background executor when AssistedDialingInfoFunction finds
 * the feature bits set.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ParsePhoneNumberCallable implements Callable {

    private final String number;

    public ParsePhoneNumberCallable(String number) {
        this.number = number;
    }

    @Override()
    public final Object call() {
        PhoneNumber phoneNumber;
        String number = this.number;
        Logger5 logger = CallDetailsFetcher.LOG;
        try {
            if (false) {
                throw (NumberParseException) null;
            }
            phoneNumber = PhoneNumberParser.getInstance().parse(number, null);
        } catch (NumberParseException e) {
            LogBuilder logSite = (LogBuilder) CallDetailsFetcher.LOG.atWarning();
            logSite.withCause(e);
            logSite.X("com/android/dialer/calldetails/CallDetailsFetcher", "", 214, "CallDetailsFetcher.java");
            logSite.q("couldn't parse phone number");
            // The parse failure does not escape, so the enclosing future still succeeds, with
            // status 3.
            MessageBuilder countsTranscriptDefaultInstanceBuilder2 = TranscriptMessage.DEFAULT_INSTANCE.n();
            ListMessage listMessage = ListMessage.DEFAULT_INSTANCE;
            if(countsTranscriptDefaultInstanceBuilder2.c) {
                countsTranscriptDefaultInstanceBuilder2.l();
                countsTranscriptDefaultInstanceBuilder2.c = false;
            }
            TranscriptMessage listTranscriptDefaultInstance = (TranscriptMessage) countsTranscriptDefaultInstanceBuilder2.b;
            // getClass() is a null check on the payload before it is stored.
            listMessage.getClass();
            listTranscriptDefaultInstance.payload = listMessage;
            listTranscriptDefaultInstance.status = 3;
            return (TranscriptMessage) countsTranscriptDefaultInstanceBuilder2.build();
        }
        MessageBuilder countsTranscriptDefaultInstanceBuilder = TranscriptMessage.DEFAULT_INSTANCE.n();
        MessageBuilder countsMessageDefaultInstanceBuilder = CountsMessage.DEFAULT_INSTANCE.n();
        // Example: a number parsed with country code 1 gives total 1 and status 2.
        int v = phoneNumber.countryCode;
        if(countsMessageDefaultInstanceBuilder.c) {
            countsMessageDefaultInstanceBuilder.l();
            countsMessageDefaultInstanceBuilder.c = false;
        }
        CountsMessage countsMessageDefaultInstance = (CountsMessage) countsMessageDefaultInstanceBuilder.b;
        // Sets bit 1 of count together with total, the same pattern other messages here use to
        // mark a field present.
        countsMessageDefaultInstance.count |= 1;
        countsMessageDefaultInstance.total = v;
        CountsMessage countsMessage = (CountsMessage) countsMessageDefaultInstanceBuilder.build();
        if(countsTranscriptDefaultInstanceBuilder.c) {
            countsTranscriptDefaultInstanceBuilder.l();
            countsTranscriptDefaultInstanceBuilder.c = false;
        }
        TranscriptMessage countsTranscriptDefaultInstance = (TranscriptMessage) countsTranscriptDefaultInstanceBuilder.b;
        // Null check on the built counts message before it becomes the payload.
        countsMessage.getClass();
        countsTranscriptDefaultInstance.payload = countsMessage;
        countsTranscriptDefaultInstance.status = 2;
        return (TranscriptMessage) countsTranscriptDefaultInstanceBuilder.build();
    }
}
