/*
 * Collects a source package, a label and an optional description, then builds a SubscriptionInfo2.
 * The build step fails if either required string is unset, and the setters reject null at once.
 */
package unnamed;

import java.util.Optional;

public final class PackageLabelBuilder {
    private String sourcePackage;
    private String label;
    public Optional description;

    public PackageLabelBuilder() {
    }

    /**
     * Only this constructor sets description to empty; the no-argument one leaves it null.
     */
    public PackageLabelBuilder(byte[] unused) {
        description = Optional.empty();
    }

    /**
     * Each unset required field is appended; with both missing the message becomes "Missing
     * required properties: sourcePackage label".
     */
    public final SubscriptionInfo2 build() {
        String str = "";
        if (this.sourcePackage == null) {
            str = " sourcePackage";
        }
        if (this.label == null) {
            str = str + " label";
        }
        if (str.isEmpty()) {
            return new SubscriptionInfo2(this.sourcePackage, this.description, this.label);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public final void setLabel(String label) {
        if (label == null) {
            throw new NullPointerException("Null label");
        } else {
            this.label = label;
        }
    }

    public final void setSourcePackage(String sourcePackage) {
        if (sourcePackage == null) {
            throw new NullPointerException("Null sourcePackage");
        } else {
            this.sourcePackage = sourcePackage;
        }
    }
}
