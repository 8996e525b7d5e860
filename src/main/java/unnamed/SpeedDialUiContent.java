/*
 * Value pairing loaded speed-dial content with a flag for inserting an RTT channel. create() and
 * the two-argument constructor reject null content.
 */
package unnamed;

public final class SpeedDialUiContent {
    public boolean shouldInsertRttChannel;
    public SpeedDialLoaderContent speedDialLoaderContents;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality and hashing dereference speedDialLoaderContents, so an instance made with the
        // no-argument constructor needs that field set before either is called.
        if ((obj instanceof SpeedDialUiContent) && speedDialLoaderContents.equals(((SpeedDialUiContent) obj).speedDialLoaderContents) && shouldInsertRttChannel == ((SpeedDialUiContent) obj).shouldInsertRttChannel) {
            return true;
        }
        return false;
    }

    public SpeedDialUiContent() {
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return (true != shouldInsertRttChannel ? 1237 : 1231) ^ ((speedDialLoaderContents.hashCode() ^ 1000003) * 1000003);
    }

    public SpeedDialUiContent(SpeedDialLoaderContent speedDialLoaderContent, boolean z) {
        if (speedDialLoaderContent != null) {
            this.speedDialLoaderContents = speedDialLoaderContent;
            this.shouldInsertRttChannel = z;
            return;
        }
        throw new NullPointerException("Null speedDialLoaderContents");
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(speedDialLoaderContents);
        boolean z = shouldInsertRttChannel;
        // Capacity 74 covers the 69 fixed characters plus up to five more for the word false.
        return new StringBuilder(valueOf.length() + 74).append("SpeedDialUiContent{speedDialLoaderContents=").append(valueOf).append(", shouldInsertRttChannel=").append(z).append("}").toString();
    }

    public static SpeedDialUiContent create(SpeedDialLoaderContent speedDialLoaderContent, boolean z) {
        return new SpeedDialUiContent(speedDialLoaderContent, z);
    }
}
