/*
 * After a download reports its availability, removes stale packs from disk unless the status is
 * FALSE. It builds a whitelist from each registered name that passes OtherPackPredicate, each
 * keeping all its packs, plus this manager's packName keeping only the active pack. It then walks
 * the directories two levels above the active pack, collects every (group, pack) pair the
 * whitelist does not keep, and passes the list to wrapper.removeOldPacks, whose future becomes the
 * result.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class PurgeAndDownloadStep implements AsyncFunction {
    private final SuperpacksResourceManager manager;
    private final ListeningExecutorService executor;

    public PurgeAndDownloadStep(SuperpacksResourceManager manager, ListeningExecutorService executor) {
        this.manager = manager;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        SuperpacksResourceManager manager = this.manager;
        ListeningExecutorService executor = this.executor;
        object = (Boolean)object;
        LogBuilder builder = (LogBuilder)SuperpacksResourceManager.logger.atInfo();
        builder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksResourceManager", "lambda$downloadResource$6", 134, "SuperpacksResourceManager.java");
        builder.log("downloadResource(): download completed with availibity status: %s", object);
        ListenableFuture result;
        // Unavailable resources skip purging and return FALSE at once; a null status is not FALSE,
        // so it still purges.
        if (Boolean.FALSE.equals(object)) {
            result = Futures.immediateFuture(object);
        } else {
            builder = (LogBuilder)SuperpacksResourceManager.logger.atInfo();
            builder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksResourceManager", "lambda$downloadResource$6", 140, "SuperpacksResourceManager.java");
            builder.q("downloadResource(): purging existing resources");
            PackInfo activePack = manager.getActivePack();
            // Root that holds all pack groups: for example, active path "/d/voiceA/p2" gives
            // "/d/voiceA/p2/../../", which resolves to "/d".
            String outer = activePack.path.concat("/../../");
            ImmutableMapBuilder flagsBuilder = new ImmutableMapBuilder();
            // OtherPackPredicate rejects packName, so this group is not put here and receives its
            // single-entry set below without a duplicate key.
            manager.wrapper.getRegisteredPacks().stream().filter(new OtherPackPredicate(manager)).forEach(new WhitelistAdder(flagsBuilder));
            builder = (LogBuilder)SuperpacksResourceManager.logger.atInfo();
            builder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksResourceManager", "lambda$downloadResource$6", 157, "SuperpacksResourceManager.java");
            builder.log("adding pack %s to whitelist", activePack.name);
            // Inside this manager's own group, only the active pack survives.
            flagsBuilder.put(manager.packName, ImmutableSet.of(activePack.name));
            ImmutableMap flagsBuilderFactory = flagsBuilder.build();
            List list = new ArrayList();
            List listSubdirectories = SuperpacksUtils.listSubdirectories(new File(outer));
            int count = listSubdirectories.size();

            for(int index = 0; index < count; ++index) {
                File file = (File)listSubdirectories.get(index);
                String name = file.getName();
                // A top-level "manifests" directory is never treated as a group and is left
                // untouched.
                if (!name.equals("manifests")) {
                    List subdirectories = SuperpacksUtils.listSubdirectories(file);
                    int size = subdirectories.size();

                    for(int i = 0; i < size; ++i) {
                        String name2 = ((File)subdirectories.get(i)).getName();
                        ImmutableCollection set = (ImmutableSet)flagsBuilderFactory.get(name);
                        // Purge every pack that is not whitelisted; an empty set whitelists all packs of the superpack.
                        if (set == null || !set.isEmpty() && !set.contains(name2)) {
                            // For example, with whitelist {voiceA:{p2}, voiceB:{}} and directories
                            // voiceA/p1, voiceA/p2, voiceB/q1 and voiceC/r1, the list gets
                            // (voiceA,p1) and (voiceC,r1).
                            list.add(NameValuePair.create(name, name2));
                        }
                    }
                }
            }

            builder = (LogBuilder)SuperpacksUtils.logger.atInfo();
            builder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksUtils", "listAllOtherPacks", 108, "SuperpacksUtils.java");
            builder.log("listAllOtherPacks(): Purge list: %s", list.toString());
            ImmutableList immutableList = ImmutableList.copyOf(list);
            result = manager.wrapper.removeOldPacks(immutableList, executor);
        }

        return result;
    }
}
