/*
 * Immutable options for a spam-status lookup: client package, whether the number is
 * E.164-formatted, and a SIP header. toString prints them under the label
 * GcoreLookupSpamStatusOptions, with a textContent entry that is always null.
 */
package unnamed;

public final class LookupSpamStatusOptions extends BaseOptions {
    public final String clientAppPackageName;
    public final boolean e164Formatted;
    public final String sipHeader;

    public LookupSpamStatusOptions(String clientAppPackageName, boolean e164Formatted, String sipHeader) {
        this.clientAppPackageName = clientAppPackageName;
        this.e164Formatted = e164Formatted;
        this.sipHeader = sipHeader;
    }

    @Override
    public final String toString() {
        String packageName = this.clientAppPackageName;
        boolean formatted = this.e164Formatted;
        String header = this.sipHeader;
        // Capacity adds the fixed label length to the printed lengths of the package name, the
        // literal null and the header. String.valueOf turns null fields into "null", so each
        // length is defined.
        StringBuilder sb = new StringBuilder(String.valueOf(packageName).length() + 98 + String.valueOf((Object) null).length() + String.valueOf(header).length());
        sb.append("GcoreLookupSpamStatusOptions{clientAppPackageName=");
        sb.append(packageName);
        sb.append(", textContent=");
        sb.append((Object) null);
        sb.append(", e164Formatted=");
        sb.append(formatted);
        sb.append(", sipHeader=");
        sb.append(header);
        sb.append("}");
        return sb.toString();
    }
}
