/*
 * Collects the flag and code for a ViLteStatus and refuses to build while either is unset.
 */
package unnamed;

public final class ViLteStatusBuilder {
    public int resultCode;
    private Boolean viLteAvailable;

    public final ViLteStatus build() {
        String missing;
        String message;
        if (this.viLteAvailable == null) {
            missing = " viLteAvailable";
        } else {
            missing = "";
        }
        // Code 0 counts as missing, so a fresh builder with only the flag set fails with "Missing
        // required properties: resultCode".
        if (this.resultCode == 0) {
            missing = missing.concat(" resultCode");
        }
        if (missing.isEmpty()) {
            return new ViLteStatus(this.viLteAvailable.booleanValue(), this.resultCode);
        }
        String valueOf = String.valueOf(missing);
        // missing is never empty by this point, so the concat branch always runs; with neither
        // property set the message ends " viLteAvailable resultCode".
        if (valueOf.length() != 0) {
            message = "Missing required properties:".concat(valueOf);
        } else {
            message = new String("Missing required properties:");
        }
        throw new IllegalStateException(message);
    }

    public final void setViLteAvailable(boolean available) {
        this.viLteAvailable = Boolean.valueOf(available);
    }
}
