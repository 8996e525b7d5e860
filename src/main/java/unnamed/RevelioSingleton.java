/*
 * Holds one shared instance, and the private constructor blocks creating others.
 */
package unnamed;

public final class RevelioSingleton {
    public static final RevelioSingleton INSTANCE = new RevelioSingleton();

    private RevelioSingleton() {
    }
}
