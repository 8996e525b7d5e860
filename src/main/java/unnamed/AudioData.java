/*
 * Holds raw audio bytes together with an Android AudioFormat. Two instances are equal and hash
 * alike when their byte contents and formats match, even if the arrays are different objects.
 */
package unnamed;

import android.media.AudioFormat;

import java.util.Arrays;

public final class AudioData {
    private byte[] audio;
    private AudioFormat format;

    public AudioData() {
    }

    /**
     * The format must be non-null; a null format throws NullPointerException after audio has
     * already been assigned. Audio may be null and is stored as the same array, without a copy.
     */
    public AudioData(byte[] audio, AudioFormat format) {
        this.audio = audio;
        if (format == null) {
            throw new NullPointerException("Null format");
        }
        this.format = format;
    }

    public static AudioData of(byte[] bytes, AudioFormat audioFormat) {
        return new AudioData(bytes, audioFormat);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AudioData) {
            AudioData that = (AudioData) obj;
            // Arrays.equals compares element by element. For example, two distinct arrays holding
            // {1, 2} are equal here when their formats are also equal.
            return Arrays.equals(audio, that.audio) && format.equals(that.format);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the byte-content hash with the format hash through the constant 1000003, matching
        // equals, which compares the same two parts.
        return (Arrays.hashCode(audio) ^ 1000003) * 1000003 ^ format.hashCode();
    }

    @Override
    public final String toString() {
        String audioText = Arrays.toString(audio);
        String formatText = String.valueOf(format);
        // 26 is the length of the fixed text: "AudioData{audio=" (16) + ", format=" (9) + "}" (1).
        // The builder is therefore sized to fit the whole result.
        StringBuilder stringBuilder = new StringBuilder(audioText.length() + 26 + formatText.length());
        stringBuilder.append("AudioData{audio=");
        stringBuilder.append(audioText);
        stringBuilder.append(", format=");
        stringBuilder.append(formatText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
