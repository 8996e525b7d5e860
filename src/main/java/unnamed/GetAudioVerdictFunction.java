/*
 * Turns one captured AudioFrame into a CallSession spam verdict. Some frames get a verdict that
 * holds only a targetType code: a frame whose source was lost, one that is short after a format
 * change, or one whose resampling fails. Otherwise its 16-bit samples are resampled to 8000 Hz and
 * passed to impl.matchSamples in windows of 22050 samples. With a positive step from
 * impl.clock.a() the windows slide over the whole clip, and the first verdict with presence bit 16
 * wins, else the one with the lowest first-entry score; otherwise only the first window is
 * matched. Every returned verdict reports the frame's own sample rate in timestamp.
 */
package unnamed;

import com.android.dialer.audioresampler.impl.AudioResamplerImpl;

import java.nio.ByteOrder;
import java.util.Arrays;

final class GetAudioVerdictFunction implements Function {
    private final EmbeddingSpamImpl impl;

    public GetAudioVerdictFunction(EmbeddingSpamImpl impl) {
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        EmbeddingSpamImpl impl = this.impl;
        AudioFrame audioFrame = (AudioFrame) obj;
        // This builder backs every early return and the catch block, so setting timestamp and bit
        // 32 here makes those verdicts report the sample rate too.
        MessageBuilder builder = CallSession.defaultInstance.n();
        long rate = audioFrame.sampleRate;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        CallSession callSession = (CallSession) builder.b;
        callSession.presenceBits |= 32;
        callSession.timestamp = rate;
        int readResult = audioFrame.readResult;
        // readResult 1 (state 0) is a good read, 2 a lost source ending in targetType 10, and 3 a
        // changed format that is logged and then processed; other values go on unlogged.
        int state = readResult - 1;
        CallSession best = null;
        if (readResult == 0) {
            throw null;
        }
        if (state != 0) {
            if (state == 1) {
                LogBuilder logApi = (LogBuilder) EmbeddingSpamImpl.logger.atWarning();
                logApi.X("com/android/dialer/embeddingspam/impl/EmbeddingSpamImpl", "getAudioCallSpamVerdictInternal", 112, "EmbeddingSpamImpl.java");
                logApi.q("audio source lost embedding cannot be generated");
                if (builder.c) {
                    builder.l();
                    builder.c = false;
                }
                ((CallSession) builder.b).targetType = 10;
                // Presence bit 8 accompanies every targetType set in this class.
                CallSession verdict = (CallSession) builder.b;
                verdict.presenceBits |= 8;
                return (CallSession) builder.build();
            }
            if (state == 2) {
                LogBuilder logApi = (LogBuilder) EmbeddingSpamImpl.logger.atWarning();
                logApi.X("com/android/dialer/embeddingspam/impl/EmbeddingSpamImpl", "getAudioCallSpamVerdictInternal", 108, "EmbeddingSpamImpl.java");
                logApi.q("audio format changed and may generate none or fewer embeddings than expected");
            }
        } else {
            LogBuilder logApi = (LogBuilder) EmbeddingSpamImpl.logger.atInfo();
            logApi.X("com/android/dialer/embeddingspam/impl/EmbeddingSpamImpl", "getAudioCallSpamVerdictInternal", 115, "EmbeddingSpamImpl.java");
            logApi.q("Successfully retrieved call audio.");
        }
        int length = audioFrame.data.E().length;
        int sampleRate = audioFrame.sampleRate;
        // Estimates the 8 kHz sample count before resampling: bytes halved for 16-bit samples,
        // scaled by 8000 over the rate. 44100 bytes at 8000 Hz give 44100*8000/16000 = 22050, just
        // one window; at 16000 Hz they give 11025 and fail.
        if (((length * 8000L) / (sampleRate + sampleRate)) < 22050) {
            // Only a short frame read after a format change gets a targetType 9 verdict; any other
            // short frame throws.
            if (audioFrame.readResult == 3) {
                if (builder.c) {
                    builder.l();
                    builder.c = false;
                }
                ((CallSession) builder.b).targetType = 9;
                CallSession verdict = (CallSession) builder.b;
                verdict.presenceBits |= 8;
                return (CallSession) builder.build();
            }
            throw new IllegalStateException(String.format("Not enough audio samples for one embedding to be calculated, the number of given samples is %d", Integer.valueOf(length >> 1)));
        }
        short[] samples = new short[length >> 1];
        // Decodes the bytes as 16-bit samples in native byte order; an odd trailing byte is left
        // out because the array holds length/2 shorts.
        audioFrame.data.j().order(ByteOrder.nativeOrder()).asShortBuffer().get(samples);
        try {
            int inputRate = audioFrame.sampleRate;
            if (inputRate != 8000) {
                AudioResamplerImpl audioResamplerImpl = impl.audioResampler;
                if (inputRate > 0) {
                    audioResamplerImpl.resampler.get();
                    samples = AudioResamplerImpl.resampleAudioNative(samples, inputRate, 8000);
                    // Becomes a targetType 8 verdict in the catch block.
                    if (samples.length == 0) {
                        throw new EmbeddingSpamException();
                    }
                } else {
                    throw new IllegalArgumentException("resampleAudio must be called with an inputSampleRate greater than 0");
                }
            }
            // Rechecked because the earlier count was only an estimate.
            boolean enoughSamples = samples.length >= 22050;
            Checks.checkArgument(enoughSamples, "Not enough audio samples to generate one embedding.");
            MessageBuilder resultBuilder;
            if ((Long) impl.clock.a() > 0L) {
                // Slide a window of 22050 samples over the audio, advancing by the configured stride.
                int offset = 0;
                while (true) {
                    // With step 8000 and 40000 samples the windows start at 0, 8000 and 16000;
                    // offset 24000 stops the loop since 46050 exceeds 40000.
                    int end = offset + 22050;
                    if (end > samples.length) {
                        // best is set here, since the first window fits whenever samples.length is
                        // at least 22050 and always replaces a null best.
                        resultBuilder = (MessageBuilder) best.dynamicMethod(5);
                        resultBuilder.mergeFrom(best);
                        break;
                    }
                    Codec windowResult = impl.matchSamples(Arrays.copyOfRange(samples, offset, end));
                    MessageBuilder windowBuilder = (MessageBuilder) windowResult.dynamicMethod(5);
                    windowBuilder.mergeFrom(windowResult);
                    CallSession window = (CallSession) windowBuilder.b;
                    // A copy of the extra record gets the window's start offset in 8 kHz samples
                    // as timestampMillis, so offset 16000 means two seconds in.
                    if ((window.presenceBits & 16) != 0) {
                        Codec match = window.extra;
                        if (match == null) {
                            match = CallRecord.defaultInstance;
                        }
                        MessageBuilder matchBuilder = (MessageBuilder) match.dynamicMethod(5);
                        matchBuilder.mergeFrom(match);
                        long sampleOffset = offset;
                        if (matchBuilder.c) {
                            matchBuilder.l();
                            matchBuilder.c = false;
                        }
                        CallRecord matchMessage = (CallRecord) matchBuilder.b;
                        matchMessage.presenceBits |= 8;
                        matchMessage.timestampMillis = sampleOffset;
                        if (windowBuilder.c) {
                            windowBuilder.l();
                            windowBuilder.c = false;
                        }
                        CallSession windowMessage = (CallSession) windowBuilder.b;
                        CallRecord builtMatch = (CallRecord) matchBuilder.build();
                        builtMatch.getClass();
                        windowMessage.extra = builtMatch;
                        windowMessage.presenceBits |= 16;
                    }
                    // Each entry is stamped with the same offset and written back at its index.
                    for (int k = 0; k < ((CallSession) windowBuilder.b).entries.size(); k++) {
                        Codec match = (CallRecord) ((CallSession) windowBuilder.b).entries.get(k);
                        MessageBuilder matchBuilder = (MessageBuilder) match.dynamicMethod(5);
                        matchBuilder.mergeFrom(match);
                        long sampleOffset = offset;
                        if (matchBuilder.c) {
                            matchBuilder.l();
                            matchBuilder.c = false;
                        }
                        CallRecord matchMessage = (CallRecord) matchBuilder.b;
                        matchMessage.presenceBits |= 8;
                        matchMessage.timestampMillis = sampleOffset;
                        if (windowBuilder.c) {
                            windowBuilder.l();
                            windowBuilder.c = false;
                        }
                        CallSession windowMessage = (CallSession) windowBuilder.b;
                        CallRecord builtMatch = (CallRecord) matchBuilder.build();
                        builtMatch.getClass();
                        windowMessage.ensureEntriesCapacity();
                        windowMessage.entries.set(k, builtMatch);
                    }
                    CallSession windowVerdict = (CallSession) windowBuilder.build();
                    // A window with an extra record ends the search at once, before any score
                    // comparison.
                    if ((windowVerdict.presenceBits & 16) != 0) {
                        resultBuilder = (MessageBuilder) windowVerdict.dynamicMethod(5);
                        resultBuilder.mergeFrom(windowVerdict);
                        break;
                    }
                    // Keep the verdict whose first match has the lowest score.
                    if (best == null || best.entries.size() == 0 || windowVerdict != null && windowVerdict.entries.size() != 0
                            && !(((CallRecord) best.entries.get(0)).score <= ((CallRecord) windowVerdict.entries.get(0)).score)) {
                        // A best without entries is always replaced, and ties keep the earlier
                        // window: scores 0.7 then 0.4 pick the second, 0.4 then 0.4 keep the
                        // first.
                        best = windowVerdict;
                    }
                    offset = (int) (offset + (Long) impl.clock.a());
                }
            } else {
                // A step of zero or less matches only the first 22050 samples.
                Codec fullWindow = impl.matchSamples(Arrays.copyOf(samples, 22050));
                resultBuilder = (MessageBuilder) fullWindow.dynamicMethod(5);
                resultBuilder.mergeFrom(fullWindow);
            }
            // Replaces any timestamp from matchSamples with the frame's original rate, not the
            // 8000 Hz used for matching.
            long resultRate = audioFrame.sampleRate;
            if (resultBuilder.c) {
                resultBuilder.l();
                resultBuilder.c = false;
            }
            CallSession result = (CallSession) resultBuilder.b;
            result.presenceBits |= 32;
            result.timestamp = resultRate;
            return (CallSession) resultBuilder.build();
        } catch (EmbeddingSpamException unused) {
            if (builder.c) {
                builder.l();
                builder.c = false;
            }
            ((CallSession) builder.b).targetType = 8;
            CallSession verdict = (CallSession) builder.b;
            verdict.presenceBits |= 8;
            return (CallSession) builder.build();
        }
    }
}
