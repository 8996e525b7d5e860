/*
 * Resolves a bundled prompt's file. An existing file is returned at once; otherwise
 * BuiltInAudioCopier copies the resource on impl.executor and the future yields the copied file.
 */
package unnamed;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Callable;

final class RecordingFileResolver implements AsyncFunction {

    private final CallRecordingImpl impl;
    private final AudioFileInfo promptResource;
    private final Locale locale;

    public RecordingFileResolver(CallRecordingImpl impl, AudioFileInfo promptResource, Locale locale) {
        this.impl = impl;
        this.promptResource = promptResource;
        this.locale = locale;
    }

    @Override
    public final ListenableFuture apply(Object fileArg) {

        CallRecordingImpl impl = this.impl;
        AudioFileInfo promptResource = this.promptResource;
        Locale locale = this.locale;

        File file = (File) fileArg;

        ListenableFuture future;

        // Only existence is tested, so an empty file is kept here, while PromptFileEnsurer also
        // rejects zero length.
        if (file.exists()) {

            future = Futures.immediateFuture(file);

        } else {

            ListeningExecutorService executor = impl.executor;

            // The copier builds its own destination from promptResource and locale rather than
            // using file, so both have to name the same path.
            BuiltInAudioCopier copier = new BuiltInAudioCopier(impl, promptResource, locale);

            Callable callable = Callables.wrapCallable(copier);

            future = executor.submit(callable);
        }

        return future;
    }
}
