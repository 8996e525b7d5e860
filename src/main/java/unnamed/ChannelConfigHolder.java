/*
 * Immutable holder that carries one GCloudConfig reference.
 */
package unnamed;

final class ChannelConfigHolder {
    public final GCloudConfig config;

    public ChannelConfigHolder(GCloudConfig gCloudConfig) {
        config = gCloudConfig;
    }

}
