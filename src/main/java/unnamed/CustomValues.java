/*
 * Pairs a list of download URLs with a packing scheme string as a mutable value object, with
 * equals, hashCode and toString over both fields. Null fields are allowed and compare equal only
 * to null.
 */
package unnamed;

final class CustomValues {
    public String downloadPackingScheme;
    public ImmutableList downloadUrls;

    public CustomValues(ImmutableList downloadUrls, String scheme) {
        this.downloadUrls = downloadUrls;
        this.downloadPackingScheme = scheme;
    }

    public CustomValues() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CustomValues) {
            CustomValues other = (CustomValues) obj;
            // downloadUrls are compared through Objects2.equal, but hashCode uses downloadUrls.hashCode, so
            // equal lists must also hash alike.
            if (this.downloadUrls == null ? other.downloadUrls == null : Objects2.equal(this.downloadUrls, other.downloadUrls)) {
                if (this.downloadPackingScheme == null ? other.downloadPackingScheme == null : this.downloadPackingScheme.equals(other.downloadPackingScheme)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list hash is combined with 1000003 and then XORed with the scheme hash, with each
        // null field counted as 0.
        return (((this.downloadUrls == null ? 0 : this.downloadUrls.hashCode()) ^ 1000003) * 1000003) ^ (this.downloadPackingScheme != null ? this.downloadPackingScheme.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String urls = String.valueOf(this.downloadUrls);
        String scheme = this.downloadPackingScheme;
        // The capacity of 51 covers the fixed text of 26 + 24 + 1 characters. The list is already
        // converted with String.valueOf, so a null list prints as null.
        return new StringBuilder((String.valueOf(urls).length() + 51) + String.valueOf(scheme).length()).append("CustomValues{downloadUrls=").append(urls).append(", downloadPackingScheme=").append(scheme).append("}").toString();
    }
}
