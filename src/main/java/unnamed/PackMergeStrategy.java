/*
 * Decides which packs to keep when new packs arrive. Every new pack is accepted. An installed pack
 * survives only if its message key is still listed in the provider's availableMessages and no new
 * pack has the same key. Example: a new pack with key A, installed packs with keys A and B, and
 * available keys {A, B} give the new A plus the installed B.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

final class PackMergeStrategy implements MergeStrategy {
    private final AudioFileSuperpackProvider manager;

    public PackMergeStrategy(AudioFileSuperpackProvider manager) {
        this.manager = manager;
    }

    @Override
    public final Collection merge(Collection installedPacks, Collection newPacks) {
        AudioFileSuperpackProvider scanner = this.manager;
        // Keys of the incoming packs, used below to drop the installed packs that they override.
        HashSet knownMessages = new HashSet();
        Iterator it = newPacks.iterator();
        while (it.hasNext()) {
            JobTarget pack = (JobTarget) it.next();
            LogBuilder log = (LogBuilder) AudioFileSuperpackProvider.LOG.atInfo();
            log.X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "addNewAndOverrideSameMergingStrategy", 253, "AudioFileSuperpackProvider.java").log("New pack %s", pack.getName());
            knownMessages.add(AudioFileSuperpackProvider.toMessageKey(pack));
        }
        HashSet acceptedPacks = new HashSet(newPacks);
        Iterator it2 = installedPacks.iterator();
        while (it2.hasNext()) {
            JobTarget pack2 = (JobTarget) it2.next();
            AudioMessageKey key = AudioFileSuperpackProvider.toMessageKey(pack2);
            if (!scanner.availableMessages.contains(key) || knownMessages.contains(key)) {
                LogBuilder log3 = (LogBuilder) AudioFileSuperpackProvider.LOG.atInfo();
                log3.X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "addNewAndOverrideSameMergingStrategy", 264, "AudioFileSuperpackProvider.java").log("Dropping pack %s", pack2.getName());
            } else {
                acceptedPacks.add(pack2);
            }
        }
        return acceptedPacks;
    }
}
