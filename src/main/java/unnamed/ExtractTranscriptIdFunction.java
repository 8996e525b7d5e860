/*
 * Stateless function mapping a Transcript to its id, used as the key when transcripts are grouped.
 */
package unnamed;

import java.util.function.Function;

final class ExtractTranscriptIdFunction implements Function {
    static final Function INSTANCE = new ExtractTranscriptIdFunction();

    private ExtractTranscriptIdFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((Transcript) obj).id;
    }
}
