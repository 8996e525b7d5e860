/*
 * Stateless predicate on a SodaOptions: it is true only when ServiceLocator.typeOf of its
 * channelCount is 2 and enableAudioRecording is set. INSTANCE is the single shared copy.
 */
package unnamed;

import java.util.function.Predicate;

final class ActiveAnnotatedCallPredicate implements Predicate {
    static final Predicate INSTANCE = new ActiveAnnotatedCallPredicate();

    private ActiveAnnotatedCallPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        SodaOptions sodaOptions = (SodaOptions) obj;
        int d = ServiceLocator.typeOf(sodaOptions.channelCount);
        return d != 0 && d == 2 && sodaOptions.enableAudioRecording;
    }
}
