/*
 * Collects PromotionUiConfig fields and checks them in build. Each setter except setIconRes
 * rejects null at once with a NullPointerException that names the field. build lists every missing
 * required field in one IllegalStateException instead of failing on the first. iconTintColor is
 * not required; it is empty only when the byte-array constructor was used.
 */
package unnamed;

import java.util.OptionalInt;

public final class PromotionUiConfigBuilder {
    private CharSequence details;
    /**
     * Boxed so that null can mean unset, which leaves 0 usable as a real resource value.
     */
    private Integer iconRes;
    private OptionalInt iconTintColor;
    private CharSequence title;
    public int type;
    private ImmutableList userActions;

    public final PromotionUiConfig build() {
        // A type of 0 counts as missing. For example, with only title and details set, the message
        // reads Missing required properties: type iconRes userActions.
        String str = this.type == 0 ? " type" : "";
        if (this.iconRes == null) {
            str = str.concat(" iconRes");
        }
        if (this.title == null) {
            str = String.valueOf(str).concat(" title");
        }
        if (this.details == null) {
            str = String.valueOf(str).concat(" details");
        }
        if (this.userActions == null) {
            str = String.valueOf(str).concat(" userActions");
        }
        if (str.isEmpty()) {
            int i3 = this.type;
            int i = this.iconRes.intValue();
            OptionalInt optionalInt = this.iconTintColor;
            CharSequence charSequence = this.title;
            CharSequence charSequence2 = this.details;
            return new PromotionUiConfig(i3, i, optionalInt, charSequence, charSequence2, this.userActions);
        }
        String valueOf2 = String.valueOf(str);
        // str is never empty on this path, so the message always carries at least one field name.
        throw new IllegalStateException(valueOf2.length() != 0 ? "Missing required properties:".concat(valueOf2) : new String("Missing required properties:"));
    }

    /**
     * Each setter stores its value only when it is non-null.
     */
    public final void setDetails(CharSequence charSequence) {
        if (charSequence != null) {
            this.details = charSequence;
            return;
        }
        throw new NullPointerException("Null details");
    }

    public final void setIconRes(int i) {
        this.iconRes = Integer.valueOf(i);
    }

    public final void setTitle(CharSequence charSequence) {
        if (charSequence != null) {
            this.title = charSequence;
            return;
        }
        throw new NullPointerException("Null title");
    }

    public final void setUserActions(ImmutableList immutableList) {
        if (immutableList != null) {
            this.userActions = immutableList;
            return;
        }
        throw new NullPointerException("Null userActions");
    }

    public PromotionUiConfigBuilder() {
    }

    /**
     * The array argument is ignored; only the empty tint default matters, and builder passes null
     * here.
     */
    public PromotionUiConfigBuilder(byte[] bArr) {
        this.iconTintColor = OptionalInt.empty();
    }
}
