/*
 * Holds four BindingProvider references and checks each one before it is stored, so a null makes
 * the constructor fail with that argument's position.
 */
package unnamed;

public final class AutoFactoryArgs {
    public final BindingProvider provider1;
    public final BindingProvider provider2;
    public final BindingProvider provider3;
    public final BindingProvider provider4;

    public AutoFactoryArgs(
            BindingProvider provider1,
            BindingProvider provider2,
            BindingProvider provider3,
            BindingProvider provider4) {
        checkArgument(provider1, 1);
        this.provider1 = provider1;
        checkArgument(provider2, 2);
        this.provider2 = provider2;
        checkArgument(provider3, 3);
        this.provider3 = provider3;
        checkArgument(provider4, 4);
        this.provider4 = provider4;
    }

    /**
     * Throws NullPointerException with the 1-based index in the message. Arguments are checked in
     * order, so with the first and third both null the message names 1.
     */
    public static void checkArgument(Object arg, int index) {
        if (arg == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + index);
        }
    }
}
