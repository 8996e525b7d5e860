/*
 * Holds the fields for a BusinessMessagingInfo, set by direct assignment; no checking happens in
 * the code here.
 */
package unnamed;

import android.content.Intent;

import java.util.Optional;

public final class BusinessMessagingInfoBuilder {
    public String businessName;
    public String businessPhoneNumber;
    /**
     * Boxed, so unlike the primitive in BusinessMessagingInfo, it starts out null.
     */
    public Boolean businessMessagingOnline;
    public Intent startChatWithBusinessIntent;
    public String iconUrl;
    public Optional<String> businessWebsiteAddress;
    public Optional<String> locationAddress;

    /**
     * Also leaves both Optional fields null.
     */
    public BusinessMessagingInfoBuilder() {
    }

    /** Starts with empty optional addresses. */
    public BusinessMessagingInfoBuilder(byte[] unused) {
        businessWebsiteAddress = Optional.empty();
        locationAddress = Optional.empty();
    }
}
