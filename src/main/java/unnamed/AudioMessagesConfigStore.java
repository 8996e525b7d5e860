package unnamed;

import android.content.Context;

import java.io.File;
import java.io.OutputStream;

public final class AudioMessagesConfigStore {
    public static final sgt LOG = sgt.g("com/google/android/libraries/micore/telephony/common/audiomessages/AudioMessagesConfiguration");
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

    public final synchronized void updateConfig(AudioMessageConfigUpdate newValues) {
        tos builder = (tos) this.config.I(5);
        builder.t(this.config);
        String voiceId = newValues.voiceId;
        String text = newValues.text;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        AudioMessagesConfigProto message = (AudioMessagesConfigProto) builder.b;
        voiceId.getClass();
        message.a = voiceId;
        text.getClass();
        message.b = text;
        AudioMessagesConfigProto newConfig = (AudioMessagesConfigProto) builder.r();
        if (!newConfig.equals(this.config)) {
            slp output = smb.a(this.file);
            byte[] bytes = newConfig.f();
            rwk.q(bytes);
            sly closer = sly.a();

            try {
                OutputStream stream = output.a();
                closer.d(stream);
                stream.write(bytes);
                stream.flush();
            } catch (Throwable e) {
                throw closer.b(e);
            } finally {
                closer.close();

            }

            this.file.getPath();
            this.config = newConfig;
        }
    }
}
