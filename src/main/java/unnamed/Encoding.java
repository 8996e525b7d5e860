/*
 * Value type that wraps an encoding name. Instances from of are equal, and hash alike, exactly
 * when their names are equal, and they print as Encoding{name="..."}.
 */
package unnamed;

public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Encoding)) {
            return false;
        }
        return name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Mixes the name's hash with a fixed constant, so equal names still give equal hashes and
        // the equals contract holds.
        return name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        String name = this.name;
        int length = name.length();
        // Capacity is the name length plus 17 fixed characters: the opening text
        // "Encoding{name=\"" is 15 and the closing "\"}" is 2.
        StringBuilder sb = new StringBuilder(length + 17);
        sb.append("Encoding{name=\"");
        sb.append(name);
        sb.append("\"}");
        return sb.toString();
    }
}
