/*
 * Value pairing a suggested contact with its wifi calling icons config; the two are compared field
 * by field and printed as text. The builder requires both fields to be set, but this constructor
 * accepts whatever it is given.
 */
package unnamed;

public final class SuggestedContactWithWifiCallingIconsConfig {
    public WifiCallingIconsConfig wifiCallingIconsConfig;
    public SuggestedContact suggestedContact;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Both fields are dereferenced here and in hashCode, so both must be non-null.
        if ((obj instanceof SuggestedContactWithWifiCallingIconsConfig) && suggestedContact.equals(((SuggestedContactWithWifiCallingIconsConfig) obj).suggestedContact) && wifiCallingIconsConfig.equals(((SuggestedContactWithWifiCallingIconsConfig) obj).wifiCallingIconsConfig)) {
            return true;
        }
        return false;
    }

    public SuggestedContactWithWifiCallingIconsConfig() {
    }

    @Override
    public final int hashCode() {
        int result = (suggestedContact.hashCode() ^ 1000003) * 1000003;
        // The proto message's hash is computed once and memoized on the message.
        Codec config = this.wifiCallingIconsConfig;
        int configHash = config.memoizedHashCode;
        // Zero means the hash is not yet computed, so a message whose real hash is zero is
        // recomputed on every call.
        if (configHash == 0) {
            configHash = ProtoSchemaRegistry.INSTANCE.schemaFor(config).computeHashCode(config);
            config.memoizedHashCode = configHash;
        }
        return result ^ configHash;
    }

    public SuggestedContactWithWifiCallingIconsConfig(SuggestedContact suggestedContact2, WifiCallingIconsConfig wifiCallingIconsConfig2) {
        this.suggestedContact = suggestedContact2;
        this.wifiCallingIconsConfig = wifiCallingIconsConfig2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(suggestedContact);
        String valueOf2 = String.valueOf(wifiCallingIconsConfig);
        // 86 is the fixed text length: 60 characters before the contact, 25 between the fields and
        // 1 for the closing brace.
        return new StringBuilder(valueOf.length() + 86 + valueOf2.length()).append("SuggestedContactWithWifiCallingIconsConfig{suggestedContact=").append(valueOf).append(", wifiCallingIconsConfig=").append(valueOf2).append("}").toString();
    }
}
