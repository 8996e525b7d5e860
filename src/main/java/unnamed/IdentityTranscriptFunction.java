/*
 * Returns its Transcript argument unchanged and serves as the value mapper when transcripts are
 * keyed by id.
 */
package unnamed;

import java.util.function.Function;

final class IdentityTranscriptFunction implements Function {
    static final Function INSTANCE = new IdentityTranscriptFunction();

    private IdentityTranscriptFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return (Transcript) obj;
    }
}
