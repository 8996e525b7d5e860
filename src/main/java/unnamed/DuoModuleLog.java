package unnamed;

/**
 * Holds only the module's shared logger, created once at class load.
 */
public final class DuoModuleLog
        {
    public static final ClassLogger logger = ClassLogger.forPath("com/android/dialer/duo/DuoModule");
}
