/*
 * Collects the three PopulateInfo properties: each setter rejects null immediately, and build
 * checks that all three were set, listing every missing one in a single exception.
 */
package unnamed;

public final class PopulateInfoBuilder {
    private RealtimeRow coalescedRow;
    private RttConfiguration rttConfiguration;
    private WifiCallingIconsConfig wifiCallingIconsConfig;

    /**
     * Each unset property's name is appended with a leading space; for example, missing
     * rttConfiguration and wifiCallingIconsConfig gives "Missing required properties:
     * rttConfiguration wifiCallingIconsConfig".
     */
    public final PopulateInfo build() {
        String str = "";
        if (this.coalescedRow == null) {
            str = String.valueOf(str).concat(" coalescedRow");
        }
        if (this.rttConfiguration == null) {
            str = String.valueOf(str).concat(" rttConfiguration");
        }
        if (this.wifiCallingIconsConfig == null) {
            str = String.valueOf(str).concat(" wifiCallingIconsConfig");
        }
        // An empty string means every property was set.
        if (str.isEmpty()) {
            return new PopulateInfo(this.coalescedRow, this.rttConfiguration, this.wifiCallingIconsConfig);
        }
        String str2 = String.valueOf(str);
        if (str2.length() != 0) {
            str = "Missing required properties:".concat(str2);
        } else {
            str = new String("Missing required properties:");
        }
        throw new IllegalStateException(str);
    }

    /**
     * Setters return nothing, so calls cannot be chained; call each one separately before build.
     */
    public final void setCoalescedRow(RealtimeRow realtimeRow) {
        if (realtimeRow != null) {
            this.coalescedRow = realtimeRow;
            return;
        }
        throw new NullPointerException("Null coalescedRow");
    }

    public final void setRttConfiguration(RttConfiguration rttConfiguration2) {
        if (rttConfiguration2 != null) {
            this.rttConfiguration = rttConfiguration2;
            return;
        }
        throw new NullPointerException("Null rttConfiguration");
    }

    public final void setWifiCallingIconsConfig(WifiCallingIconsConfig wifiCallingIconsConfig2) {
        if (wifiCallingIconsConfig2 != null) {
            this.wifiCallingIconsConfig = wifiCallingIconsConfig2;
            return;
        }
        throw new NullPointerException("Null wifiCallingIconsConfig");
    }
}
