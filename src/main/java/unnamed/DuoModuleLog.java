/*
 * Holds one static logger instance for the classes that refer to it.
 */
package unnamed;

public final class DuoModuleLog
        {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/duo/DuoModule");
}
