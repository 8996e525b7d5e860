/*
 * Holds the state shared by the speech pipeline: the recognizer config, the channel the audio pump
 * writes to, the started flag that keeps the pump looping, and a buffer of captured audio. As an
 * audio sink it appends incoming bytes to that buffer under audioLock. When recording is enabled,
 * the result listener later copies and empties the buffer. It also chooses the language tag, and
 * it runs listener work through a sequential executor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.speech.SpeechRecognizer;

import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class SodaSpeechRecognizer implements AudioSink {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer");
    public SpeechRecognizer speechRecognizer;
    public Uri audioUri;
    public int audioFd;
    public ParcelFileDescriptor[] pipe;
    public FileChannel audioChannel;
    public RecognizerContext config;
    public byte[] audioBuffer;
    public int audioBufferLength;
    public final Object audioLock;
    public final Context context;
    public final ListeningExecutorService backgroundExecutor;
    private final BindingProvider enabledFlag;
    /**
     * Volatile, so the pump thread sees started cleared by another thread on its next loop check.
     */
    public volatile boolean started;
    public final TranscriptionTypeResolver resultBuilder;
    public final SpeechRecognitionListener listener;
    public final Executor executor;

    public SodaSpeechRecognizer(final Context context, final ListeningExecutorService backgroundExecutor, final ListeningExecutorService listeningExecutor, final BindingProvider enabledFlag) {
        this.audioLock = new Object();
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.enabledFlag = enabledFlag;
        this.started = false;
        this.resultBuilder = new TranscriptionTypeResolver();
        this.listener = new SpeechRecognitionListener(this);
        // Wrapping the listening executor makes submitted tasks run one at a time in submission
        // order.
        this.executor = MoreExecutors.newSequentialExecutor(listeningExecutor);
    }

    public final String getLocaleTag() {
        // Japanese is chosen only when the flag is on and the current locale's tag exactly equals
        // Japan's "ja-JP". Anything else falls back to "en-US", including a plain "ja" locale.
        if ((Boolean) this.enabledFlag.a() && Locale.JAPAN.toLanguageTag().equals(DialerStrings.getCurrentLocale(this.context).toLanguageTag())) {
            return Locale.JAPAN.toLanguageTag();
        }
        return Locale.US.toLanguageTag();
    }

    @Override
    public final void onAudioData(final byte[] array) {
        // The buffer must already exist, which AudioStreamOpener ensures by allocating it before
        // registering this sink.
        synchronized (this.audioLock) {
            final int length = array.length;
            final int required = this.audioBufferLength + length;
            final int capacity = this.audioBuffer.length;
            // Grow to at least double the current capacity so repeated appends stay cheap
            if (required > capacity) {
                // Example: with capacity 65536, 65500 bytes stored and 100 arriving, 65600 are
                // needed and the buffer grows to 131072. If 200000 bytes arrive into an empty
                // buffer of that size, it grows to exactly 200000.
                this.audioBuffer = Arrays.copyOf(this.audioBuffer, Math.max(required, capacity + capacity));
            }
            System.arraycopy(array, 0, this.audioBuffer, this.audioBufferLength, length);
            this.audioBufferLength += length;
        }
    }
}
