/*
 * Mutable builder for PackageHash whose setters reject null at once and whose build reports every
 * unset field in one exception.
 */
package unnamed;

public final class PackageHashBuilder {

    private String hash;

    private String packageName;

    public PackageHash build() {
        StringBuilder missing = new StringBuilder();
        if (hash == null) {
            missing.append(" hash");
        }
        if (packageName == null) {
            missing.append(" packageName");
        }
        // With neither field set, for example, the message reads Missing required properties: hash
        // packageName.
        if (missing.length() != 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new PackageHash(
                this.hash,
                this.packageName);
    }

    /**
     * The setter returns nothing, so calls cannot be chained.
     */
    public void setHash(String hash) {
        if (hash == null) {
            throw new NullPointerException("Null hash");
        }
        this.hash = hash;
    }

    public void setPackageName(String packageName) {
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
    }

}
