/*
 * Holds network metric settings: enablement state, batch size, URL auto-sanitization flag and an
 * optional metric extension provider. defaults() prepares a builder, while equals, hashCode and
 * toString give value semantics over these four fields.
 */
package unnamed;

public final class NetworkConfigurations implements ConfigurationSource {
    private int enablement;
    public int batchSize;
    public boolean enableUrlAutoSanitization;
    public Maybe metricExtensionProvider;

    public NetworkConfigurations() {
    }

    public NetworkConfigurations(int enablement, int batchSize, boolean enableUrlAutoSanitization, Maybe metricExtensionProvider) {
        this.enablement = enablement;
        this.batchSize = batchSize;
        this.enableUrlAutoSanitization = enableUrlAutoSanitization;
        this.metricExtensionProvider = metricExtensionProvider;
    }

    /**
     * The returned builder has sanitization off, batch size 50, an absent sanitizer and enablement
     * 1, which isEnabled does not count as enabled since it requires 3.
     */
    public static final NetworkConfigurationsBuilder defaults() {
        NetworkConfigurationsBuilder networkConfigurationsBuilder = new NetworkConfigurationsBuilder(null);
        networkConfigurationsBuilder.setEnableUrlAutoSanitization(false);
        networkConfigurationsBuilder.batchSize = 50;
        networkConfigurationsBuilder.sanitizer = Maybe.absent();
        networkConfigurationsBuilder.enablement = 1;
        return networkConfigurationsBuilder;
    }

    @Override // unnamed.ConfigurationSource
    public final int getMaxBatchSize() {
        return Integer.MAX_VALUE;
    }

    @Override // unnamed.ConfigurationSource
    public final int getEnablement() {
        return this.enablement;
    }

    public final boolean isEnabled() {
        return this.enablement == 3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkConfigurations) {
            NetworkConfigurations networkConfigurations = (NetworkConfigurations) obj;
            int enablement = this.enablement;
            int otherEnablement = networkConfigurations.enablement;
            // An enablement of 0 is never valid.
            if (enablement != 0) {
                // All four fields must match; metricExtensionProvider is compared with its own
                // equals, so it must be non-null here.
                return enablement == otherEnablement && this.batchSize == networkConfigurations.batchSize && this.enableUrlAutoSanitization == networkConfigurations.enableUrlAutoSanitization && this.metricExtensionProvider.equals(networkConfigurations.metricExtensionProvider);
            }
            // throw null raises a NullPointerException, so comparing a configuration whose
            // enablement is 0 fails instead of returning false.
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int enablement = this.enablement;
        EnablementUtil.checkValid(enablement);
        // The boolean adds 1231 or 1237 as Boolean.hashCode does, and metricExtensionProvider adds
        // only a fixed constant, so configurations equal under equals still hash alike.
        return ((((((enablement ^ 0xf4243) * 1000003) ^ this.batchSize) * (-721379959)) ^ (true != this.enableUrlAutoSanitization ? 1237 : 1231)) * 1000003) ^ 0x79a31aac;
    }

    @Override
    public final String toString() {
        String enablementText = EnablementUtil.describe(this.enablement);
        int batchSize = this.batchSize;
        // The sanitizer slot always prints the text null, since no sanitizer field is held here.
        String sanitizerText = String.valueOf((Object) null);
        boolean autoSanitization = this.enableUrlAutoSanitization;
        String extensionText = String.valueOf(this.metricExtensionProvider);
        int length = enablementText.length();
        int length2 = String.valueOf(sanitizerText).length();
        int length3 = String.valueOf(extensionText).length();
        // 131 is the 115 characters of fixed labels plus room for an int of up to 11 characters
        // and a boolean of up to 5.
        StringBuilder sb = new StringBuilder(length + 131 + length2 + length3);
        sb.append("NetworkConfigurations{enablement=");
        sb.append(enablementText);
        sb.append(", batchSize=");
        sb.append(batchSize);
        sb.append(", urlSanitizer=");
        sb.append(sanitizerText);
        sb.append(", enableUrlAutoSanitization=");
        sb.append(autoSanitization);
        sb.append(", metricExtensionProvider=");
        sb.append(extensionText);
        sb.append("}");
        return sb.toString();
    }
}
