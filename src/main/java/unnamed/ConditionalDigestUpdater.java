/*
 * Singleton KeyDigester that FifeModelLoader registers for a boolean flag; it feeds the key bytes
 * into the digest only when the value is true.
 */
package unnamed;

import java.security.MessageDigest;

final class ConditionalDigestUpdater implements KeyDigester {
    static final KeyDigester INSTANCE = new ConditionalDigestUpdater();

    private ConditionalDigestUpdater() {
    }

    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Boolean enabled = (Boolean) value;
        int defaultSize = FifeModelLoader.DEFAULT_SIZE;
        if (enabled) {
            messageDigest.update(keyBytes);
        }
    }
}
