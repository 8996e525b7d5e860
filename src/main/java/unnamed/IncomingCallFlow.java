/*
 * Operations on an incoming call flow; all of them except isActive and stop2 return a
 * ListenableFuture.
 */
package unnamed;

import java.util.Optional;

public interface IncomingCallFlow {
    boolean isActive();
    ListenableFuture pauseCall(Optional message);
    void stop2();
    ListenableFuture playPrompt(AudioMessagePlaybackRequest firstMessage, AudioMessagePlaybackRequest secondMessage);
    ListenableFuture playUserIntent(UserIntent userIntent);
    ListenableFuture setMuted(boolean muted);
    ListenableFuture startCall(Optional message);
}
