/*
 * Holds a download base URL and a packing scheme string as a mutable value object whose equality,
 * hash and text form all derive from those two fields. Either field may be null; equals treats two
 * nulls as equal, and hashCode counts a null field as 0.
 */
package unnamed;

final class BaseValues {
    public String baseDownloadUrl;
    public String downloadPackingScheme;

    public BaseValues(String url, String scheme) {
        this.baseDownloadUrl = url;
        this.downloadPackingScheme = scheme;
    }

    public BaseValues() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseValues) {
            BaseValues bv = (BaseValues) obj;
            if (this.baseDownloadUrl == null ? bv.baseDownloadUrl == null : this.baseDownloadUrl.equals(bv.baseDownloadUrl)) {
                if (this.downloadPackingScheme == null ? bv.downloadPackingScheme == null : this.downloadPackingScheme.equals(bv.downloadPackingScheme)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The URL hash is combined with 1000003 before the scheme hash is XORed in, so swapping
        // the two values generally changes the result.
        return (((this.baseDownloadUrl == null ? 0 : this.baseDownloadUrl.hashCode()) ^ 1000003) * 1000003) ^ (this.downloadPackingScheme != null ? this.downloadPackingScheme.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String url = this.baseDownloadUrl;
        String scheme = this.downloadPackingScheme;
        // The capacity of 52 is the length of the fixed text: 27 + 24 + 1 characters.
        return new StringBuilder((String.valueOf(url).length() + 52) + String.valueOf(scheme).length()).append("BaseValues{baseDownloadUrl=").append(url).append(", downloadPackingScheme=").append(scheme).append("}").toString();
    }
}
