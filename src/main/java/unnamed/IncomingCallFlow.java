package unnamed;

import java.util.Optional;

/**
 * Operations on a single incoming call flow. startCall and pauseCall take an optional message.
 */
public interface IncomingCallFlow {
    boolean isActive();
    sss pauseCall(Optional message);
    void stop2();
    sss playPrompt(AudioMessagePlaybackRequest firstMessage, AudioMessagePlaybackRequest secondMessage);
    sss playUserIntent(UserIntent userIntent);
    sss setMuted(boolean muted);
    sss startCall(Optional message);
}
