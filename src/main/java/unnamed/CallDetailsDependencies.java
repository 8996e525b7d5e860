/*
 * Provides the event logger, contact photo binder and account cache that call details uses.
 */
package unnamed;

public interface CallDetailsDependencies {
    ContactEventLogger getLogger();
    ContactPhotoBinder getContactPhotoBinder();
    PhoneAccountCache getCallDetailsAccountCache();
}
