/*
 * Mutable builder for IconResourceVariant; each setter throws NullPointerException naming the
 * field when given null, and build() copies the current Optionals into a new value.
 */
package unnamed;

import java.util.Optional;

public final class IconResourceVariantBuilder {
    private Optional<Integer> drawableResourceId;
    private Optional<Integer> textResourceId;

    public IconResourceVariantBuilder() {
    }

    /**
     * Reached through IconResourceVariant.builder() with null, this starts both ids empty, so an
     * unset one builds as Optional.empty().
     */
    public IconResourceVariantBuilder(byte[] unused) {
        this.drawableResourceId = Optional.empty();
        this.textResourceId = Optional.empty();
    }

    public IconResourceVariant build() {
        return new IconResourceVariant(this.drawableResourceId, this.textResourceId);
    }

    public void setDrawableResourceId(Optional<Integer> optional) {
        if (optional == null) {
            throw new NullPointerException("Null drawableResourceId");
        }
        this.drawableResourceId = optional;
    }

    public void setTextResourceId(Optional<Integer> optional) {
        if (optional == null) {
            throw new NullPointerException("Null textResourceId");
        }
        this.textResourceId = optional;
    }
}
