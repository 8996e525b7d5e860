package unnamed;

import java.util.Iterator;
import java.util.List;

final class SuperpackMessageSource implements SlicingStrategy {
    private final AudioFileSuperpackProvider provider;

    public SuperpackMessageSource(AudioFileSuperpackProvider provider) {
        this.provider = provider;
    }
    @Override
    public final Catalog getCatalog() {
        return null;
    }

    @Override
    public final SliceSet buildMessages(Manifest manifest, Extras extras) {
        AudioFileSuperpackProvider provider = this.provider;
        scu messageKeys = (scu) extras.get("messagekeys");
        boolean enabled = provider.enabled;
        int priority = 1;
        if (!enabled) {
            priority = 2;
        }
        SliceSetBuilder builder = SliceSet.builder();
        rwl filter = new MessageKeyPackFilter(messageKeys);
        // Collect only the packs that hold one of the requested message keys.
        Iterator iterator = manifest.getPacks().values().iterator();
        sbw matchingBuilder = null;
        while (iterator.hasNext()) {
            JobTarget pack = (JobTarget) iterator.next();
            if (filter.a(pack)) {
                if (matchingBuilder == null) {
                    matchingBuilder = scb.B();
                }
                matchingBuilder.g(pack);
            }
        }
        List matchingPacks;
        if (matchingBuilder == null) {
            matchingPacks = scb.c();
        } else {
            matchingPacks = matchingBuilder.f();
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
