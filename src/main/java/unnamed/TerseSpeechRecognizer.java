/*
 * Runs speech recognition through native resource-manager and recognizer objects and turns their
 * events into listener callbacks. startSpeechRecognition sets the running flag and submits a setup
 * task to the executor. runRecognitionLoop loads the model, opens an audio reader and keeps
 * invoking the native recognizer while running stays true. onDocument and onScale build results
 * from recognizer events, pass them through the TranscriptionTypeResolver and queue them per
 * listener. endSpeechRecognition clears running so the loop exits and closes its reader; stateLock
 * guards the reader and native objects, bufferLock the audio buffered for final results.
 */
package unnamed;

import android.media.AudioFormat;

import com.google.speech.recognizer.AbstractRecognizer;
import com.google.speech.recognizer.ResourceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

/**
 * Speech recognizer that runs the on-device Terse library to perform speech recognition.
 */
public final class TerseSpeechRecognizer extends BaseRecognizer implements AudioRecognizer, ResultListener2 {

    public static final Logger5 logger = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer");
    /**
     * Static, so the native library load is attempted only by the first loop to run in the
     * process.
     */
    private static final AtomicBoolean libraryLoaded = new AtomicBoolean(false);
    private final ResourceHolder resourceHolder;
    /**
     * Guards swaps of audioReader, recognizer and resourceManager, and the reader check in
     * startSpeechRecognition.
     */
    public final Object stateLock;
    /**
     * Guards audioBuffer and audioBufferLength, which appendAudio fills and onDocument drains.
     */
    private final Object bufferLock;
    /**
     * Set by startSpeechRecognition and tested by the recognition loop each iteration; cleared by
     * endSpeechRecognition or by a loop that ended in an error.
     */
    private final AtomicBoolean running;
    public final TranscriptionTypeResolver transcriptionResolver;
    public final ModelManager config;
    public Optional audioReader;
    private Optional recognizer;
    private Optional resourceManager;
    /**
     * The most recently scheduled CancelRecognitionTask; each loop iteration cancels it if it is
     * still pending and schedules a new one.
     */
    private ListenableFuture timeoutFuture;
    /**
     * Only the first audioBufferLength bytes are valid; the capacity can be larger after growth.
     */
    private byte[] audioBuffer;
    private int audioBufferLength;

    public TerseSpeechRecognizer(
            RecognizerContext context, ModelManager config, ListeningScheduledExecutorService executor, ResourceProvider terseResourceProvider) {
        // All optional state starts empty; native objects and the reader exist only while
        // runRecognitionLoop holds them.
        super(context, executor);
        this.stateLock = new Object();
        this.bufferLock = new Object();
        this.running = new AtomicBoolean(false);
        this.resourceManager = Optional.empty();
        this.recognizer = Optional.empty();
        this.audioReader = Optional.empty();
        this.config = config;
        this.transcriptionResolver = new TranscriptionTypeResolver();
        this.resourceHolder = ResourceHolder.of(terseResourceProvider);
    }

    /**
     * Its one caller here holds stateLock. Closing and emptying together is what lets
     * startSpeechRecognition treat an empty reader as no loop still open.
     */
    private final void closeAudioReader() {
        if (audioReader.isPresent()) {
            ((AudioReader) audioReader.get()).close();
            audioReader = Optional.empty();
        }
    }

    /**
     * When debug info is enabled, the serialized recognizer event is stored as the result's debug
     * information; otherwise the builder is left untouched.
     */
    private final void attachRawAudio(ResultBuilder2 builder, RecognitionEvent doc) {
        if (context.debugInfoEnabled) {
            final byte[] rawData = doc.toByteArray();
            builder.debugInformation = Optional.of(new SpeechRecognitionResultDebugInformation(rawData));
        }
    }

    private static void checkInitStatus(int statusCode, String resource) throws RecognitionError {
        // For resource "recognizer" the message becomes "Failed to init recognizer" before
        // checkStatus adds the status.
        checkStatus(statusCode,
                resource.length() != 0 ? "Failed to init ".concat(resource) : new String("Failed to init "));
    }

    private static void checkStatus(int status, String msg) throws RecognitionError {
        // Only status 1 passes. Other codes are shown minus one, so status 4 with "Failed to init
        // recognizer" throws "Failed to init recognizer: 3"; status 0 is shown as "null".
        if (status != 1) {
            final String status_str = (status == 0) ? "null" : Integer.toString(status - 1);
            msg = new StringBuilder(msg.length() + 2 + status_str.length())
                    .append(msg)
                    .append(": ")
                    .append(status_str)
                    .toString();
            throw new RecognitionError(msg);
        }
    }

    @Override
    public final void appendAudio(byte[] audioData) {
        // Requires audioBuffer to be allocated, which runRecognitionLoop does before it registers
        // this method as the reader's sink.
        synchronized (bufferLock) {
            final int n = audioData.length;
            final int newSize = audioBufferLength + n;
            final int capacity = audioBuffer.length;
            if (newSize > capacity) {
                // Capacity at least doubles: capacity 65536, length 60000, append 10000 gives
                // newSize 70000 and newCapacity max(70000, 131072) = 131072, so repeated appends
                // copy the buffer rarely.
                final int newCapacity = Math.max(newSize, capacity + capacity);
                audioBuffer = Arrays.copyOf(audioBuffer, newCapacity);
            }
            System.arraycopy(audioData, 0, this.audioBuffer, this.audioBufferLength, n);
            audioBufferLength += n;
        }
    }

    @Override
    public final void startSpeechRecognition() {
        // getAndSet makes a second start while running only log a warning, with no second setup
        // task.
        if (running.getAndSet(true)) {
            logger.atWarning().withInjectedLogSite("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "startSpeechRecognition", 114, "TerseSpeechRecognizer.java").log("already running");
            return;
        }
        synchronized (stateLock) {
            // A reader still present means an earlier loop has not finished closing. A loop ended
            // on request leaves running alone, so it is cleared before this throw.
            if (audioReader.isPresent()) {
                running.set(false);
                throw new IllegalStateException("recognizer input stream is already opened");
            }
        }
        // Setup runs on the executor, so this returns without waiting; the loop callback is
        // attached to the setup future on the same executor.
        final ListenableFuture setupFuture = executor.submit(new StartRecognitionTask(this));
        Futures.addCallback(setupFuture, new RecognitionLoopCallback(), executor);
    }

    @Override
    public final ListenableFuture endSpeechRecognition() {
        // Returns an already completed null future when nothing is running, so callers can wait on
        // the result either way.
        if (!running.getAndSet(false)) {
            logger.atWarning().withInjectedLogSite("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "endSpeechRecognition", 158, "TerseSpeechRecognizer.java").log("not currently running");
            return Futures.immediateFuture(null);
        }
        logger.atInfo().withInjectedLogSite("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "endSpeechRecognition", 162, "TerseSpeechRecognizer.java").log("endSpeechRecognition() - starting close sequence");
        // Clearing running above is what makes the recognition loop leave its while condition; the
        // returned future belongs to the submitted EndRecognitionTask.
        final ListenableFuture r = executor.submit(new EndRecognitionTask(this));
        return r;
    }

    /**
     * Blocks for a whole session: native init, the run loop, then teardown. ownManager and
     * ownRecognizer hold this run's native objects so the final cleanup releases and clears only
     * them.
     */
    public final void runRecognitionLoop() {
        TerseResourceManager ownManager = null;
        TerseRecognizer ownRecognizer = null;
        // Becomes true only when the loop exits without throwing; it decides whether running is
        // cleared at the end.
        boolean endedByRequest = false;
        try {
            if (!libraryLoaded.getAndSet(true)) {
                System.loadLibrary("google_recognizer_jni");
            }
            ownManager = new TerseResourceManager();
            ownRecognizer = new TerseRecognizer();
            // Published under stateLock so the fields are swapped at the same point as the reader
            // changes elsewhere.
            synchronized (stateLock) {
                this.resourceManager = Optional.of(ownManager);
                this.recognizer = Optional.of(ownRecognizer);
            }
            // Load the model file and initialize the native resource manager and recognizer from it.
            if (!this.resourceManager.isPresent()) {
                throw new IllegalStateException("initRecognizer - resource manager is null");
            }
            if (!this.recognizer.isPresent()) {
                throw new IllegalStateException("initRecognizer - recognizer is null");
            }
            final ResourceManager manager = (TerseResourceManager) resourceManager.get();
            final AbstractRecognizer recognizerToInit = (TerseRecognizer) recognizer.get();
            final String modelPath = config.getModelPath();
            if (StringUtil.isNullOrEmpty(modelPath)) {
                throw new RecognitionError("No model path found.");
            }
            logger.atInfo().withInjectedLogSite("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "initRecognizer", 250, "TerseSpeechRecognizer.java").log("initRecognizer(): Init recognizer from: %s", modelPath);
            final File modelFile = new File(modelPath);
            // Search paths are set only when the model has a parent other than ".":
            // "/data/models/en.pb" gives [".", "/data/models"], while "model.pb" has no parent and
            // gives an empty array.
            final List searchPaths = new ArrayList<>();
            final String parent = modelFile.getParent();
            if (!StringUtil.isNullOrEmpty(parent) && !parent.equals(".")) {
                searchPaths.add(".");
                searchPaths.add(parent);
            }
            final String[] searchPathArray = (String[]) searchPaths.toArray(new String[0]);
            final File file = new File(modelPath);
            final long length = file.length();
            // The whole file is read into one array sized from its length.
            final byte[] modelData = new byte[(int) length];
            try (FileInputStream stream = new FileInputStream(file)) {
                // A single read that returns fewer bytes than the file length fails with
                // IOException rather than reading again.
                if (length != stream.read(modelData)) {
                    throw new IOException("Failed to read in entire file");
                }
            }
            final long managerPointer = manager.a;
            // A zero native pointer means the native manager object does not exist, so init is not
            // attempted.
            if (managerPointer == 0L) {
                throw new IllegalStateException("recognizer is not initialized");
            }
            // The manager is initialized from the model bytes and search paths first; the
            // recognizer is then linked to it and initialized with the manager's pointer. Any
            // status other than 1 throws RecognitionError and goes to the error handling below.
            checkInitStatus(RecognizerStatus.forNumber(manager.nativeInitFromProto(managerPointer, modelData, searchPathArray)), "resource manager");
            recognizerToInit.b();
            recognizerToInit.e = manager;
            checkInitStatus(RecognizerStatus.forNumber(recognizerToInit.nativeInitFromProto(recognizerToInit.b, manager.a, modelData)), "recognizer");
            logger.atInfo().withInjectedLogSite("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "runRecognitionLoop", 206, "TerseSpeechRecognizer.java").log("runRecognitionLoop(): Starting recognition loop");
            if (!this.recognizer.isPresent()) {
                throw new IllegalStateException("initRecognizer - recognizer is null");
            }
            final AbstractRecognizer recognizerBase = (TerseRecognizer) recognizer.get();
            // This object is added to the recognizer's d collection before any run.
            recognizerBase.d.add(this);
            checkStatus(1, "Failed to add callback to recognizer");
            final MessageBuilder paramsBuilder = RecognizerParams.DEFAULT_INSTANCE.newBuilder();
            final float sampleRate = context.sampleRate;
            // A builder already built is copied before being changed, so the shared default
            // instance is not modified.
            if (paramsBuilder.isBuilt) {
                paramsBuilder.copyOnWrite();
                paramsBuilder.isBuilt = false;
            }
            final RecognizerParams params = (RecognizerParams) paramsBuilder.instance;
            // Each bitField0 OR is paired with the field assigned on the next line: sample rate,
            // channel count, then enabled set to false.
            params.bitField0 |= 2;
            params.sampleRate = sampleRate;
            params.bitField0 |= 0x20;
            params.channelCount = context.channels;
            params.bitField0 |= 0x1000;
            params.enabled = false;
            // Built once per session and serialized again for each native run call.
            final RecognizerParams clientOptions = (RecognizerParams) paramsBuilder.build();
            try {
                synchronized (stateLock) {
                    final AudioSource3 audioSource = (AudioSource3) context.audioSourceProvider.get();
                    final AudioReader audioReader = AudioSource3.openStream(this.context);
                    // The buffer is replaced with 65536 fresh bytes and length 0 before the sink
                    // is registered, so appendAudio never writes into a missing or earlier
                    // session's buffer.
                    if (context.audioEnabled) {
                        synchronized (bufferLock) {
                            this.audioBuffer = new byte[0x10000];
                            this.audioBufferLength = 0;
                        }
                        audioReader.registerAudioSink(this::appendAudio);
                    }
                    // The reader is kept here for closing and for the check in
                    // startSpeechRecognition, and also given to the native recognizer through c.
                    this.audioReader = Optional.of(audioReader);
                    recognizerBase.c = audioReader;
                    checkStatus(1, "Failed to set audio reader to recognizer");
                }
                logger.atInfo().withInjectedLogSite("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "recognitionLoop", 301, "TerseSpeechRecognizer.java").log("recognitionLoop(): Starting speech recognition loop");
                while (running.get()) {
                    synchronized (stateLock) {
                        // Each iteration unpauses the current reader before the native run.
                        if (audioReader.isPresent()) {
                            ((AudioReader) audioReader.get()).paused = false;
                        }
                    }
                    // acquire is followed at once by release, so the holder is not held during the
                    // native run.
                    this.resourceHolder.acquire();
                    this.resourceHolder.release();
                    // With timeoutSeconds 30, each iteration cancels any pending timeout and
                    // schedules a new one 30 s ahead, so it counts from the latest iteration; 0 or
                    // less schedules none.
                    if (context.timeoutSeconds > 0L) {
                        if (this.timeoutFuture != null && !timeoutFuture.isDone()) {
                            timeoutFuture.cancel(false);
                        }
                        this.timeoutFuture = this.executor.schedule(new CancelRecognitionTask(this), context.timeoutSeconds, TimeUnit.SECONDS);
                    }
                    // Rechecked because running may have been cleared during the acquire or
                    // timeout steps, which skips one last native run.
                    if (running.get()) {
                        recognizerBase.b();
                        final byte[] output = recognizerBase.nativeRun(recognizerBase.b, clientOptions.toByteArray());
                        // The recognizer's response is parsed but not otherwise used.
                        try {
                            final ExtensionRegistryHolder registry = ExtensionRegistryHolder.getInstance();
                            final RunResult recognitionResult = (RunResult) Codec.parseFrom(RunResult.DEFAULT_INSTANCE, output, registry);
                        } catch (ProtoParseException parseError) {
                            AbstractRecognizer.a.logp(Level.SEVERE, "com.google.speech.recognizer.AbstractRecognizer", "run", "bad protocol buffer from recognizer jni");
                            final MessageBuilder errorBuilder = RunResult.DEFAULT_INSTANCE.newBuilder();
                            if (errorBuilder.isBuilt) {
                                errorBuilder.copyOnWrite();
                                errorBuilder.isBuilt = false;
                            }
                            final RunResult errorResult = (RunResult) errorBuilder.instance;
                            errorResult.status = 2;
                            errorResult.bitField0 |= 1;
                            final RunResult errorResponse = (RunResult) errorBuilder.build();
                        }
                    }
                }
            } finally {
                // The reader is closed even if the loop throws, so a later start is not blocked by
                // a reader left present.
                synchronized (stateLock) {
                    closeAudioReader();
                }
            }
            logger.atInfo().withInjectedLogSite("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "runRecognitionLoop", 208, "TerseSpeechRecognizer.java").log("runRecognitionLoop(): Recognition loop finished");
            endedByRequest = true;
        } catch (final RecognitionError re) {
            logger.atSevere().withCause(re).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "runRecognitionLoop", 210, "TerseSpeechRecognizer.java").log("TerseRecognizer error");
            onError(re);
        } catch (final UnsatisfiedLinkError ule) {
            logger.atSevere().withCause(ule).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "runRecognitionLoop", 213, "TerseSpeechRecognizer.java").log("Failed to load Terse runtime library.");
            onError(new RecognitionError(ule));
        } catch (final Exception e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer", "runRecognitionLoop", 216, "TerseSpeechRecognizer.java").log("Error occurred in main recognition loop, or when trying to load Terse runtime library.");
            onError(new RecognitionError(e));
        } finally {
            // Native objects are released recognizer first, then resource manager, the reverse of
            // init order. When the loop did not end on request, running is cleared last so a new
            // start can proceed.
            if (ownRecognizer != null) {
                ownRecognizer.a();
            }
            if (ownManager != null) {
                ownManager.a();
            }
            synchronized (stateLock) {
                // Fields are cleared only if they still hold this run's objects, so a newer
                // session's objects are not erased.
                if (recognizer.isPresent() && recognizer.get() == ownRecognizer) {
                    recognizer = Optional.empty();
                }
                if (resourceManager.isPresent() && resourceManager.get() == ownManager) {
                    resourceManager = Optional.empty();
                }
            }
            // An error exit clears running here, after native cleanup, so a new start cannot begin
            // before this run is torn down.
            if (!endedByRequest) {
                running.set(false);
            }
        }
    }

    /**
     * The resolver may attach a transcription type, in which case a rebuilt copy of the result is
     * delivered instead of the original.
     */
    public final void notifyCallbacks(SpeechRecognitionResult result, boolean filterFinal) {
        final Optional typeResolution = transcriptionResolver.resolve(result, filterFinal);
        if (typeResolution.isPresent()) {
            final ResultBuilder2 rb = result.toBuilder();
            rb.setTranscriptionType((AudioSegmentType) typeResolution.get());
            result = rb.build();
        }
        if (filterFinal) {
            for (RecognitionListener2 l : (Set<RecognitionListener2>) listeners.keySet()) {
                final SequentialTaskSubmitter gate = (SequentialTaskSubmitter) listeners.get(l);
                // Pending partial results for a listener are cancelled first in both branches, so
                // a listener gets only the newest partial and none queued behind a final.
                gate.cancelByTag(ResultType.PARTIAL);
                final RecognitionListener2 local = l;
                final SpeechRecognitionResult localRes = result;
                gate.submitRunnable(() -> {
                    local.onFinalResult(localRes);
                }, ResultType.FINAL);
            }
        } else {
            for (RecognitionListener2 l : (Set<RecognitionListener2>) listeners.keySet()) {
                // Each listener has its own SequentialTaskSubmitter, so one slow listener does not
                // delay delivery to others.
                final SequentialTaskSubmitter gate = (SequentialTaskSubmitter) listeners.get(l);
                gate.cancelByTag(ResultType.PARTIAL);
                final RecognitionListener2 local = l;
                final SpeechRecognitionResult localRes = result;
                gate.submitRunnable(() -> {
                    local.onResult(localRes);
                }, ResultType.PARTIAL);
            }
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onDocument(RecognitionEvent doc) {
        // The time is read on arrival, before the early return, so the result time reflects when
        // the event came in.
        final long timestampMs = TimeSource.SYSTEM.nowMillis();
        // With no listeners the event is dropped, and on a final result the buffered audio is not
        // drained and carries over to the next final.
        if (listeners.isEmpty()) {
            return;
        }
        final ImmutableListBuilder collector = new ImmutableListBuilder();
        final ResultBuilder2 resultBuilder = SpeechRecognitionResult.newBuilder();
        resultBuilder.resultReceivedTime = timestampMs;
        final int eventBits = doc.bitField0;
        int numHyps = 0;
        // A final result takes priority: when bit 4 is set the partial branch is not checked, even
        // if bit 8 is also set.
        if ((eventBits & 4) != 0) {
            // Final result: attach the audio buffered since the previous result, if enabled.
            final Optional audioData;
            if (!context.audioEnabled) {
                audioData = Optional.empty();
            } else {
                byte[] bufferedAudio;
                synchronized (bufferLock) {
                    // Copying and resetting the length under bufferLock makes each final result
                    // carry only the audio appended since the previous drain.
                    final int length = this.audioBufferLength;
                    if (length > 0) {
                        bufferedAudio = Arrays.copyOf(audioBuffer, length);
                        this.audioBufferLength = 0;
                    } else {
                        bufferedAudio = null;
                    }
                }
                if (bufferedAudio == null) {
                    audioData = Optional.empty();
                } else {
                    final AudioFormat.Builder formatBuilder = new AudioFormat.Builder().setSampleRate(context.sampleRate)
                            .setChannelMask(4);
                    RecognizerContext.checkEncoding(context.encoding);
                    audioData = Optional.of(AudioData.of(bufferedAudio, formatBuilder.setEncoding(2).build()));
                }
            }
            if (audioData.isPresent()) {
                resultBuilder.setAudioData((AudioData) audioData.get());
            }
            final RecognitionResult alternates4 = doc.result == null ? RecognitionResult.DEFAULT_INSTANCE : doc.result;
            // When bit 4 is set on the result, no callback is made, and the audio drained above is
            // discarded.
            if ((alternates4.bitField0 & 4) != 0) {
                return;
            }
            for (Hypothesis alt : (Iterable<Hypothesis>) alternates4.hypotheses) {
                final String transcript = alt.text.trim();
                final int altBits = alt.bitField0;
                // The confidence is used when bit 8 is set, otherwise the score when bit 0x20000
                // is set, otherwise the suggestion gets no score.
                final Optional<Float> score = ((altBits & 8) != 0) ? Optional.of(alt.confidence) : (((altBits & 0x20000) != 0) ? Optional.of(alt.score) : Optional.empty());
                collector.add(TranscriptionSuggestion.create(transcript, score));
                ++numHyps;
            }
            // A final result with no hypotheses produces no callback.
            if (numHyps > 0) {
                resultBuilder.setSuggestions(collector.build());
                final Optional timestamp2 = Optional.empty();
                if (timestamp2.isPresent()) {
                    resultBuilder.audioTimestampMs = Optional.of((Long) timestamp2.get());
                }
                attachRawAudio(resultBuilder, doc);
                notifyCallbacks(resultBuilder.build(), true);
            }
        } else if ((eventBits & 8) != 0) {
            // Partial text is the concatenation of all parts with no separator, trimmed once at
            // the end.
            final StringBuilder phrase = new StringBuilder();
            final PartialResult partial = doc.partialResult == null ? PartialResult.DEFAULT_INSTANCE : doc.partialResult;
            final Iterator iterator = partial.parts.iterator();
            while (iterator.hasNext()) {
                phrase.append(((PartialPart) iterator.next()).text);
            }
            final Optional resultScore2;
            // The stability value becomes the suggestion's score only when bit 0x10 is set, using
            // the default StabilityInfo when the field is null.
            if ((partial.bitField0 & 0x10) != 0) {
                final StabilityInfo stability = partial.stability;
                resultScore2 = Optional.of((stability == null ? StabilityInfo.DEFAULT_INSTANCE : stability).value);
            } else {
                resultScore2 = Optional.empty();
            }
            collector.add(TranscriptionSuggestion.create(phrase.toString().trim(), resultScore2));
            resultBuilder.setSuggestions(collector.build());
            attachRawAudio(resultBuilder, doc);
            notifyCallbacks(resultBuilder.build(), false);
        }
    }

    @Override
    public final void onScale(final AudioLevel scale) {
        // The level is scaled to a whole number by truncation: 0.427 becomes 42.
        final int volume = (int) (scale.level * 100.0f);
        if (context.audioLevelEnabled) {
            for (RecognitionListener2 l : (Set<RecognitionListener2>) listeners.keySet()) {
                final SequentialTaskSubmitter gate = (SequentialTaskSubmitter) listeners.get(l);
                // Pending level events are cancelled before each new one, so a slow listener gets
                // the latest level rather than a backlog.
                gate.cancelByTag(ResultType.AUDIO_LEVEL);
                gate.submitRunnable(new AudioLevelEvent(l, volume), ResultType.AUDIO_LEVEL);
            }
        }
    }
}
