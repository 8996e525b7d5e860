package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class AudioMessageFileManagerImpl implements AudioMessageService {
    public static final sgt LOG = sgt.g("com/google/android/libraries/micore/telephony/common/audiomessages/AudioMessageFileManagerImpl");
    private final Logger4 log;
    public final ExtendedPackSource superpackProvider;
    public scb providers;
    public final SpeechSynthesizer clock;
    public final Context context;
    public AudioFileCache cache;
    public AudioCacheDirectory directory;
    public PackRegistry2 voiceRegistry;
    public ssv executor;
    public TtsConfig options;


    public AudioMessageFileManagerImpl(Context context, SpeechSynthesizer clock, ExtendedPackSource superpackProvider) {
        this.context = context;
        this.clock = clock;
        this.superpackProvider = superpackProvider;
        this.log = Logger4.create(AudioMessageFileManagerImpl.class);
    }

    private void validateMessages(Iterable messages) {
        messages.forEach((Consumer<AudioMessageKey>) this::checkMessage);
    }

    @Override
    public final sss synthesizeMessages(ExecutorService executor, TtsConfig audioMessagePackSource) {
        return this.log.initialize(new AudioMessageFileManagerInitTask(this, executor, audioMessagePackSource));
    }

    @Override
    public final sss getAudioFile(AudioMessageKey message) {
        this.log.checkInitialized();
        this.checkMessage(message);
        return this.executor.submit(() -> this.findLocalFile(message));
    }

    @Override
    public final sss deleteAudioFile(AudioMessageKey message) {
        this.log.checkInitialized();
        this.checkMessage(message);
        scu messages = scu.b(message);
        return sps.g(
                sps.g(
                        ssm.q(
                                this.releaseAudio(messages)
                        ),
                        new FileLookupAfterPrepare(this, message),
                        this.executor
                ),
                new ExtractFileFunction(message), this.executor);
    }

    @Override
    public final sss prepareAudio(scu messages) {
        this.log.checkInitialized();
        this.validateMessages(messages);
        Callable allPrepared = new AllMissingCallable(this, messages);
        return this.executor.submit(allPrepared);
    }

    @Override
    public final sss releaseAudio(scu messages) {
        this.log.checkInitialized();
        this.validateMessages(messages);
        return ssn.h(new MissingMessagesPrepareTask(this, messages), this.executor);
    }

    @Override
    public final scb getFiles() {
        this.log.checkInitialized();
        return this.voiceRegistry.packsByIndex;
    }

    public final sss prepareWithProviders(AudioMessageKey messages, List providers) {
        for (int i = 0; i < providers.size(); i++) {
            PackSource provider = (PackSource) providers.get(i);
            if (provider.matches(messages)) {
                sss preparation = ssm.q(provider.downloadPacks(scu.b(messages)));
                sqc wrapperCb = new PrepareFallbackCallback(this, provider, messages, providers, i + 1);
                return spa.g(preparation, Exception.class, wrapperCb, this.executor);
            }
        }

        String messageText = String.valueOf(messages);
        int length = messageText.length();
        String prefix = "None of the providers were able to prepare message ";
        StringBuilder builder = new StringBuilder(length + 51);
        builder.append(prefix).append(messageText);
        String errorMessage = builder.toString();
        Throwable error = null;
        AudioMessageKey[] keys = new AudioMessageKey[0];
        return ssn.d(new FileRetrievalException(errorMessage, error, keys));
    }

    public final void checkMessage(AudioMessageKey message) {
        rwk.b(!rwj.c(message.messageText), "invalid empty message text");
        rwk.f(this.voiceRegistry.packsByName.containsKey(message.voiceId), "unsupported voice ID %s", message.voiceId);
    }

    public final Optional findLocalFile(AudioMessageKey message) {
        return (Optional) this.providers.stream().map(new PrepareFileFunction(message)).filter(Optional::isPresent).findFirst().orElse(Optional.empty());
    }
}
