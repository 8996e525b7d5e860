/*
 * Final step of storeTimestamps: raises lastUpdatedMillis to the current time, then writes
 * features into each ContentValues of the given map in place, so the pending mutations themselves
 * change.
 */
package unnamed;

import java.util.Map;

final class FeatureApplyingTransform implements Function {
    private final CallingNetworksDataSource dataSource;
    private final Map timestampsToUpdate;

    public FeatureApplyingTransform(CallingNetworksDataSource dataSource, Map timestampsMap) {
        this.dataSource = dataSource;
        this.timestampsToUpdate = timestampsMap;
    }

    @Override
    public final Object apply(Object obj) {
        CallingNetworksDataSource dataSource = this.dataSource;
        Map timestampsMap = this.timestampsToUpdate;
        ImmutableMap features = (ImmutableMap) obj;
        // Math::max keeps the larger value, so a stored 5000 stays 5000 when the clock reads 4000.
        dataSource.lastUpdatedMillis.getAndAccumulate(System.currentTimeMillis(), Math::max);
        timestampsMap.values().forEach(new FeaturesContentValuesUpdater(features));
        return null;
    }
}
