/*
 * Makes sure a spoken prompt file exists and is not empty, and returns a future of that file. A
 * usable file is returned at once. Otherwise the prompt text is resolved in the TTS locale, the
 * parent directory is created on the executor, and audio is generated into the file and checked.
 * The chain then resolves to the file.
 */
package unnamed;

import java.io.File;
import java.util.Optional;

final class PromptFileEnsurer implements AsyncFunction {

    private final CallRecordingImpl impl;
    private final AudioFileInfo promptResource;

    public PromptFileEnsurer(CallRecordingImpl impl, AudioFileInfo promptResource) {
        this.impl = impl;
        this.promptResource = promptResource;
    }

    @Override
    public final ListenableFuture apply(Object fileArg) {

        CallRecordingImpl impl = this.impl;
        AudioFileInfo promptResource = this.promptResource;

        File file = (File) fileArg;
        ListenableFuture result;

        // A zero-length file counts as missing and is generated again.
        if (file.exists() && file.length() != 0) {
            result = Futures.immediateFuture(file);
        } else {

            // Resolved on the calling thread, before any work is submitted.
            String message = DialerStrings.getLocalizedResources(impl.context,
                    Optional.of(impl.localeProvider.getLocaleForTts())).getString(promptResource.speechTextRes);

            File parentDirectory = file.getParentFile();
            ListeningExecutorService executor = impl.executor;
            ListenableFuture mkdirFuture = executor.submit(Callables.wrapCallable(parentDirectory::mkdirs));

            // Generation runs on impl.executor, while the check and the final mapping run on
            // impl.scheduler. A failure in any step fails the returned future and skips the later
            // steps.
            GenerateAudioWithTimeout generateAudioFn = new GenerateAudioWithTimeout(impl, message, file);

            SubmitAudioFileCheck checkFn = new SubmitAudioFileCheck(impl, file);

            ReturnFile returnFileFn = new ReturnFile(file);

            // create the directory, generate the audio, check it, then resolve to the file
            result = TracedFuture.from(TracedFuture.from(mkdirFuture).transformAsync(generateAudioFn, impl.executor).transformAsync(checkFn, impl.scheduler))
                    .transform(returnFileFn, impl.scheduler);
        }

        return result;
    }
}
