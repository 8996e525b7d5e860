/*
 * Gathers the five required values of a DefaultDirectoryContactInfo and refuses to build until all
 * are set. The object setters reject null at once with a NullPointerException that names the
 * field. ranking and carrierPresence are boxed, so null means never set.
 */
package unnamed;

public final class EnhancedRowBuilder {
    private CallHandler rowClickListener;
    private String phoneNumber;
    private Integer ranking;
    private CalleeIdMessage calleeId;
    private Integer carrierPresence;

    public final void setRowClickListener(CallHandler rowClickListener) {
        if (rowClickListener == null) {
            throw new NullPointerException("Null rowClickListener");
        }
        this.rowClickListener = rowClickListener;
    }

    public final void setPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            throw new NullPointerException("Null phoneNumber");
        }
        this.phoneNumber = phoneNumber;
    }

    public final void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public final void setCalleeId(CalleeIdMessage calleeId) {
        if (calleeId == null) {
            throw new NullPointerException("Null calleeId");
        }
        this.calleeId = calleeId;
    }

    public final void setCarrierPresence(int carrierPresence) {
        this.carrierPresence = carrierPresence;
    }

    /**
     * Lists every unset field in declaration order. For example, with ranking and calleeId unset
     * it throws IllegalStateException with the message Missing required properties: ranking
     * calleeId. A setter may be called again, and the last value wins.
     */
    public final DefaultDirectoryContactInfo build() {
        String missing = "";
        if (rowClickListener == null) {
            missing = " rowClickListener";
        }
        if (phoneNumber == null) {
            missing = missing.concat(" phoneNumber");
        }
        if (ranking == null) {
            missing = String.valueOf(missing).concat(" ranking");
        }
        if (calleeId == null) {
            missing = String.valueOf(missing).concat(" calleeId");
        }
        if (carrierPresence == null) {
            missing = String.valueOf(missing).concat(" carrierPresence");
        }
        if (!missing.isEmpty()) {
            String valueOf = String.valueOf(missing);
            throw new IllegalStateException(valueOf.length() != 0
                    ? "Missing required properties:".concat(valueOf)
                    : new String("Missing required properties:"));
        }
        return new DefaultDirectoryContactInfo(rowClickListener, phoneNumber, ranking.intValue(), calleeId,
                carrierPresence.intValue());
    }
}
