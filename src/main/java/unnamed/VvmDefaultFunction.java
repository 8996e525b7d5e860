/*
 * Ignores its input and always returns VoicemailModule.DEFAULT, shared through the INSTANCE
 * singleton.
 */
package unnamed;

public final class VvmDefaultFunction implements Function {
    public static final Function INSTANCE = new VvmDefaultFunction();

    private VvmDefaultFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return VoicemailModule.DEFAULT;
    }
}
