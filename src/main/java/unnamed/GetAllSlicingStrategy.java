/*
 * Slices a target group so that each target gets its own single-target slice, in the order
 * getTargets iterates. An empty group yields a result with no slices.
 */
package unnamed;

import java.util.Collection;

final class GetAllSlicingStrategy implements SlicingStrategy {
    public GetAllSlicingStrategy() {
    }

    @Override
    public final SlicingKey getKey() {
        return null;
    }

    @Override
    public final SliceResult slice(TargetGroup config, Extras extras) {
        SliceResultBuilder builder = SliceResult.builder();
        for (JobTarget jobTarget : (Collection<JobTarget>) config.getTargets()) {
            SliceBuilder modifiers = Slice.builder();
            modifiers.addTarget(jobTarget);
            builder.add(modifiers.build());
        }
        return builder.build();
    }

    @Override
    public final String toString() {
        return "GetAllSlicingStrategy";
    }
}
