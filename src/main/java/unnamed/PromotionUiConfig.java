/*
 * A value class for a promotion's appearance: type, icon resource, optional tint, title, details
 * and user actions. equals and hashCode compare and mix all six fields in the same order. A type
 * of 0 is treated as unset, and both methods throw NullPointerException for it. toString names
 * type 1 as CARD and type 2 as BOTTOM_SHEET.
 */
package unnamed;

import java.util.OptionalInt;

public final class PromotionUiConfig {
    public CharSequence details;
    public int iconRes;
    public OptionalInt iconTintColor;
    public CharSequence title;
    public int type;
    public ImmutableList userActions;

    public PromotionUiConfig() {
    }

    public PromotionUiConfig(int type2, int iconRes2, OptionalInt optionalInt, CharSequence charSequence, CharSequence charSequence2, ImmutableList immutableList) {
        this.type = type2;
        this.iconRes = iconRes2;
        this.iconTintColor = optionalInt;
        this.title = charSequence;
        this.details = charSequence2;
        this.userActions = immutableList;
    }

    /**
     * Uses the builder constructor that sets iconTintColor to empty, so configs built this way
     * have an empty tint, never null.
     */
    public static PromotionUiConfigBuilder builder() {
        return new PromotionUiConfigBuilder(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PromotionUiConfig) {
            PromotionUiConfig promotionUiConfig = (PromotionUiConfig) obj;
            int i = this.type;
            int i2 = promotionUiConfig.type;
            // The type of the other object is read before this check, but only this object's type
            // is tested for 0. Equal objects must match on type, iconRes, tint, title, details and
            // user actions.
            if (i != 0) {
                return i == i2 && this.iconRes == promotionUiConfig.iconRes && this.iconTintColor.equals(promotionUiConfig.iconTintColor) && this.title.equals(promotionUiConfig.title) && this.details.equals(promotionUiConfig.details) && Objects2.equal(this.userActions, promotionUiConfig.userActions);
            }
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.type;
        if (i != 0) {
            // Each field is XORed in, then multiplied by 1000003, so fields that are equal in
            // equals give the same hash.
            return ((((((((((i ^ 1000003) * 1000003) ^ this.iconRes) * 1000003) ^ this.iconTintColor.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.details.hashCode()) * 1000003) ^ this.userActions.hashCode();
        }
        throw null;
    }

    @Override
    public final String toString() {
        int i = this.type;
        String str = "null";
        // Any type other than 1 or 2 prints as the text null.
        if (i == 1) {
            str = "CARD";
        } else if (i == 2) {
            str = "BOTTOM_SHEET";
        }
        int i2 = this.iconRes;
        String valueOf = String.valueOf(this.iconTintColor);
        String valueOf2 = String.valueOf(this.title);
        String valueOf3 = String.valueOf(this.details);
        String valueOf4 = String.valueOf(this.userActions);
        // The initial capacity is the field text lengths plus 93. That is 82 characters of fixed
        // labels and braces, plus 11 for the longest int that iconRes can print, -2147483648, so
        // the builder needs no resizing.
        StringBuilder sb = new StringBuilder(str.length() + 93 + String.valueOf(valueOf).length() + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length() + String.valueOf(valueOf4).length());
        sb.append("PromotionUiConfig{type=");
        sb.append(str);
        sb.append(", iconRes=");
        sb.append(i2);
        sb.append(", iconTintColor=");
        sb.append(valueOf);
        sb.append(", title=");
        sb.append(valueOf2);
        sb.append(", details=");
        sb.append(valueOf3);
        sb.append(", userActions=");
        sb.append(valueOf4);
        sb.append("}");
        return sb.toString();
    }
}
