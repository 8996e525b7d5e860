/*
 * Builds SuggestedContactWithWifiCallingIconsConfig from scratch or from a copy of an existing
 * one. The config goes through a setter that rejects null, while suggestedContact is a public
 * field assigned directly.
 */
package unnamed;

public final class SuggestedContactWithWifiCallingIconsConfigBuilder {
    public SuggestedContact suggestedContact;
    private WifiCallingIconsConfig wifiCallingIconsConfig;

    public SuggestedContactWithWifiCallingIconsConfigBuilder() {
    }

    public final void setWifiCallingIconsConfig(WifiCallingIconsConfig wifiCallingIconsConfig) {
        if (wifiCallingIconsConfig != null) {
            this.wifiCallingIconsConfig = wifiCallingIconsConfig;
            return;
        }
        throw new NullPointerException("Null wifiCallingIconsConfig");
    }

    public final SuggestedContactWithWifiCallingIconsConfig build() {
        String str = "";
        // Missing names are added in field order. With only the config set, build throws with
        // Missing required properties: suggestedContact.
        if (suggestedContact == null) {
            str = str.concat(" suggestedContact");
        }
        if (wifiCallingIconsConfig == null) {
            str = str.concat(" wifiCallingIconsConfig");
        }
        if (str.isEmpty()) {
            return new SuggestedContactWithWifiCallingIconsConfig(suggestedContact, wifiCallingIconsConfig);
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public SuggestedContactWithWifiCallingIconsConfigBuilder(SuggestedContactWithWifiCallingIconsConfig suggestedContactWithWifiCallingIconsConfig) {
        // Copies both references from the source; a null source throws NullPointerException here.
        this.suggestedContact = suggestedContactWithWifiCallingIconsConfig.suggestedContact;
        this.wifiCallingIconsConfig = suggestedContactWithWifiCallingIconsConfig.wifiCallingIconsConfig;
    }
}
