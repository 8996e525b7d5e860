/*
 * Accepts a pack name only if it differs from the manager's packName and contains none of the
 * strings in SuperpacksResourceManager.tag; for example, with tag {"abc"}, "abc_en" is rejected.
 */
package unnamed;

import java.util.function.Predicate;

final class OtherPackPredicate implements Predicate {
    private final SuperpacksResourceManager manager;

    public OtherPackPredicate(SuperpacksResourceManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean test(Object obj) {
        SuperpacksResourceManager manager = this.manager;
        obj = (String)obj;
        return !obj.equals(manager.packName) && SuperpacksResourceManager.tag.stream().noneMatch(new PackNameContainsPredicate((String)obj));
    }
}
