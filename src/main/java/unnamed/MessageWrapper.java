/*
 * Holds one BindingProvider, set at construction and never reassigned.
 */
package unnamed;

public final class MessageWrapper {
    public final BindingProvider message;

    public MessageWrapper(BindingProvider provider) {
        this.message = provider;
    }
}
