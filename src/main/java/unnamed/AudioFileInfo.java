/*
 * Value object pairing a file name prefix with an int speech text resource id; equals, hashCode
 * and toString all use both fields, and instances come from either constructor or the builder.
 */
package unnamed;

public final class AudioFileInfo {
    public java.lang.String fileNamePrefix;
    public int speechTextRes;

    public AudioFileInfo() {}

    public AudioFileInfo(final String fileNamePrefix, final int speechTextRes) {
        this.fileNamePrefix = fileNamePrefix;
        this.speechTextRes = speechTextRes;
    }

    static AudioFileInfoBuilder builder() {
        return new AudioFileInfoBuilder();
    }

    /**
     * The same reference is equal; otherwise both fields must match, and this instance's
     * fileNamePrefix must be non-null or the comparison throws.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o != this) {
            if (o instanceof AudioFileInfo) {
                final AudioFileInfo audioFileInfo = (AudioFileInfo)o;
                if (this.fileNamePrefix.equals(audioFileInfo.fileNamePrefix) && this.speechTextRes == audioFileInfo.speechTextRes) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return (this.fileNamePrefix.hashCode() ^ 0xF4243) * 1000003 ^ this.speechTextRes;
    }

    @Override
    public final String toString() {
        final String fileNamePrefix = this.fileNamePrefix;
        final int speechTextRes = this.speechTextRes;
        // The capacity of 57 covers the 46 fixed characters plus up to 11 for the int;
        // String.valueOf counts a null prefix as four characters.
        return new StringBuilder(String.valueOf(fileNamePrefix).length() + 57).append("AudioFileInfo{fileNamePrefix=").append(fileNamePrefix).append(", speechTextRes=").append(speechTextRes).append("}").toString();
    }
}
