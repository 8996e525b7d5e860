package unnamed;

import java.util.function.Consumer;

final class WhitelistAdder implements Consumer {
    private final scc whitelist;

    public WhitelistAdder(scc whitelist) {
        this.whitelist = whitelist;
    }

    @Override
    public final void accept(Object obj) {
        scc whiteList = this.whitelist;
        obj = (String)obj;
        sgq builder = (sgq)SuperpacksResourceManager.logger.d();
        builder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksResourceManager", "lambda$downloadResource$5", 154, "SuperpacksResourceManager.java");
        builder.s("adding superpack %s to whitelist", obj);
        // Maps the superpack to sfi.a; if that set is empty, the purge rule keeps all of its
        // packs.
        whiteList.b(obj, sfi.a);
    }
}
