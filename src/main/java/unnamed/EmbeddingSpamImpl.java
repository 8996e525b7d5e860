/*
 * Classifies active call audio by comparing a learned audio embedding against stored clusters of
 * tagged embeddings. classify chains an asynchronous read of the active call's audio into a
 * verdict function on the background executor, bounds the chain with the caller's timeout, and
 * persists the outcome through a callback. matchSamples does the synchronous work. It scales the
 * first 22050 PCM samples to floats and builds a spectrogram. It runs the TensorFlow Lite
 * interpreter from the model loader to get a 96-value embedding. It then measures Euclidean
 * distances to every tagged vector and builds a CallSession recording the closest batches and
 * which threshold rule decided the result.
 */
package unnamed;

import com.android.dialer.audioresampler.impl.AudioResamplerImpl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.tensorflow.lite.NativeInterpreterWrapper;
import org.tensorflow.lite.Tensor;

/** Implementation of {@link EmbeddingSpamClassifier}. */
public final class EmbeddingSpamImpl implements EmbeddingSpamClassifier {

    public static final Logger5 logger =
            Logger5.forClassName("com/android/dialer/embeddingspam/impl/EmbeddingSpamImpl");
    /**
     * Supplies the audio framework that starts the classify chain, and the executor the frame read
     * runs on.
     */
    private final AudioFrameworkClient embeddingDataSource;
    /**
     * Supplies the cluster store, flag thresholds and clock binding that matchSamples reads while
     * scoring.
     */
    private final HeuristicEmbeddingMatcher heuristicMatcher;
    /**
     * Its model supplier yields the interpreter; matchSamples fetches it again on every call.
     */
    private final EmbeddingSpamModel modelLoader;
    private final ListeningExecutorService backgroundExecutor;
    /**
     * Used only to schedule the timeout in classify.
     */
    private final ListeningScheduledExecutorService scheduledExecutor;
    public final AudioResamplerImpl audioResampler;
    public final SpamStatusStore metricsLogger;
    public final BindingProvider clock;

    public EmbeddingSpamImpl(
            AudioFrameworkClient embeddingDataSource,
            HeuristicEmbeddingMatcher heuristicMatcher,
            EmbeddingSpamModel modelLoader,
            ListeningExecutorService backgroundExecutor,
            ListeningScheduledExecutorService scheduledExecutor,
            AudioResamplerImpl audioResampler,
            SpamStatusStore metricsLogger,
            BindingProvider clock) {
        this.embeddingDataSource = embeddingDataSource;
        this.heuristicMatcher = heuristicMatcher;
        this.modelLoader = modelLoader;
        this.backgroundExecutor = backgroundExecutor;
        this.audioResampler = audioResampler;
        this.metricsLogger = metricsLogger;
        this.clock = clock;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public final ListenableFuture classify(EmbeddingSpamVerdictInput inputData) {
        AudioFrameworkClient embeddingDataSource2 = this.embeddingDataSource;
        // One builder is shared by the frame read, the read-state mapper and the error mapper, so
        // all three see the same frame. It starts with empty data and sample rate 0 before any
        // stage fills it.
        AudioFrameBuilder audioFrameBuilder = new AudioFrameBuilder();
        audioFrameBuilder.setData(ByteString.EMPTY);
        audioFrameBuilder.setSampleRate(0);
        // Order matters here. The EmptyOptionalException handler wraps only the read stages,
        // because it is attached before the verdict transform. The timeout and its
        // TimeoutException handler wrap the whole chain, including verdict computation, so a slow
        // read or a slow verdict both end in TimeoutVerdictFunction's result instead of a failure.
        ChainedFuture verdictFuture =
                ChainedFuture.from(
                                ChainedFuture.from(
                                                ((CallAudioManager) embeddingDataSource2.audioFramework).getActiveCallAudio(false))
                                        .transformAsync(AwaitBufferFunction.INSTANCE, DirectExecutor.INSTANCE)
                                        .transform(OptionalUnwrapper.INSTANCE, DirectExecutor.INSTANCE)
                                        .transformAsync(
                                                new ReadFrameFunction(embeddingDataSource2, audioFrameBuilder),
                                                embeddingDataSource2.executor)
                                        .transform(new ReadStateMapper(audioFrameBuilder), DirectExecutor.INSTANCE)
                                        .catching(
                                                EmptyOptionalException.class,
                                                new ErrorToResultMapper(audioFrameBuilder),
                                                DirectExecutor.INSTANCE))
                        .transform(new GetAudioVerdictFunction(this), backgroundExecutor)
                        .withTimeout(inputData.timeoutMillis, TimeUnit.MILLISECONDS, scheduledExecutor)
                        .catching(TimeoutException.class, TimeoutVerdictFunction.INSTANCE, DirectExecutor.INSTANCE);
        // Persistence runs on backgroundExecutor once the verdict settles, and also receives
        // inputData.
        ChainedFuture.from(verdictFuture).addCallback(
                new VerdictPersistCallback(this, inputData),
                backgroundExecutor);
        return verdictFuture;
    }

    /**
     * Runs one embedding over the first 22050 samples and turns its distances to the current
     * clusters into a CallSession. Possible results are: no clusters; an absolute match; a single
     * heuristic match; an ambiguous heuristic; no heuristic match; or a closest distance beyond
     * the no-match cutoff.
     */
    public final CallSession matchSamples(short[] audioSamplesPcm) {
        ModelInterpreter interpreter;
        short[] inputSamples = audioSamplesPcm;
        EmbeddingSpamModel embeddingSpamModel = this.modelLoader;
        boolean hasEnoughSamples = false;
        // At least 22050 samples are required, and shorter arrays are rejected before the model is
        // fetched. Samples past index 22049 are ignored.
        if (inputSamples.length >= 22050) {
            hasEnoughSamples = true;
        }
        Preconditions.checkArgument(
                hasEnoughSamples, "Not enough audio samples to generate one embedding.");
        interpreter = (ModelInterpreter) embeddingSpamModel.modelSupplier.get();
        float[] pcmFloat = new float[22050];
        for (int i = 0; i < 22050; i++) {
            // Dividing by 32768 maps the 16-bit range into [-1, 1). For example, -32768 becomes
            // -1.0 and 16384 becomes 0.5.
            pcmFloat[i] = ((float) inputSamples[i]) / 32768.0f;
        }
        // The outer array of length one is the batch dimension. For 22050 samples the spectrogram
        // has 42 frames of 513 bins, so the input is 1 x 42 x 513.
        float[][][] spectrogram = new float[1][][];
        spectrogram[0] = PowerSpectrogram.computePowerSpectrogram(pcmFloat);
        // Output holder of shape 1 x 96. Inference fills embedding[0] in place, and that same
        // array is read as the embedding afterwards.
        float[][] embedding = new float[1][];
        embedding[0] = new float[96];
        Object input = spectrogram;
        // Output index 0 is the only output requested, and it is bound to the embedding holder.
        Map<Integer, Object> map = new HashMap<>();
        map.put(0, embedding);
        NativeInterpreterWrapper wrapper = interpreter.nativeWrapper;
        if (wrapper == null) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
        // The duration is reset to -1 before running and set to the measured value only after
        // every output is copied, so a failure part way through leaves -1.
        wrapper.inferenceDurationNanoseconds = -1L;
        if (map.isEmpty()) {
            throw new IllegalArgumentException("Input error: Outputs should not be null or empty.");
        }
        // Resize the input tensor when the input's shape differs from the tensor's shape.
        for (int inputIndex = 0; inputIndex <= 0; inputIndex++) {
            // The loop bound admits only input index 0, the spectrogram.
            Tensor tensor = wrapper.a(inputIndex);
            int[] newShape = null;
            if (input != null) {
                if (input instanceof Buffer) {
                    newShape = null;
                } else {
                    tensor.i(input);
                    newShape = tensor.f(input);
                    if (Arrays.equals(tensor.b, newShape)) {
                        newShape = null;
                    }
                }
            }
            // A successful resizeInput forces the allocation step below to run before any data is
            // written.
            if (newShape != null
                    && NativeInterpreterWrapper.resizeInput(wrapper.b, wrapper.a, inputIndex, newShape, false)) {
                wrapper.e = false;
                Tensor[] inputTensors = wrapper.c;
                if (inputTensors[inputIndex] != null) {
                    inputTensors[inputIndex].e();
                }
            }
        }
        // needsAllocation is also kept for after inference, where it decides whether the cached
        // output tensors are refreshed.
        boolean needsAllocation = !wrapper.e;
        if (needsAllocation) {
            NativeInterpreterWrapper.allocateTensors(wrapper.b, wrapper.a);
            wrapper.e = true;
        }
        int inputIndex = 0;
        while (inputIndex <= 0) {
            Tensor inputTensor = wrapper.a(inputIndex);
            if (input == null) {
                if (!Tensor.hasDelegateBufferHandle(inputTensor.a)) {
                    throw new IllegalArgumentException("Null inputs are allowed only if the Tensor is bound to a buffer handle.");
                }
            } else {
                inputTensor.i(input);
                if (input instanceof Buffer) {
                    Buffer buffer = (Buffer) input;
                    int numBytes = inputTensor.c();
                    int capacity = input instanceof ByteBuffer ? buffer.capacity() : TensorTypes.elementSize(inputTensor.c) * buffer.capacity();
                    if (numBytes != capacity) {
                        String message = String.format(
                                "Cannot copy to a TensorFlowLite tensor (%s) with %d bytes from a Java Buffer with %d bytes.",
                                inputTensor.d(), Integer.valueOf(numBytes), Integer.valueOf(capacity));
                        throw new IllegalArgumentException(message);
                    }
                    // Direct buffers in native byte order go straight through writeDirectBuffer;
                    // any other buffer is copied through a view obtained from the tensor.
                    if (buffer instanceof ByteBuffer) {
                        ByteBuffer byteBuffer = (ByteBuffer) buffer;
                        if (!byteBuffer.isDirect() || byteBuffer.order() != ByteOrder.nativeOrder()) {
                            inputTensor.j().put(byteBuffer);
                        } else {
                            Tensor.writeDirectBuffer(inputTensor.a, buffer);
                        }
                    } else if (buffer instanceof LongBuffer) {
                        LongBuffer longBuffer = (LongBuffer) buffer;
                        if (!longBuffer.isDirect() || longBuffer.order() != ByteOrder.nativeOrder()) {
                            inputTensor.j().asLongBuffer().put(longBuffer);
                        } else {
                            Tensor.writeDirectBuffer(inputTensor.a, buffer);
                        }
                    } else if (buffer instanceof FloatBuffer) {
                        FloatBuffer floatBuffer = (FloatBuffer) buffer;
                        if (!floatBuffer.isDirect() || floatBuffer.order() != ByteOrder.nativeOrder()) {
                            inputTensor.j().asFloatBuffer().put(floatBuffer);
                        } else {
                            Tensor.writeDirectBuffer(inputTensor.a, buffer);
                        }
                    } else if (buffer instanceof IntBuffer) {
                        IntBuffer intBuffer = (IntBuffer) buffer;
                        if (!intBuffer.isDirect() || intBuffer.order() != ByteOrder.nativeOrder()) {
                            inputTensor.j().asIntBuffer().put(intBuffer);
                        } else {
                            Tensor.writeDirectBuffer(inputTensor.a, buffer);
                        }
                    } else {
                        String bufferText = String.valueOf(buffer);
                        StringBuilder sb = new StringBuilder(bufferText.length() + 30);
                        sb.append("Unexpected input buffer type: ");
                        sb.append(bufferText);
                        throw new IllegalArgumentException(sb.toString());
                    }
                } else {
                    // Arrays must match the tensor's shape exactly, otherwise the exception
                    // reports both shapes.
                    int[] inputShape = inputTensor.f(input);
                    if (!Arrays.equals(inputShape, inputTensor.b)) {
                        String message = String.format(
                                "Cannot copy to a TensorFlowLite tensor (%s) with shape %s from a Java object with shape %s.",
                                inputTensor.d(), Arrays.toString(inputTensor.b), Arrays.toString(inputShape));
                        throw new IllegalArgumentException(message);
                    }
                    // Arrays are written through writeMultiDimensionalArray; any other object is
                    // written as a scalar.
                    if (input.getClass().isArray()) {
                        Tensor.writeMultiDimensionalArray(inputTensor.a, input);
                    } else {
                        Tensor.writeScalar(inputTensor.a, input);
                    }
                }
            }
            inputIndex++;
        }
        // Only the native run is timed; copying inputs and outputs is excluded.
        long nanoTime = System.nanoTime();
        NativeInterpreterWrapper.run(wrapper.b, wrapper.a);
        long inferenceNanos = System.nanoTime() - nanoTime;
        if (needsAllocation) {
            int outputIndex = 0;
            while (true) {
                Tensor[] outputTensors = wrapper.d;
                if (outputIndex >= outputTensors.length) {
                    break;
                }
                if (outputTensors[outputIndex] != null) {
                    outputTensors[outputIndex].e();
                }
                outputIndex++;
            }
        }
        // Copies each requested output back into its Java holder. Here that is only index 0, read
        // into embedding.
        for (Map.Entry<Integer, Object> entry : map.entrySet()) {
            int intValue = entry.getKey().intValue();
            Tensor[] outputTensors = wrapper.d;
            // An output index outside the tensor array is rejected with the index in the message.
            if (!(intValue < 0 || intValue >= outputTensors.length)) {
                Tensor outputTensor = outputTensors[intValue];
                // Output tensor objects are created on first use and cached in the array for later
                // calls.
                if (outputTensor == null) {
                    long interpreterHandle = wrapper.b;
                    outputTensor = Tensor.a(
                            interpreterHandle, NativeInterpreterWrapper.getOutputTensorIndex(interpreterHandle, intValue));
                    outputTensors[intValue] = outputTensor;
                }
                Object value = entry.getValue();
                if (value == null) {
                    if (!Tensor.hasDelegateBufferHandle(outputTensor.a)) {
                        throw new IllegalArgumentException("Null outputs are allowed only if the Tensor is bound to a buffer handle.");
                    }
                } else {
                    outputTensor.i(value);
                    if (value instanceof Buffer) {
                        Buffer outputBuffer = (Buffer) value;
                        int numBytes = outputTensor.c();
                        int capacity = value instanceof ByteBuffer ? outputBuffer.capacity() : TensorTypes.elementSize(outputTensor.c) * outputBuffer.capacity();
                        // Unlike inputs, which need an exact byte match, an output buffer may be
                        // larger than the tensor; only a smaller one is rejected.
                        if (numBytes > capacity) {
                            String message = String.format(
                                    "Cannot copy from a TensorFlowLite tensor (%s) with %d bytes to a Java Buffer with %d bytes.",
                                    outputTensor.d(), Integer.valueOf(numBytes), Integer.valueOf(capacity));
                            throw new IllegalArgumentException(message);
                        }
                        if (outputBuffer instanceof ByteBuffer) {
                            ((ByteBuffer) outputBuffer).put(outputTensor.j());
                        } else if (outputBuffer instanceof FloatBuffer) {
                            ((FloatBuffer) outputBuffer).put(outputTensor.j().asFloatBuffer());
                        } else if (outputBuffer instanceof LongBuffer) {
                            ((LongBuffer) outputBuffer).put(outputTensor.j().asLongBuffer());
                        } else if (outputBuffer instanceof IntBuffer) {
                            ((IntBuffer) outputBuffer).put(outputTensor.j().asIntBuffer());
                        } else {
                            String bufferText = String.valueOf(outputBuffer);
                            StringBuilder sb = new StringBuilder(bufferText.length() + 31);
                            sb.append("Unexpected output buffer type: ");
                            sb.append(bufferText);
                            throw new IllegalArgumentException(sb.toString());
                        }
                    } else {
                        // The holder's shape must equal the tensor's. The values are then read
                        // into the holder, so embedding[0] now carries the model output.
                        int[] outputShape = outputTensor.f(value);
                        if (!Arrays.equals(outputShape, outputTensor.b)) {
                            String message = String.format(
                                    "Cannot copy from a TensorFlowLite tensor (%s) with shape %s to a Java object with shape %s.",
                                    outputTensor.d(), Arrays.toString(outputTensor.b), Arrays.toString(outputShape));
                            throw new IllegalArgumentException(message);
                        }
                        Tensor.readMultiDimensionalArray(outputTensor.a, value);
                    }
                }
            } else {
                StringBuilder sb = new StringBuilder(40);
                sb.append("Invalid output Tensor index: ");
                sb.append(intValue);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        wrapper.inferenceDurationNanoseconds = inferenceNanos;
        HeuristicEmbeddingMatcher heuristicEmbeddingMatcher = this.heuristicMatcher;
        float[] embeddingValues = embedding[0];
        int length = embeddingValues.length;
        List embeddingList;
        // An empty embedding gives an empty list, which differs in size from every non-empty
        // tagged vector and so scores the 1000.0 fallback against them.
        if (length == 0) {
            embeddingList = Collections.emptyList();
        } else {
            embeddingList = new FloatList(embeddingValues, 0, length);
        }
        // A value read from the matcher's clock binding selects the experiment's clusters. A
        // second read of it becomes the session's sourceId.
        List clustersForExperiment =
                heuristicEmbeddingMatcher.embeddingIndex.getClustersForExperiment((Long) heuristicEmbeddingMatcher.clock.a());
        MessageBuilder callSessionBuilder = CallSession.defaultInstance.newBuilder();
        long sourceId = (Long) heuristicEmbeddingMatcher.clock.a();
        // Every write is preceded by this isBuilt check and copyOnWrite, so an instance already
        // returned by build() is not altered. The same guard repeats before each later write.
        if (callSessionBuilder.isBuilt) {
            callSessionBuilder.copyOnWrite();
            callSessionBuilder.isBuilt = false;
        }
        CallSession session = (CallSession) callSessionBuilder.instance;
        // Each field write is paired with a presence bit: 1 with sourceId, 2 with targetId, 4 with
        // sourceType, 8 with targetType and 0x10 with extra.
        session.presenceBits |= 1;
        session.sourceId = sourceId;
        // When there are no clusters, the result has sourceType 2 and targetType 7, with no
        // targetId and no entries.
        if (clustersForExperiment.isEmpty()) {
            if (callSessionBuilder.isBuilt) {
                callSessionBuilder.copyOnWrite();
                callSessionBuilder.isBuilt = false;
            }
            CallSession emptySession = (CallSession) callSessionBuilder.instance;
            emptySession.sourceType = 2;
            emptySession.presenceBits |= 4;
            emptySession.targetType = 7;
            emptySession.presenceBits |= 8;
            return (CallSession) callSessionBuilder.build();
        }
        // targetId takes the version of the first cluster in the returned list.
        long bestVersion = ((SpamEmbeddingsCluster) clustersForExperiment.get(0)).version;
        if (callSessionBuilder.isBuilt) {
            callSessionBuilder.copyOnWrite();
            callSessionBuilder.isBuilt = false;
        }
        CallSession versionedSession = (CallSession) callSessionBuilder.instance;
        versionedSession.presenceBits |= 2;
        versionedSession.targetId = bestVersion;
        List batches = new ArrayList<>();
        for (SpamEmbeddingsCluster spamEmbeddingsCluster : (List<SpamEmbeddingsCluster>) clustersForExperiment) {
            batches.add(spamEmbeddingsCluster.cluster);
        }
        ArrayList records = new ArrayList<>();
        for (SpamRequestBatch batch : (List<SpamRequestBatch>) batches) {
            Iterator tagIterator = batch.tags.iterator();
            // Each batch starts with an empty identifier and a 1000.0 sentinel. Size mismatches
            // also score 1000.0, and the later test is strict, so a batch whose tags all mismatch,
            // or which has no tags, keeps the empty identifier and score 1000.0.
            String closestIdentifier = "";
            double closestDistance = 1000.0d;
            while (tagIterator.hasNext()) {
                IdentifiedValues identifiedValues = (IdentifiedValues) tagIterator.next();
                List values = identifiedValues.values;
                double distance;
                // A vector whose length differs from the embedding is logged with both sizes and
                // given the 1000.0 fallback distance.
                if (embeddingList.size() != values.size()) {
                    LogBuilder logApi = (LogBuilder) HeuristicEmbeddingMatcher.logger.atWarning();
                    logApi.withLogSite("com/android/dialer/embeddingspam/impl/HeuristicEmbeddingMatcher",
                            "getDistanceForEmbeddings", 112, "HeuristicEmbeddingMatcher.java");
                    logApi.log("float size mismatch %d:%d", embeddingList.size(), values.size());
                    distance = 1000.0d;
                } else {
                    // Euclidean distance between the embedding and the tagged values.
                    double sumOfSquares = 0.0d;
                    for (int i = 0; i < embeddingList.size(); i++) {
                        sumOfSquares += Math.pow((Float) embeddingList.get(i) - (Float) values.get(i), 2.0d);
                    }
                    distance = Math.sqrt(sumOfSquares);
                }
                // Strict less-than keeps the earliest tag when two tags have the same distance.
                if (distance < closestDistance) {
                    closestIdentifier = identifiedValues.identifier;
                    closestDistance = distance;
                }
            }
            // Builds one record per batch: the label is the batch name, the value is the nearest
            // tag's identifier, and the score is its distance.
            MessageBuilder callRecordBuilder = CallRecord.defaultInstance.newBuilder();
            String labelStr = batch.name;
            if (callRecordBuilder.isBuilt) {
                callRecordBuilder.copyOnWrite();
                callRecordBuilder.isBuilt = false;
            }
            CallRecord record = (CallRecord) callRecordBuilder.instance;
            record.presenceBits |= 1;
            record.label = labelStr;
            record.presenceBits |= 2;
            record.value = closestIdentifier;
            record.presenceBits |= 4;
            record.score = closestDistance;
            records.add((CallRecord) callRecordBuilder.build());
        }
        // Sorting by ascending score puts the closest batch at index 0. records cannot be empty
        // here, because every cluster adds exactly one record.
        Collections.sort(records, DistanceComparator.BY_DISTANCE);
        // Entries keep at most the flagged number of closest records, with a default of 3. For
        // example, 5 records with the default log records 0 to 2, and 2 records log both.
        List subList = records.subList(0, Math.min(heuristicEmbeddingMatcher.flags.getInt("number_of_close_embeddings_to_log", 3), records.size()));
        if (callSessionBuilder.isBuilt) {
            callSessionBuilder.copyOnWrite();
            callSessionBuilder.isBuilt = false;
        }
        CallSession entriesSession = (CallSession) callSessionBuilder.instance;
        entriesSession.ensureEntriesCapacity();
        MessageBuilder.addAll(subList, entriesSession.entries);
        CallRecord callRecord = (CallRecord) records.get(0);
        double closestScore = callRecord.score;
        // The threshold flag is in thousandths, so the default 300 gives 0.3. A closest score of
        // 0.25 or exactly 0.3 is an absolute match.
        double matchThreshold = heuristicEmbeddingMatcher.flags.getLong("embeddings_absolute_match_threshold", 300L);
        Double.isNaN(matchThreshold);
        if (Boolean.valueOf(closestScore <= matchThreshold / 1000.0d).booleanValue()) {
            if (callSessionBuilder.isBuilt) {
                callSessionBuilder.copyOnWrite();
                callSessionBuilder.isBuilt = false;
            }
            // An absolute match sets sourceType 1 and targetType 1, and carries the closest record
            // as extra.
            CallSession matchSession = (CallSession) callSessionBuilder.instance;
            matchSession.sourceType = 1;
            matchSession.presenceBits |= 4;
            matchSession.targetType = 1;
            matchSession.presenceBits |= 8;
            matchSession.extra = callRecord;
            matchSession.presenceBits |= 0x10;
            return (CallSession) callSessionBuilder.build();
        }
        // When the closest score exceeds the no-match cutoff (default 0.7), the heuristic is
        // skipped and the method ends with targetType 2.
        if (!heuristicEmbeddingMatcher.exceedsNoMatchThreshold(callRecord).booleanValue()) {
            // With the default distance of 10, fewer than 11 records means the loop body never
            // runs, so the method returns targetType 5.
            int farClusterDistance = heuristicEmbeddingMatcher.flags.getInt("embeddings_far_cluster_distance", 10);
            int index = 0;
            CallRecord heuristicMatch = null;
            // Compare each record with the one a fixed number of places further on.
            while (true) {
                // The loop stops when the far index leaves the list. With 12 records and distance
                // 10, only indices 0 and 1 are compared.
                int farIndex = index + farClusterDistance;
                if (farIndex >= records.size()) {
                    break;
                }
                CallRecord nearRecord = (CallRecord) records.get(index);
                CallRecord farRecord = (CallRecord) records.get(farIndex);
                // Records are sorted, so once a near record is past the no-match cutoff, every
                // later one is too, and scanning stops.
                if (heuristicEmbeddingMatcher.exceedsNoMatchThreshold(nearRecord).booleanValue()) {
                    break;
                }
                // The threshold flag is in thousandths, so the default 1500 gives 1.5. A near
                // score of 0.4 with a far score of 0.7 gives 1.75, which qualifies.
                double distanceRatio = farRecord.score / nearRecord.score;
                double heuristicThreshold = heuristicEmbeddingMatcher.flags.getLong("embeddings_heuristic_match_threshold", 1500L);
                Double.isNaN(heuristicThreshold);
                if (distanceRatio >= heuristicThreshold / 1000.0d) {
                    // A second qualifying record makes the result ambiguous: sourceType 2 and
                    // targetType 4, with no extra.
                    if (heuristicMatch != null) {
                        if (callSessionBuilder.isBuilt) {
                            callSessionBuilder.copyOnWrite();
                            callSessionBuilder.isBuilt = false;
                        }
                        CallSession ambiguousSession = (CallSession) callSessionBuilder.instance;
                        ambiguousSession.sourceType = 2;
                        ambiguousSession.presenceBits |= 4;
                        ambiguousSession.targetType = 4;
                        ambiguousSession.presenceBits |= 8;
                        return (CallSession) callSessionBuilder.build();
                    }
                    heuristicMatch = nearRecord;
                }
                index++;
            }
            // Exactly one qualifying record sets sourceType 1 and targetType 3, and carries that
            // record as extra.
            if (heuristicMatch != null) {
                if (callSessionBuilder.isBuilt) {
                    callSessionBuilder.copyOnWrite();
                    callSessionBuilder.isBuilt = false;
                }
                CallSession heuristicSession = (CallSession) callSessionBuilder.instance;
                heuristicSession.sourceType = 1;
                heuristicSession.presenceBits |= 4;
                heuristicSession.targetType = 3;
                heuristicSession.presenceBits |= 8;
                heuristicSession.extra = heuristicMatch;
                heuristicSession.presenceBits |= 0x10;
                return (CallSession) callSessionBuilder.build();
            }
            // When no record qualifies, the result has sourceType 2 and targetType 5.
            if (callSessionBuilder.isBuilt) {
                callSessionBuilder.copyOnWrite();
                callSessionBuilder.isBuilt = false;
            }
            CallSession noHeuristicSession = (CallSession) callSessionBuilder.instance;
            noHeuristicSession.sourceType = 2;
            noHeuristicSession.presenceBits |= 4;
            noHeuristicSession.targetType = 5;
            noHeuristicSession.presenceBits |= 8;
            return (CallSession) callSessionBuilder.build();
        }
        // Reached only when the closest score exceeds the no-match cutoff; the result has
        // sourceType 2 and targetType 2.
        if (callSessionBuilder.isBuilt) {
            callSessionBuilder.copyOnWrite();
            callSessionBuilder.isBuilt = false;
        }
        CallSession noMatchSession = (CallSession) callSessionBuilder.instance;
        noMatchSession.sourceType = 2;
        noMatchSession.presenceBits |= 4;
        noMatchSession.targetType = 2;
        noMatchSession.presenceBits |= 8;
        return (CallSession) callSessionBuilder.build();
    }
}
