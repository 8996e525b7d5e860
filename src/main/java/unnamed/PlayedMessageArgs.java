/*
 * Describes one event in playing an audio message: the request, an int status, the playback id,
 * and an optional duration and progress. The static factories fix the status and which optionals
 * are filled. started uses 1 with the duration and progress 0, inProgress uses 2 with the given
 * progress, finished uses 3 with progress 100, and interrupted uses 4 with both empty. All of them
 * go through create() and the checking constructor, and equals and hashCode cover all five fields.
 */
package unnamed;

import java.util.Optional;

public final class PlayedMessageArgs {
    public AudioMessagePlaybackRequest message;
    /**
     * Only 1 to 4 come from the factories; toString prints any value outside 1 to 3 as
     * INTERRUPTED_WHILE_PLAYED.
     */
    public int playStatus;
    public String playbackId;
    public Optional durationMs;
    public Optional progress;

    /**
     * Skips the null checks and leaves the fields null, so hashCode and toString throw
     * NullPointerException until the fields are set.
     */
    public PlayedMessageArgs() {
    }

    /**
     * Checks run in field order, so when several arguments are null the exception names the first
     * of them.
     */
    public PlayedMessageArgs(AudioMessagePlaybackRequest audioMessagePlaybackRequest, int playStatus, String playbackId, Optional durationMs, Optional progress) {
        if (audioMessagePlaybackRequest == null) {
            throw new NullPointerException("Null message");
        }
        this.message = audioMessagePlaybackRequest;
        this.playStatus = playStatus;
        if (playbackId == null) {
            throw new NullPointerException("Null playbackId");
        }
        this.playbackId = playbackId;
        if (durationMs == null) {
            throw new NullPointerException("Null durationMs");
        }
        this.durationMs = durationMs;
        if (progress == null) {
            throw new NullPointerException("Null progress");
        }
        this.progress = progress;
    }

    public static PlayedMessageArgs started(AudioMessagePlaybackRequest audioMessagePlaybackRequest, String playbackId, int durationMs) {
        return create(audioMessagePlaybackRequest, 1, playbackId, Optional.of(Integer.valueOf(durationMs)), Optional.of(0));
    }

    public static PlayedMessageArgs finished(AudioMessagePlaybackRequest audioMessagePlaybackRequest, String playbackId) {
        return create(audioMessagePlaybackRequest, 3, playbackId, Optional.empty(), Optional.of(100));
    }

    /**
     * progress is stored as given, with no range check.
     */
    public static PlayedMessageArgs inProgress(AudioMessagePlaybackRequest audioMessagePlaybackRequest, String playbackId, int progress) {
        return create(audioMessagePlaybackRequest, 2, playbackId, Optional.empty(), Optional.of(Integer.valueOf(progress)));
    }

    public static PlayedMessageArgs interrupted(AudioMessagePlaybackRequest audioMessagePlaybackRequest, String playbackId) {
        return create(audioMessagePlaybackRequest, 4, playbackId, Optional.empty(), Optional.empty());
    }

    /**
     * Every factory ends here, so the constructor's null checks apply to all of them.
     */
    public static PlayedMessageArgs create(AudioMessagePlaybackRequest audioMessagePlaybackRequest, int playStatus, String playbackId, Optional durationMs, Optional progress) {
        return new PlayedMessageArgs(audioMessagePlaybackRequest, playStatus, playbackId, durationMs, progress);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayedMessageArgs)) {
            return false;
        }
        PlayedMessageArgs playedMessageArgs = (PlayedMessageArgs) obj;
        if (this.message.equals(playedMessageArgs.message) && this.playStatus == playedMessageArgs.playStatus && this.playbackId.equals(playedMessageArgs.playbackId) && this.durationMs.equals(playedMessageArgs.durationMs) && this.progress.equals(playedMessageArgs.progress)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return ((((((((this.message.hashCode() ^ 1000003) * 1000003) ^ this.playStatus) * 1000003) ^ this.playbackId.hashCode()) * 1000003) ^ this.durationMs.hashCode()) * 1000003) ^ this.progress.hashCode();
    }

    public final String toString() {
        String messageText = String.valueOf(this.message);
        int status = this.playStatus;
        // For example, status 2 prints PLAYBACK_IN_PROGRESS, while 4 and any unknown value fall
        // through to INTERRUPTED_WHILE_PLAYED.
        String statusText = status != 1 ? status != 2 ? status != 3 ? "INTERRUPTED_WHILE_PLAYED" : "FINISHED_PLAYING" : "PLAYBACK_IN_PROGRESS" : "STARTED_PLAYING";
        String id = this.playbackId;
        String durationText = String.valueOf(this.durationMs);
        String progressText = String.valueOf(this.progress);
        // id.length() is called without String.valueOf because the checking constructor never
        // stores a null playbackId.
        StringBuilder sb = new StringBuilder(messageText.length() + 77 + statusText.length() + id.length() + durationText.length() + progressText.length());
        sb.append("PlayedMessageArgs{message=");
        sb.append(messageText);
        sb.append(", playStatus=");
        sb.append(statusText);
        sb.append(", playbackId=");
        sb.append(id);
        sb.append(", durationMs=");
        sb.append(durationText);
        sb.append(", progress=");
        sb.append(progressText);
        sb.append("}");
        return sb.toString();
    }
}
