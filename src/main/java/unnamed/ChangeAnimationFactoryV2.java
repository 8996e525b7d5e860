package unnamed;

/**
 * Factory whose create builds a new ChangeAnimation from the given infos.
 */
public final class ChangeAnimationFactoryV2 implements AnimationFactory {

    @Override
    public final Animation create(OldInfo oldInfo, NewInfo newInfo) {
        return new ChangeAnimation(oldInfo, newInfo);
    }
}
