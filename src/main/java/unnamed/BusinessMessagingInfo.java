/*
 * Value object describing a business for messaging: name, phone number, whether messaging is
 * online, the Intent that starts a chat, icon URL, and optional website and location addresses.
 * equals and hashCode cover all seven fields and call methods on each reference field, so those
 * fields must be non-null before either is used. toString prints unset fields as "null".
 * businessMessagingOnline is private and can only be set through the seven-argument constructor.
 */
package unnamed;

import android.content.Intent;

import java.util.Optional;

public final class BusinessMessagingInfo {
    public String businessName;
    public String businessPhoneNumber;
    private boolean businessMessagingOnline;
    public Intent startChatWithBusinessIntent;
    public String iconUrl;
    /**
     * An absent address must be Optional.empty() rather than null, because equals and hashCode
     * call methods on these fields.
     */
    public Optional<String> businessWebsiteAddress;
    public Optional<String> locationAddress;

    /**
     * Leaves every reference field null and businessMessagingOnline false.
     */
    public BusinessMessagingInfo() {
    }

    public BusinessMessagingInfo(
            String businessName,
            String businessPhoneNumber,
            boolean businessMessagingOnline,
            Intent startChatWithBusinessIntent,
            String iconUrl,
            Optional<String> businessWebsiteAddress,
            Optional<String> locationAddress) {
        this.businessName = businessName;
        this.businessPhoneNumber = businessPhoneNumber;
        this.businessMessagingOnline = businessMessagingOnline;
        this.startChatWithBusinessIntent = startChatWithBusinessIntent;
        this.iconUrl = iconUrl;
        this.businessWebsiteAddress = businessWebsiteAddress;
        this.locationAddress = locationAddress;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof BusinessMessagingInfo) {
            BusinessMessagingInfo businessMessagingInfo = (BusinessMessagingInfo) object;
            // Equal only when all seven fields match: the Optionals compare by their contained
            // values, and the boolean is compared with ==.
            if (businessName.equals(businessMessagingInfo.businessName)
                    && businessPhoneNumber.equals(businessMessagingInfo.businessPhoneNumber)
                    && businessMessagingOnline == businessMessagingInfo.businessMessagingOnline
                    && startChatWithBusinessIntent.equals(
                    businessMessagingInfo.startChatWithBusinessIntent)
                    && iconUrl.equals(businessMessagingInfo.iconUrl)
                    && businessWebsiteAddress.equals(businessMessagingInfo.businessWebsiteAddress)
                    && locationAddress.equals(businessMessagingInfo.locationAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Each step multiplies the running hash by 1000003 and XORs in the next field, in
        // declaration order. This uses exactly the fields that equals compares, so equal objects
        // hash alike.
        hash *= 1000003;
        hash ^= businessName.hashCode();
        hash *= 1000003;
        hash ^= businessPhoneNumber.hashCode();
        hash *= 1000003;
        // Mixes in the boolean as Boolean.hashCode does: 1231 for true and 1237 for false.
        hash ^= (true != businessMessagingOnline) ? 1237 : 1231;
        hash *= 1000003;
        hash ^= startChatWithBusinessIntent.hashCode();
        hash *= 1000003;
        hash ^= iconUrl.hashCode();
        hash *= 1000003;
        hash ^= businessWebsiteAddress.hashCode();
        hash *= 1000003;
        hash ^= locationAddress.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String businessName = this.businessName;
        String businessPhoneNumber = this.businessPhoneNumber;
        boolean businessMessagingOnline = this.businessMessagingOnline;
        // The Intent and both Optionals are converted to text first. String.valueOf turns a null
        // into "null", so unset fields print instead of being dereferenced.
        String startChatWithBusinessIntent = String.valueOf(this.startChatWithBusinessIntent);
        String iconUrl = this.iconUrl;
        String businessWebsiteAddress = String.valueOf(this.businessWebsiteAddress);
        String locationAddress = String.valueOf(this.locationAddress);
        // The capacity hint is the variable lengths plus 172. That is 167 characters of fixed
        // labels and punctuation plus 5 for "false", the longer of the two boolean texts.
        return new StringBuilder(String.valueOf(businessName).length() + 172 + String.valueOf
                (businessPhoneNumber).length() + String.valueOf
                (startChatWithBusinessIntent).length() + String.valueOf
                (iconUrl).length() + String.valueOf
                (businessWebsiteAddress).length() + String.valueOf
                (locationAddress).length())
                .append("BusinessMessagingInfo{businessName=").append(businessName).append(", " +
                        "businessPhoneNumber=").append(businessPhoneNumber)
                .append(", businessMessagingOnline=").append(businessMessagingOnline).append(", " +
                        "startChatWithBusinessIntent=")
                .append(startChatWithBusinessIntent).append(", iconUrl=").append(iconUrl).append
                (", businessWebsiteAddress=")
                .append(businessWebsiteAddress).append(", locationAddress=").append
                (locationAddress).append("}").toString();
    }
}
