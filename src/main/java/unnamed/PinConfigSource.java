/*
 * Declares a single method through which implementers supply an OmtpConfig.
 */
package unnamed;

public interface PinConfigSource {
  OmtpConfig getPinConfig();
}
