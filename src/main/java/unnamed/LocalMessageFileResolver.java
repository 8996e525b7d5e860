/*
 * Checks the result of a file lookup for a playback request. An empty Optional is logged at severe
 * level and becomes a failed future holding a CallAvatarException. A present File is returned as
 * an immediate future. The log and the exception text describe the request by the first field it
 * has among audio file name, voice id with text, or text alone.
 */
package unnamed;

import java.io.File;
import java.util.Optional;

final class LocalMessageFileResolver implements AsyncFunction {
    private final IncomingCallFlowManager manager;
    private final AudioMessagePlaybackRequest request;

    public LocalMessageFileResolver(IncomingCallFlowManager incomingCallFlowManager, AudioMessagePlaybackRequest audioMessagePlaybackRequest) {
        this.manager = incomingCallFlowManager;
        this.request = audioMessagePlaybackRequest;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        AudioMessagePlaybackRequest audioMessagePlaybackRequest = this.request;
        // The input must be an Optional, and when present it must hold a File, or the casts fail.
        Optional optional = (Optional) obj;
        if (!optional.isPresent()) {
            // audioFile wins over voiceId, and a missing messageText prints as empty: voice "v1"
            // without text gives "Voice=v1 Text=".
            String format = audioMessagePlaybackRequest.audioFile.isPresent() ? String.format("File=%s", ((File) audioMessagePlaybackRequest.audioFile.get()).getName()) : audioMessagePlaybackRequest.voiceId.isPresent() ? String.format("Voice=%s Text=%s", audioMessagePlaybackRequest.voiceId.get(), audioMessagePlaybackRequest.messageText.orElse("")) : String.format("Text=%s", audioMessagePlaybackRequest.messageText.orElse(""));
            IncomingCallFlowManager.LOG.atSevere().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$getLocalMessageFile$26", 772, "IncomingCallFlowManager.java").log("%d:Requested audio file does not exist: %s", incomingCallFlowManager.instanceId, format);
            String valueOf = String.valueOf(format);
            // format always starts with File=, Voice= or Text=, so its length is never zero and
            // the message is the fixed prefix followed by that description.
            return Futures.immediateFailedFuture(new CallAvatarException(valueOf.length() != 0 ? "Message audio file does not exist for: ".concat(valueOf) : new String("Message audio file does not exist for: ")));
        }
        return Futures.immediateFuture((File) optional.get());
    }
}
