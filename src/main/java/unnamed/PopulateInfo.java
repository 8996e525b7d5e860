/*
 * Value holder for the three inputs of the dropdown binding: the coalesced call-log row, the RTT
 * configuration and the Wi-Fi calling icon settings. PopulateInfoBuilder produces instances with
 * all three set, and equals, hashCode and toString each use all three fields.
 */
package unnamed;

public final class PopulateInfo {
    public RealtimeRow coalescedRow;
    public RttConfiguration rttConfiguration;
    public WifiCallingIconsConfig wifiCallingIconsConfig;

    public PopulateInfo() {
    }

    public PopulateInfo(RealtimeRow coalescedRow, RttConfiguration rttConfiguration, WifiCallingIconsConfig wifiCallingIconsConfig) {
        this.coalescedRow = coalescedRow;
        this.rttConfiguration = rttConfiguration;
        this.wifiCallingIconsConfig = wifiCallingIconsConfig;
    }

    public static PopulateInfoBuilder builder() {
        return new PopulateInfoBuilder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PopulateInfo)) {
            return false;
        }
        PopulateInfo populateInfo = (PopulateInfo) obj;
        // Requires all three fields to be non-null, as the builder guarantees; each field is
        // compared with its own equals.
        return this.coalescedRow.equals(populateInfo.coalescedRow) && this.rttConfiguration.equals(populateInfo.rttConfiguration) && this.wifiCallingIconsConfig.equals(populateInfo.wifiCallingIconsConfig);
    }

    @Override
    public final int hashCode() {
        // Proto messages cache their hash; compute and store it on first use.
        Codec row = this.coalescedRow;
        // A cached value of 0 means not yet computed; a message whose real hash is 0 is recomputed
        // on each call and gives the same result.
        int rowHash = row.memoizedHashCode;
        if (rowHash == 0) {
            rowHash = ProtoSchemaRegistry.INSTANCE.schemaFor(row).computeHashCode(row);
            row.memoizedHashCode = rowHash;
        }
        // Combines fields as (h ^ 1000003) * 1000003 ^ next, then multiplies by 1000003 once more
        // before the final XOR; every multiplication may overflow and wraps in two's complement.
        int hash = ((rowHash ^ 1000003) * 1000003 ^ this.rttConfiguration.hashCode()) * 1000003;
        Codec config = this.wifiCallingIconsConfig;
        int configHash = config.memoizedHashCode;
        if (configHash == 0) {
            configHash = ProtoSchemaRegistry.INSTANCE.schemaFor(config).computeHashCode(config);
            config.memoizedHashCode = configHash;
        }
        return hash ^ configHash;
    }

    @Override
    public final String toString() {
        RealtimeRow realtimeRow = this.coalescedRow;
        RttConfiguration rttConfiguration2 = this.rttConfiguration;
        WifiCallingIconsConfig wifiCallingIconsConfig2 = this.wifiCallingIconsConfig;
        String valueOf = String.valueOf(realtimeRow);
        String valueOf2 = String.valueOf(rttConfiguration2);
        String valueOf3 = String.valueOf(wifiCallingIconsConfig2);
        // The capacity is the three value lengths plus 71, the total length of the four literal
        // pieces: 26 + 19 + 25 + 1.
        StringBuilder sb = new StringBuilder(valueOf.length() + 71 + valueOf2.length() + valueOf3.length());
        sb.append("PopulateInfo{coalescedRow=");
        sb.append(valueOf);
        sb.append(", rttConfiguration=");
        sb.append(valueOf2);
        sb.append(", wifiCallingIconsConfig=");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }
}
