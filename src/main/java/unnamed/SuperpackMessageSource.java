/*
 * Builds a download plan from a pack manifest, with one slice for each pack that holds one of the
 * requested message keys. All slices get the same priority, which depends on the provider's
 * enabled flag.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

final class SuperpackMessageSource implements SlicingStrategy {
    private final AudioFileSuperpackProvider provider;

    public SuperpackMessageSource(AudioFileSuperpackProvider provider) {
        this.provider = provider;
    }
    /**
     * Returns no catalog.
     */
    @Override
    public final Catalog getCatalog() {
        return null;
    }

    @Override
    public final SliceSet buildMessages(Manifest manifest, Extras extras) {
        AudioFileSuperpackProvider provider = this.provider;
        // Reads the requested keys from the "messagekeys" extra as an ImmutableSet.
        ImmutableSet messageKeys = (ImmutableSet) extras.get("messagekeys");
        boolean enabled = provider.enabled;
        // Priority is 1 when the provider is enabled and 2 otherwise.
        int priority = 1;
        if (!enabled) {
            priority = 2;
        }
        SliceSetBuilder builder = SliceSet.builder();
        ValuePredicate filter = new MessageKeyFilter(messageKeys);
        // Collect only the packs that hold one of the requested message keys.
        Iterator iterator = manifest.getPacks().values().iterator();
        // The builder is created only on the first match. With no matches, an empty list is used
        // and an empty slice set is returned.
        ImmutableListBuilder matchingBuilder = null;
        while (iterator.hasNext()) {
            JobTarget pack = (JobTarget) iterator.next();
            if (filter.test(pack)) {
                if (matchingBuilder == null) {
                    matchingBuilder = ImmutableList.builder();
                }
                matchingBuilder.add(pack);
            }
        }
        List matchingPacks;
        if (matchingBuilder == null) {
            matchingPacks = ImmutableList.of();
        } else {
            matchingPacks = matchingBuilder.build();
        }
        int count = matchingPacks.size();
        for (int i = 0; i < count; i++) {
            JobTarget pack = (JobTarget) matchingPacks.get(i);
            SliceBuilder sliceBuilder = Slice.builder();
            sliceBuilder.setPack(pack);
            sliceBuilder.setPriority(priority);
            builder.add(sliceBuilder.build());
        }
        return builder.build();
    }

}
