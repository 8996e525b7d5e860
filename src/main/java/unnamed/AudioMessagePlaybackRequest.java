/*
 * Describes one playback request as four Optionals: message id, audio file, message text and voice
 * id. The ofFile and ofText factories each fill exactly one of audioFile or messageText and leave
 * the other three empty. equals, hashCode and toString cover all four parts, so two requests match
 * only when every part matches.
 */
package unnamed;

import java.io.File;
import java.util.Optional;

public final class AudioMessagePlaybackRequest {
    private Optional messageId;
    public Optional audioFile;
    public Optional messageText;
    public Optional voiceId;

    public AudioMessagePlaybackRequest() {
    }

    /**
     * Each Optional must itself be non-null; an absent part is passed as Optional.empty(). The
     * checks run in argument order, so the first null argument determines the exception message.
     */
    public AudioMessagePlaybackRequest(Optional messageId, Optional audioFile, Optional messageText, Optional voiceId) {
        if (messageId == null) {
            throw new NullPointerException("Null messageId");
        }
        this.messageId = messageId;
        if (audioFile == null) {
            throw new NullPointerException("Null audioFile");
        }
        this.audioFile = audioFile;
        if (messageText == null) {
            throw new NullPointerException("Null messageText");
        }
        this.messageText = messageText;
        if (voiceId == null) {
            throw new NullPointerException("Null voiceId");
        }
        this.voiceId = voiceId;
    }

    /**
     * Only audioFile is present. Optional.of throws NullPointerException if file is null.
     */
    public static AudioMessagePlaybackRequest ofFile(File file) {
        return new AudioMessagePlaybackRequest(Optional.empty(), Optional.of(file), Optional.empty(), Optional.empty());
    }

    /**
     * Only messageText is present. A null text throws from Optional.of, so a text request always
     * has a value.
     */
    public static AudioMessagePlaybackRequest ofText(String text) {
        return new AudioMessagePlaybackRequest(Optional.empty(), Optional.empty(), Optional.of(text), Optional.empty());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AudioMessagePlaybackRequest) {
            AudioMessagePlaybackRequest that = (AudioMessagePlaybackRequest) obj;
            return messageId.equals(that.messageId) && audioFile.equals(that.audioFile)
                    && messageText.equals(that.messageText) && voiceId.equals(that.voiceId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the four hashes in field order, each step being (previous ^ 1000003) * 1000003 ^
        // next. This stays consistent with equals, which compares the same four Optionals.
        return (((messageId.hashCode() ^ 1000003) * 1000003 ^ audioFile.hashCode()) * 1000003
                ^ messageText.hashCode()) * 1000003 ^ voiceId.hashCode();
    }

    @Override
    public final String toString() {
        String messageIdText = String.valueOf(messageId);
        String audioFileText = String.valueOf(audioFile);
        String messageTextText = String.valueOf(messageText);
        String voiceIdText = String.valueOf(voiceId);
        // 75 is the length of the fixed text: "AudioMessagePlaybackRequest{messageId=" (38) + ",
        // audioFile=" (12) + ", messageText=" (14) + ", voiceId=" (10) + "}" (1).
        StringBuilder stringBuilder = new StringBuilder(messageIdText.length() + 75 + audioFileText.length()
                + messageTextText.length() + voiceIdText.length());
        stringBuilder.append("AudioMessagePlaybackRequest{messageId=");
        stringBuilder.append(messageIdText);
        stringBuilder.append(", audioFile=");
        stringBuilder.append(audioFileText);
        stringBuilder.append(", messageText=");
        stringBuilder.append(messageTextText);
        stringBuilder.append(", voiceId=");
        stringBuilder.append(voiceIdText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
