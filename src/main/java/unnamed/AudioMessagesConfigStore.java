/*
 * Keeps the audio messages configuration in memory and mirrors it to a file in the app's files
 * directory. It starts from the default instance. updateConfig copies the current config,
 * overwrites both fields and writes the file only when the result differs.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class AudioMessagesConfigStore {
    public static final Logger5 LOG = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/audiomessages/AudioMessagesConfiguration");
    /**
     * Replaced only after a successful write, so memory never holds a config that failed to
     * persist.
     */
    public AudioMessagesConfigProto config;
    public final File file;

    public AudioMessagesConfigStore(Context context) {
        this.config = AudioMessagesConfigProto.DEFAULT_INSTANCE;
        this.file = new File(context.getFilesDir(), "audio_messages_config.proto");
    }

    public static AudioMessagesConfigStore create(Context context) {
        return new AudioMessagesConfigStore(context);
    }


    public final String getVoiceId() {
        return this.config.a;
    }

    /**
     * Synchronized so concurrent updates cannot interleave their copy, compare and write steps.
     */
    public final synchronized void updateConfig(AudioMessageConfigUpdate newValues) throws IOException {
        MessageBuilder builder = (MessageBuilder) this.config.dynamicMethod(5);
        builder.mergeFrom(this.config);
        String voiceId = newValues.voiceId;
        String text = newValues.text;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        AudioMessagesConfigProto message = (AudioMessagesConfigProto) builder.b;
        // getClass() on a null voiceId or text throws NullPointerException before the message is
        // changed.
        voiceId.getClass();
        message.a = voiceId;
        text.getClass();
        message.b = text;
        AudioMessagesConfigProto newConfig = (AudioMessagesConfigProto) builder.build();
        // Unchanged values skip the write entirely.
        if (!newConfig.equals(this.config)) {
            FileByteSink output = FileSinks.a(this.file);
            byte[] bytes = newConfig.toByteArray();
            Checks.checkNotNull(bytes);
            // The Closer closes the stream in every case, and the caught Throwable is rethrown
            // through it.
            Closer closer = Closer.create();

            try {
                OutputStream stream = output.a();
                closer.register(stream);
                stream.write(bytes);
                stream.flush();
            } catch (Throwable e) {
                throw closer.rethrow(e);
            } finally {
                closer.close();

            }

            this.file.getPath();
            // Reached only if the write and close completed without throwing.
            this.config = newConfig;
        }
    }
}
