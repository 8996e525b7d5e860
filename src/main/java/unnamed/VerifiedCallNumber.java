/*
 * Value type wrapping one phone number string, with equality and hash code based on that string.
 * The one-argument constructor and of reject a null number with NullPointerException.
 */
package unnamed;

public final class VerifiedCallNumber {
    public String number;

    static {
        of("");
    }

    public VerifiedCallNumber() {
    }

    public VerifiedCallNumber(String number) {
        if (number == null) {
            throw new NullPointerException("Null number");
        }
        this.number = number;
    }

    static VerifiedCallNumber of(String paramString) {
        return new VerifiedCallNumber(paramString);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VerifiedCallNumber) {
            VerifiedCallNumber other = (VerifiedCallNumber) o;
            return number.equals(other.number);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal numbers hashing equally and does not change which
        // numbers collide.
        return number.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        String number = this.number;
        int length = number.length();
        // The capacity is the number's length plus 27, which covers the fixed prefix and the
        // closing brace; for "12345" it is 32.
        return new StringBuilder(length + 27).append("VerifiedCallNumber{number=").append(number).append("}").toString();
    }
}
