/*
 * Builds an AudioFileInfo only when both fields have been set, and otherwise throws an
 * IllegalStateException that names every missing field.
 */
package unnamed;

final class AudioFileInfoBuilder {
    public java.lang.String fileNamePrefix;
    private Integer speechTextRes;

    /**
     * Missing names are appended in order, so with neither set the message is "Missing required
     * properties: fileNamePrefix speechTextRes".
     */
    public final AudioFileInfo build() {
        String message = "";
        if (this.fileNamePrefix == null) {
            message = " fileNamePrefix";
        }
        if (this.speechTextRes == null) {
            message = message.concat(" speechTextRes");
        }
        if (message.isEmpty()) {
            return new AudioFileInfo(this.fileNamePrefix, this.speechTextRes.intValue());
        }
        final String string3 = String.valueOf(message);
        String concat3;
        if (string3.length() != 0) {
            concat3 = "Missing required properties:".concat(string3);
        } else {
            concat3 = new String("Missing required properties:");
        }
        throw new IllegalStateException(concat3);
    }

    /**
     * The value is stored boxed, so null can mean not yet set.
     */
    public final void setSpeechTextRes(final int i) {
        this.speechTextRes = i;
    }
}
