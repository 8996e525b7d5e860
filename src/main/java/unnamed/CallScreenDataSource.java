/*
 * Fills call log rows with call screen data taken from stored transcripts, and keeps a fill
 * timestamp in a proto store. applyMutations runs two branches in parallel. CallScreenFillCallable
 * writes details and call types into the pending rows on the background executor. Meanwhile the
 * store is read, transcripts are looked up by annotated call log id, and the result goes to
 * ScreenDetailsUpdater. discardMutations later persists lastFillTimestamp, flushMutations derives
 * its answer from the stored state, and buildDetails turns one transcript into the ContactInfo
 * that the fill step serializes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public final class CallScreenDataSource implements CallLogMutationSink {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/calllog/datasources/callscreen/CallScreenDataSource");
    /**
     * Starts at -1, and discardMutations writes it to the store only once it holds a positive
     * value.
     */
    public final AtomicLong lastFillTimestamp = new AtomicLong(-1L);
    public final Context context;
    private final ListeningExecutorService backgroundExecutor;
    private final ListeningExecutorService callbackExecutor;
    private final ProtoStore dataStore;
    /**
     * Optional transcript database; when it is empty, the fill callable only logs and leaves the
     * rows unchanged.
     */
    public final Optional transcriptDatabase;

    public CallScreenDataSource(Context context, ListeningExecutorService backgroundExecutor, ListeningExecutorService callbackExecutor, ProtoStore dataStore, Optional optional) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.dataStore = dataStore;
        this.transcriptDatabase = optional;
    }

    /**
     * Builds a ContactInfo from a transcript that has more than one config. If the configs whose
     * mapped channelCount is 2 yield non-empty text, that text is joined with spaces into label,
     * and isSpam records whether any config matches ActiveAnnotatedCallPredicate. Otherwise the
     * second config supplies normalizedNumber, provided its mapped channelCount is 4 and its
     * languageTag is non-empty. A non-empty audioRecordingFilePath always goes into accountId.
     * Each field that is set raises its own bit in version: label 1, accountId 2, normalizedNumber
     * 4, isSpam 8.
     */
    public static ContactInfo buildDetails(Transcript transcript) {
        Optional optional;
        MessageBuilder newBuilder = ContactInfo.DEFAULT_INSTANCE.newBuilder();
        if (!hasMultipleSegments(transcript)) {
            optional = Optional.empty();
        } else {
            String join = (String) transcript.conversation.configs.stream().filter(SingleSegmentPredicate.INSTANCE).map(ExtractDFunction.INSTANCE).collect(Collectors.joining(" "));

            if (TextUtils.isEmpty(join)) {
                optional = Optional.empty();
            } else {
                optional = Optional.of(join);
            }
        }

        if (optional.isPresent()) {
            String str2 = (String) optional.get();
            // If the builder has been built, the message is copied and the flag cleared before
            // writing; the same guard precedes every field write below.
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            ContactInfo contactInfo = (ContactInfo) newBuilder.message;
            str2.getClass();
            contactInfo.version |= 1;
            contactInfo.label = str2;
            Preconditions.checkState(hasMultipleSegments(transcript));
            boolean anyMatch = transcript.conversation.configs.stream().anyMatch(ActiveAnnotatedCallPredicate.INSTANCE);

            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            ContactInfo contactInfo3 = (ContactInfo) newBuilder.message;
            contactInfo3.version |= 8;
            contactInfo3.isSpam = anyMatch;
        } else {
            Optional optional2;
            if (!hasMultipleSegments(transcript)) {
                optional2 = Optional.empty();
            } else {
                // Example: configs mapping to 2 and 4 whose joined text is empty fall through to
                // here, and the second config's languageTag becomes normalizedNumber.
                SodaOptions sodaOptions = (SodaOptions) transcript.conversation.configs.get(1);
                int i = ServiceLocator.getValue(sodaOptions.channelCount);
                if (i == 0 || i != 4 || sodaOptions.languageTag.isEmpty()) {
                    optional2 = Optional.empty();
                } else {
                    optional2 = Optional.of(sodaOptions.languageTag);
                }
            }
            optional2.ifPresent(new DisplayNameSetter(newBuilder));
        }

        String str = transcript.audioRecordingFilePath;
        if (!TextUtils.isEmpty(str)) {
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            ContactInfo contactInfo5 = (ContactInfo) newBuilder.message;
            str.getClass();
            contactInfo5.version |= 2;
            contactInfo5.accountId = str;
        }

        return (ContactInfo) newBuilder.build();
    }

    /**
     * True only when the transcript and its conversation are non-null and hold at least two
     * configs, which also keeps configs.get(1) in range.
     */
    private static boolean hasMultipleSegments(Transcript transcript) {
        if (transcript != null) {
            SodaOptionsList conversation = transcript.conversation;
            if (conversation != null && conversation.configs.size() > 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ListenableFuture flushMutations() {
        return FutureTransforms.transform(this.dataStore.read(), StateFlagNotSetFunction.INSTANCE, this.callbackExecutor);
    }

    @Override
    public final ListenableFuture applyMutations(PendingMutations pendingMutations) {
        LogBuilder log = (LogBuilder) LOGGER.atInfo();
        log.withInjectedLogSite("com/android/dialer/calllog/datasources/callscreen/CallScreenDataSource", "fill", 94, "CallScreenDataSource.java");
        log.log("fill");
        // Both branches must succeed before NullCallable runs on the direct executor. The third
        // input is an already completed future, and a failure in either branch fails the returned
        // future.
        return FutureTransforms.whenAllSucceed(
                this.backgroundExecutor.submit(Callables.wrapCallable(new CallScreenFillCallable(this, pendingMutations))),
                FutureTransforms.transform(
                        FutureTransforms.transformAsync(this.dataStore.read(), new TranscriptsByAnnotatedCallLogIdFunction(this), this.backgroundExecutor),
                        new ScreenDetailsUpdater(this, pendingMutations),
                        this.callbackExecutor),
                Futures.immediateFuture(null))
                .call(NullCallable.INSTANCE, DirectExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture discardMutations() {
        long j = this.lastFillTimestamp.get();

        if (j > 0L) {
            LogBuilder log = (LogBuilder) LOGGER.atInfo();
            log.withInjectedLogSite("com/android/dialer/calllog/datasources/callscreen/CallScreenDataSource", "onSuccessfulFill", 360, "CallScreenDataSource.java");
            log.log("timestamp %d", j);
            return this.dataStore.update(new SetTimestampFunction(j), DirectExecutor.INSTANCE);
        }
        return Futures.immediateFuture(null);
    }
}
