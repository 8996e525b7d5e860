/*
 * Consumer applied to a Transcript that sets its revelio call type value to 3 and logs the
 * transcript id captured at construction.
 */
package unnamed;

import java.util.function.Consumer;

final class TranscriptDbUpdater implements Consumer {
    private final String transcriptId;

    public TranscriptDbUpdater(String transcriptId) {
        this.transcriptId = transcriptId;
    }

    @Override
    public final void accept(Object o) {
        String transcriptId = this.transcriptId;
        ((Transcript) o).setRevelioCallTypeValue(3);
        LogBuilder logBuilder = (LogBuilder) RevelioImpl.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioImpl", "lambda$writeMissedRevelioCallType$0", 186,
                "RevelioImpl.java");
        logBuilder.log("updated transcript DB with id: %s", transcriptId);
    }
}
