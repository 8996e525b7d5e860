package unnamed;

import java.util.function.Consumer;

final class WhitelistAdder implements Consumer {
    private final ImmutableMapBuilder whitelist;

    public WhitelistAdder(ImmutableMapBuilder whitelist) {
        this.whitelist = whitelist;
    }

    @Override
    public final void accept(Object obj) {
        ImmutableMapBuilder whiteList = this.whitelist;
        obj = (String)obj;
        LogBuilder builder = (LogBuilder)SuperpacksResourceManager.logger.atInfo();
        builder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksResourceManager", "lambda$downloadResource$5", 154, "SuperpacksResourceManager.java");
        builder.log("adding superpack %s to whitelist", obj);
        // Maps the superpack to EmptyImmutableSet.EMPTY; if that set is empty, the purge rule keeps all of its
        // packs.
        whiteList.put(obj, EmptyImmutableSet.EMPTY);
    }
}
