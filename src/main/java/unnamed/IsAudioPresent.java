/*
 * Maps its input to a Boolean: true for any non-null object, false for null.
 */
package unnamed;

final class IsAudioPresent implements Function {
    static final Function INSTANCE = new IsAudioPresent();

    private IsAudioPresent() {
    }

    @Override
    public final Object apply(Object obj) {
        return obj != null;
    }
}
