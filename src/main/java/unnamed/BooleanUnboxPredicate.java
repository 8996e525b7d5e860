/*
 * Stateless singleton predicate that unboxes a Boolean argument, rejecting null through
 * Checks.checkNotNull before returning its primitive value.
 */
package unnamed;

final class BooleanUnboxPredicate implements ValuePredicate {
    static final ValuePredicate INSTANCE = new BooleanUnboxPredicate();

    private BooleanUnboxPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        Checks.checkNotNull(bool);
        return bool.booleanValue();
    }
}
