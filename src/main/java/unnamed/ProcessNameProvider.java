/*
 * Supplies the package name: a configured override when the flag says one exists, else the process
 * name up to its first ':'.
 */
package unnamed;

public final class ProcessNameProvider implements BindingProvider {
    // Uses the configured override, else the part of the process name before ':'.
    public static String provideProcessName() {
        String name;
        if (GrowthKitFlags.hasPackageNameOverride()) {
            name = GrowthKitFlags.flagsSupplier.a().packageNameOverride();
        } else {
            // "pkg.app:worker" gives "pkg.app"; a name with no ':' comes back whole as element 0.
            name = (String) Splitter.on(':').h(GrowthKitFlags.processName()).get(0);
        }
        // Rejects a null name, such as a null override, with this message instead of returning it.
        NullChecks.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
        return name;
    }

    @Override
    public final Object a() {
        throw null;
    }
}
