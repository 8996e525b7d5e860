/*
 * Value type that pairs a hash string with a package name, with equality and hashing over both
 * fields; PackageHashBuilder, reached through builder(), rejects missing fields before
 * constructing one.
 */
package unnamed;

public final class PackageHash {
    private String hash;

    private String packageName;

    public PackageHash() {
    }

    public PackageHash(
            String hash,
            String packageName) {
        this.hash = hash;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PackageHash) {
            PackageHash that = (PackageHash) o;
            // Both fields must be non-null here and in hashCode, but the no-argument constructor
            // leaves them null.
            return (this.hash.equals(that.hash))
                    && (this.packageName.equals(that.packageName));
        }
        return false;
    }

    @Override
    public String toString() {
        return "PackageHash{"
                + "hash=" + hash + ", "
                + "packageName=" + packageName
                + "}";
    }

    @Override
    public int hashCode() {
        // Mixes the two field hashes by multiplying by 1000003 and then XORing; int overflow
        // wraps, and swapping the two values in general changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= hash.hashCode();
        h$ *= 1000003;
        h$ ^= packageName.hashCode();
        return h$;
    }

    public static PackageHashBuilder builder() {
        return new PackageHashBuilder();
    }

}
