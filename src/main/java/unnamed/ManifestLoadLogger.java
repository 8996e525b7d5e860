/*
 * Last transform of the initialization chain in ResourceInitCallable: logs the version produced by
 * manifest registration together with the manager's packName, then yields null as the chain's
 * value.
 */
package unnamed;

final class ManifestLoadLogger implements Function {
    private final SuperpacksResourceManager manager;

    public ManifestLoadLogger(SuperpacksResourceManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object object) {
        SuperpacksResourceManager manager = this.manager;
        object = (Integer)object;
        // A null or negative version is logged as "Unknown"; for example 3 prints "3" and -1
        // prints "Unknown".
        Object value = object != null && ((Integer)object).intValue() >= 0 ? object : "Unknown";
        LogBuilder builder = (LogBuilder)SuperpacksResourceManager.logger.atInfo();
        builder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksResourceManager", "lambda$createInitializationFuture$2", 84, "SuperpacksResourceManager.java");
        builder.log("createInitializationFuture(): successfully loaded embedded superpacks manifest for '%s' " +
                "(version %s).", manager.packName, value);
        return null;
    }
}
