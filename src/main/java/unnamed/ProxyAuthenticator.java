/*
 * Asks the JVM's default Authenticator for proxy credentials for an HTTPS host.
 */
package unnamed;

import java.net.Authenticator;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.util.logging.Level;

/**
 * Proxy authentication helper.
 */
public final class ProxyAuthenticator {

    /**
     * Subtracts two, so 3 becomes 1.
     */
    public static int toIndex(int proxyType) {
        return proxyType - 2;
    }

    public static PasswordAuthentication requestProxyPasswordAuthentication(String hostname, InetAddress inetAddr, int port) {
        // Stays null if the URL cannot be built; the request still proceeds, after the warning is
        // logged, with a null URL.
        URL url = null;

        try {
            url = new URL("https", hostname, port, "");
        } catch (MalformedURLException e) {
            Logs.LOGGER.logp(Level.WARNING, "", "requestPasswordAuthentication",
                    String.format("failed to create URL for Authenticator: %s %s", "https", hostname));
        }

        // Returns null when no default Authenticator is installed.
        return Authenticator.requestPasswordAuthentication(hostname, inetAddr, port, "https", "", null, url, Authenticator.RequestorType.PROXY);
    }
}
