/*
 * Tests whether the fixed name contains the tested string as a substring; for example, name
 * "abc_en" accepts "abc" but rejects "xyz".
 */
package unnamed;

import java.util.function.Predicate;

final class PackNameContainsPredicate implements Predicate {
    private final String name;

    public PackNameContainsPredicate(String name) {
        this.name = name;
    }

    @Override
    public final boolean test(Object obj) {
        String otherName = (String)obj;
        ImmutableSet tagSet = SuperpacksResourceManager.tag;
        return this.name.contains(otherName);
    }
}
