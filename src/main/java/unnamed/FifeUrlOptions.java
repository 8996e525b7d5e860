/*
 * Options value with a sizing helper. Its two fields take no part in equals, hashCode or toString,
 * so any two instances compare equal, share hash 961 and print the same.
 */
package unnamed;

public final class FifeUrlOptions {
    private int dimension;
    private boolean flagged;

    public static final int sanitizeDimension(int size) {
        // Integer.MIN_VALUE becomes 0; every other size, negatives included, passes through
        // unchanged, so 320 stays 320.
        return size == Integer.MIN_VALUE ? 0 : size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FifeUrlOptions)) {
            return false;
        }
        FifeUrlOptions fifeUrlOptions = (FifeUrlOptions) obj;
        int otherDimension = fifeUrlOptions.dimension;
        boolean otherFlagged = fifeUrlOptions.flagged;
        return true;
    }

    @Override
    public final int hashCode() {
        return 961;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(18);
        sb.append("FifeUrlOptions{");
        sb.append("  }");
        return sb.toString();
    }
}
