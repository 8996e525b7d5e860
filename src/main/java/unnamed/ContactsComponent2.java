/*
 * Exposes two binding providers and a ClientInfoUtils tracker via accessors.
 */
package unnamed;

public interface ContactsComponent2 {
    BindingProvider isAvatarM();

    BindingProvider getChannel();

    ClientInfoUtils getTracker();
}
