package unnamed;

import java.util.ArrayList;

/** A long list ({@link tpf}) kept in an array; {@link #b} is the shared unmodifiable empty list. */
public final class tpu extends ProtoArrayList<Long> implements tpf {
    public static final tpu b = new tpu(new ArrayList<>(0), false);

    public tpu() {
        super(new ArrayList<>(), true);
    }

    private tpu(ArrayList<Long> elements, boolean modifiable) {
        super(elements, modifiable);
    }

    @Override
    protected ProtoArrayList<Long> newList(ArrayList<Long> elements) {
        return new tpu(elements, true);
    }
}
