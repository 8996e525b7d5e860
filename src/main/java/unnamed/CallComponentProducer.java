/*
 * Picks a call info override from a map of contact candidates. b passes the call details future
 * through unchanged. c copies the resulting map into a TreeMap so candidates are visited in
 * ascending key order, which requires keys that compare with each other. An empty map, or one with
 * no valid candidate, yields an empty optional.
 */
package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

public final class CallComponentProducer extends AbstractProducer {
    private final tyk callDetailsProducer;

    public CallComponentProducer(
            BindingProvider firstProvider, BindingProvider secondProvider, tyk callDetailsProducer) {
        super(secondProvider, LogTags.forClass(CallComponentProducer.class), firstProvider);
        this.callDetailsProducer = Producers.c(callDetailsProducer);
    }

    @Override
    protected final ListenableFuture b() {
        return this.callDetailsProducer.d();
    }

    @Override
    public final ListenableFuture c(Object obj) {
        Optional optional = Optional.empty();
        Map map = (Map) obj;
        TreeMap treeMap = new TreeMap(map);

        // Only the first valid candidate, in key order, is considered.
        for (Object item : treeMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (((ContactCandidate) entry.getValue()).isValid()) {
                ContactCandidate contactCandidate = (ContactCandidate) entry.getValue();
                if (contactCandidate.isValid()) {
                    // The override is built from the chosen candidate's business name and business
                    // logo URL, and each is applied to the builder only when present.
                    CallInfoOverrideBuilder callInfoOverrideBuilder = new CallInfoOverrideBuilder(null);
                    contactCandidate.reference.businessName.ifPresent(new PrimaryValueSetter(callInfoOverrideBuilder));
                    contactCandidate.reference.businessLogoUrl.ifPresent(new SecondaryValueSetter(callInfoOverrideBuilder));

                    optional = Optional.of(new CallInfoOverride(callInfoOverrideBuilder.name, callInfoOverrideBuilder.photoUri));
                }
                break;
            }
        }

        return Futures.immediateFuture(optional);
    }
}
