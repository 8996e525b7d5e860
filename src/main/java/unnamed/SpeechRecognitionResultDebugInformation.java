/*
 * Wraps a byte array of debug data and compares and hashes it by array content instead of
 * identity. The array reference is kept as given, so later changes to the caller's array show up
 * in equals, hashCode and toString.
 */
package unnamed;

import java.util.Arrays;

public final class SpeechRecognitionResultDebugInformation {
    private byte[] binaryProtoData;

    public SpeechRecognitionResultDebugInformation() {}

    public SpeechRecognitionResultDebugInformation(byte[] binaryProtoData) {
        if (binaryProtoData == null) {
            throw new NullPointerException("Null binaryProtoData");
        }
        this.binaryProtoData = binaryProtoData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SpeechRecognitionResultDebugInformation) {
            SpeechRecognitionResultDebugInformation other = (SpeechRecognitionResultDebugInformation) o;
            return Arrays.equals(binaryProtoData, other.binaryProtoData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Content hash of the array XORed with a fixed constant; Arrays.hashCode gives 0 for a
        // null array, as left by the no-argument constructor.
        return Arrays.hashCode(binaryProtoData) ^ 0xf4243;
    }

    @Override
    public final String toString() {
        String dataText = Arrays.toString(binaryProtoData);
        int length = String.valueOf(dataText).length();
        // 57 is the length of the label plus the closing brace, so the capacity fits the whole
        // string.
        return new StringBuilder(length + 57).append("SpeechRecognitionResultDebugInformation{binaryProtoData=")
                .append(dataText).append("}").toString();
    }
}
