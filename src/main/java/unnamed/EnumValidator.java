package unnamed;

/** Tells whether a number is a known value of one enum field. */
public interface EnumValidator {
    boolean isValid(int number);
}
