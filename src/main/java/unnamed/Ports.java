/*
 * Value pair of a port string and an SSL port string. Equality, hashing and text all cover both
 * fields, and only sslPort can be read from outside the class.
 */
package unnamed;

final class Ports {
    private String port;
    public String sslPort;

    public Ports() {}

    public Ports(String port, String sslPort) {
        this.port = port;
        this.sslPort = sslPort;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Ports) {
            Ports other = (Ports) o;
            if (port.equals(other.port) && sslPort.equals(other.sslPort)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (port.hashCode() ^ 0xf4243) * 1000003 ^ sslPort.hashCode();
    }

    @Override
    public final String toString() {
        String port = this.port;
        String sslPort = this.sslPort;
        int length = String.valueOf(port).length();
        int length1 = String.valueOf(sslPort).length();
        // The 22 covers the fixed text: 11 for "Ports{port=", 10 for ", sslPort=" and 1 for the
        // closing brace.
        return new StringBuilder(length + 22 + length1).append("Ports{port=").append(port).append(", sslPort=").append(sslPort)
                .append("}").toString();
    }
}
