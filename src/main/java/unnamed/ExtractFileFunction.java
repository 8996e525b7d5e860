/*
 * Final step of deleteAudioFile. It unwraps the looked-up Optional into a File and fails a state
 * check when the file is absent after preparation.
 */
package unnamed;

import java.io.File;
import java.util.Optional;

final class ExtractFileFunction
        implements Function {
    private final AudioMessageKey message;

    public ExtractFileFunction(AudioMessageKey message) {
        this.message = message;
    }


    @Override
    public final Object apply(Object filePresent) {
        Optional audioFile = (Optional) filePresent;
        Checks.checkState(audioFile.isPresent(), "Audio file for message %s is missing after preparing it successfully", this.message);
        return (File)audioFile.get();
    }
}
