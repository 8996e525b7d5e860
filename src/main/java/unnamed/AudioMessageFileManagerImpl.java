/*
 * Central service for audio message files. It finds them through an ordered provider list,
 * prepares missing ones, and validates keys against the voice registry. synthesizeMessages must
 * complete first. It runs AudioMessageFileManagerInitTask, then AsyncInitStep, optional superpack
 * initialization and AsyncInitCompletion, and those steps fill the executor, options, cache,
 * directory, registry and provider fields. Public queries check initialization through log and
 * then use those fields. Lookup takes the first provider holding a file. Preparation takes the
 * first provider that matches and falls back to later providers on failure.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class AudioMessageFileManagerImpl implements AudioMessageService {
    public static final Logger5 LOG = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/audiomessages/AudioMessageFileManagerImpl");
    /**
     * Initialization guard. synthesizeMessages initializes through it, and each public query calls
     * checkInitialized on it.
     */
    private final Logger4 log;
    public final ExtendedPackSource superpackProvider;
    /**
     * Ordered by AsyncInitCompletion. Earlier providers win in both lookup and preparation.
     */
    public ImmutableList<PackSource> providers;
    public final SpeechSynthesizer clock;
    public final Context context;
    public AudioFileCache cache;
    public AudioCacheDirectory directory;
    /**
     * Set by AsyncInitCompletion. checkMessage reads packsByName, and getFiles returns
     * packsByIndex.
     */
    public PackRegistry2 voiceRegistry;
    public ListeningExecutorService executor;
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

    /**
     * Starts initialization with the given executor and options. The work itself happens in
     * AudioMessageFileManagerInitTask.
     */
    @Override
    public final ListenableFuture synthesizeMessages(ExecutorService executor, TtsConfig audioMessagePackSource) {
        return this.log.initialize(new AudioMessageFileManagerInitTask(this, executor, audioMessagePackSource));
    }

    /**
     * Resolves to an Optional of the first provider's file. The lookup runs on the manager's
     * executor, not the caller's thread.
     */
    @Override
    public final ListenableFuture getAudioFile(AudioMessageKey message) {
        this.log.checkInitialized();
        this.checkMessage(message);
        return this.executor.submit(() -> this.findLocalFile(message));
    }

    /**
     * Prepares the single message through releaseAudio, then looks it up again and unwraps it to a
     * File. The future fails if preparation fails or the file is still absent afterwards.
     */
    @Override
    public final ListenableFuture deleteAudioFile(AudioMessageKey message) {
        this.log.checkInitialized();
        this.checkMessage(message);
        ImmutableSet messages = ImmutableSet.of(message);
        return FutureChains.transform(
                FutureChains.transform(
                        ChainedFuture.from(
                                this.releaseAudio(messages)
                        ),
                        new FileLookupAfterPrepare(this, message),
                        this.executor
                ),
                new ExtractFileFunction(message), this.executor);
    }

    /**
     * Resolves to a Boolean: true when every message already has a local file. It prepares
     * nothing.
     */
    @Override
    public final ListenableFuture prepareAudio(ImmutableSet messages) {
        this.log.checkInitialized();
        this.validateMessages(messages);
        Callable allPrepared = new AllMissingCallable(this, messages);
        return this.executor.submit(allPrepared);
    }

    /**
     * Prepares only the messages that have no local file yet. The work is described in
     * MissingMessagesPrepareTask.
     */
    @Override
    public final ListenableFuture releaseAudio(ImmutableSet messages) {
        this.log.checkInitialized();
        this.validateMessages(messages);
        return Futures.submitAsync(new MissingMessagesPrepareTask(this, messages), this.executor);
    }

    @Override
    public final ImmutableList getFiles() {
        this.log.checkInitialized();
        return this.voiceRegistry.packsByIndex;
    }

    /**
     * Tries the first provider in the list that matches the message. If its download fails,
     * PrepareFallbackCallback retries with the providers after it. For example, with [file,
     * superpack, tts], if only superpack and tts match and superpack fails, the retry uses [tts].
     */
    public final ListenableFuture prepareWithProviders(AudioMessageKey messages, List providers) {
        for (int i = 0; i < providers.size(); i++) {
            PackSource provider = (PackSource) providers.get(i);
            if (provider.matches(messages)) {
                ListenableFuture preparation = ChainedFuture.from(provider.downloadPacks(ImmutableSet.of(messages)));
                // i + 1 skips both the failed provider and the non-matching ones before it.
                AsyncFunction wrapperCb = new PrepareFallbackCallback(this, provider, messages, providers, i + 1);
                return FutureCatchers.catchingAsync(preparation, Exception.class, wrapperCb, this.executor);
            }
        }

        String messageText = String.valueOf(messages);
        int length = messageText.length();
        String prefix = "None of the providers were able to prepare message ";
        // The prefix is 51 characters long, so the builder is sized for prefix plus key text.
        StringBuilder builder = new StringBuilder(length + 51);
        builder.append(prefix).append(messageText);
        String errorMessage = builder.toString();
        Throwable error = null;
        AudioMessageKey[] keys = new AudioMessageKey[0];
        return Futures.immediateFailedFuture(new FileRetrievalException(errorMessage, error, keys));
    }

    /**
     * Rejects empty text and voice IDs not present in the registry. It needs voiceRegistry, so it
     * can only run after AsyncInitCompletion.
     */
    public final void checkMessage(AudioMessageKey message) {
        Checks.checkArgument(!StringUtil.isNullOrEmpty(message.messageText), "invalid empty message text");
        Checks.checkArgument(this.voiceRegistry.packsByName.containsKey(message.voiceId), "unsupported voice ID %s", message.voiceId);
    }

    /**
     * The stream is lazy, so findFirst stops at the first provider whose findPack returns a file.
     * Later providers are not queried.
     */
    public final Optional findLocalFile(AudioMessageKey message) {
        return (Optional) this.providers.stream().map(new PrepareFileFunction(message)).filter(Optional::isPresent).findFirst().orElse(Optional.empty());
    }
}
