/*
 * Supplies the OmtpConfig used as event handler through one getter.
 */
package unnamed;

public interface OmtpEventHandlerProvider {
    OmtpConfig getEventHandler();
}
