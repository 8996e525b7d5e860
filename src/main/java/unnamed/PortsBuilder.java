/*
 * Mutable holder for the port and SSL port strings before building Ports.
 */
package unnamed;

final class PortsBuilder {
    public String port;
    public String sslPort;

    public PortsBuilder() {}
}
