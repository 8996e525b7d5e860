/*
 * Gives callers the OMTP configuration and a direct-boot checker through a single provider.
 */
package unnamed;

public interface VvmComponentProvider {
    OmtpConfig getOmtpConfig();

    DirectBootChecker getDirectBootChecker();
}
