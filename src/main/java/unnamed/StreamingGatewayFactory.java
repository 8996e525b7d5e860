/*
 * Holds eight providers for building a streaming gateway client and rejects null for each of them.
 * The constructor checks each argument just before assigning it, in order, so the first null one
 * throws and the later ones are never checked.
 */
package unnamed;

public final class StreamingGatewayFactory {
    public final BindingProvider provider1;
    public final BindingProvider provider2;
    public final BindingProvider provider3;
    public final BindingProvider provider4;
    public final BindingProvider provider5;
    public final BindingProvider provider6;
    public final BindingProvider provider7;
    public final BindingProvider provider8;

    public StreamingGatewayFactory(BindingProvider provider1, BindingProvider provider2, BindingProvider provider3, BindingProvider provider4, BindingProvider provider5, BindingProvider provider6, BindingProvider provider7, BindingProvider provider8) {
        checkArgumentNotNull(provider1, 1);
        this.provider1 = provider1;
        checkArgumentNotNull(provider2, 2);
        this.provider2 = provider2;
        checkArgumentNotNull(provider3, 3);
        this.provider3 = provider3;
        checkArgumentNotNull(provider4, 4);
        this.provider4 = provider4;
        checkArgumentNotNull(provider5, 5);
        this.provider5 = provider5;
        checkArgumentNotNull(provider6, 6);
        this.provider6 = provider6;
        checkArgumentNotNull(provider7, 7);
        this.provider7 = provider7;
        checkArgumentNotNull(provider8, 8);
        this.provider8 = provider8;
    }

    /**
     * Throws NullPointerException naming the 1-based position, so a null third argument gives a
     * message ending "Argument index: 3"; the 93 is only the builder's initial capacity.
     */
    public static void checkArgumentNotNull(Object argument, int i) {
        if (argument == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(i).toString());
        }
    }
}
