/*
 * Animation that hands old and new info to BaseAnimation; create returns a new ChangeAnimation
 * built from its arguments.
 */
package unnamed;

public final class ChangeAnimation extends BaseAnimation {

    public ChangeAnimation(OldInfo oldInfo, NewInfo newInfo) {
        super(oldInfo, newInfo);
    }

    @Override
    public final Animation create(OldInfo oldInfo, NewInfo newInfo) {
        return new ChangeAnimation(oldInfo, newInfo);
    }
}
