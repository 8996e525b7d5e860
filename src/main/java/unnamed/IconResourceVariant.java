/*
 * Value pairing an optional drawable resource id with an optional text resource id, built through
 * IconResourceVariantBuilder; WifiIcon uses the drawable to decide visibility. It mirrors
 * IconResource, but equals checks its own class, so the two types never compare equal.
 */
package unnamed;

import java.util.Optional;

public final class IconResourceVariant {
    public Optional<Integer> drawableResourceId;
    private Optional<Integer> textResourceId;

    public IconResourceVariant() {
    }

    public IconResourceVariant(Optional<Integer> drawableResourceId, Optional<Integer> textResourceId) {
        this.drawableResourceId = drawableResourceId;
        this.textResourceId = textResourceId;
    }

    public static IconResourceVariantBuilder builder() {
        return new IconResourceVariantBuilder(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IconResourceVariant) {
            IconResourceVariant other = (IconResourceVariant) o;
            // Optional.equals compares the wrapped Integers, so equal ids held in distinct
            // Optional objects still match.
            if (this.drawableResourceId.equals(other.drawableResourceId) && this.textResourceId.equals(other.textResourceId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same mixing as IconResource: two empty Optionals hash to 1000003*1000003, which wraps to
        // -721379959.
        return (this.drawableResourceId.hashCode() ^ 0xf4243) * 1000003 ^ this.textResourceId.hashCode();
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.drawableResourceId);
        String valueOf2 = String.valueOf(this.textResourceId);
        StringBuilder sb = new StringBuilder(valueOf.length() + 50 + valueOf2.length());
        sb.append("IconResource{drawableResourceId=");
        sb.append(valueOf);
        sb.append(", textResourceId=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
