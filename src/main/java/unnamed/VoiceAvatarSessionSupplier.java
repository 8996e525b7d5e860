/*
 * Creates a new avatar session for a voice call on each get. It maps the optional factory through
 * CallSnapshotMapper to an optional AudioPlaybackCallback. It then uses the local session factory
 * when the Boolean read from speechEnabledFlag is true and the platform reports speech recognition
 * available, and the fallback factory otherwise; a present callback is passed as an extra
 * argument. Every session is created for ChannelType.VOICE_CALL with the state's call type and the
 * listening executor.
 */
package unnamed;

import android.content.Context;
import android.speech.SpeechRecognizer;

import java.util.Optional;

final class VoiceAvatarSessionSupplier implements Lazy {
    private final CallScreenState2 state;
    private final Optional avatarSessionFactoryOptional;
    private final BindingProvider speechEnabledFlag;
    private final Context context;
    private final LocalSessionFactory localSessionFactory;
    private final ListeningExecutorService remoteSessionFactory;
    private final VoiceCallSupportChecker fallbackSessionFactory;

    public VoiceAvatarSessionSupplier(CallScreenState2 state, Optional avatarSessionFactoryOptional, BindingProvider speechEnabledFlag, Context context, LocalSessionFactory localSessionFactory, ListeningExecutorService remoteSessionFactory, VoiceCallSupportChecker fallbackSessionFactory) {
        super();
        this.state = state;
        this.avatarSessionFactoryOptional = avatarSessionFactoryOptional;
        this.speechEnabledFlag = speechEnabledFlag;
        this.context = context;
        this.localSessionFactory = localSessionFactory;
        this.remoteSessionFactory = remoteSessionFactory;
        this.fallbackSessionFactory = fallbackSessionFactory;
    }

    @Override  // unnamed.rxa
    public final Object get() {
        CallScreenState2 state = this.state;
        Optional optional = this.avatarSessionFactoryOptional;
        BindingProvider provider2 = this.speechEnabledFlag;
        Context context = this.context;
        LocalSessionFactory localSessionFactory = this.localSessionFactory;
        ListeningExecutorService listeningExecutor = this.remoteSessionFactory;
        VoiceCallSupportChecker fallbackSessionFactory = this.fallbackSessionFactory;
        try {
            // An empty factory optional and an empty mapper result both lead to the branches
            // without a callback.
            Optional audioPlaybackCallback = optional.flatMap(CallSnapshotMapper.INSTANCE);
            if(!audioPlaybackCallback.isPresent()) {
                // The local factory needs both conditions: a false flag or no recognizer on the
                // device sends creation to the fallback factory.
                if(((Boolean) provider2.a()).booleanValue() && SpeechRecognizer.isRecognitionAvailable(context)) {
                    return localSessionFactory.createSession(ChannelType.VOICE_CALL, state.getCallTypeForDialerCall(), listeningExecutor);
                }
                return fallbackSessionFactory.createSession(ChannelType.VOICE_CALL, state.getCallTypeForDialerCall(), listeningExecutor);
            }
            if(((Boolean) provider2.a()).booleanValue() && SpeechRecognizer.isRecognitionAvailable(context)) {
                return localSessionFactory.createSession(ChannelType.VOICE_CALL, state.getCallTypeForDialerCall(), listeningExecutor, (AudioPlaybackCallback) audioPlaybackCallback.get());
            }
            return fallbackSessionFactory.createSession(ChannelType.VOICE_CALL, state.getCallTypeForDialerCall(), listeningExecutor, (AudioPlaybackCallback) audioPlaybackCallback.get());
        }
        catch(AvatarSessionException | CallAvatarException exception) {
            // Both exception types are wrapped in a RuntimeException that keeps the original as
            // its cause.
            throw new RuntimeException("CallScreenState Failed to create a new Avatar Session", ((Throwable)exception));
        }
    }
}
