package unnamed;

/**
 * Stand-in for the constraint layout solver's root container: it places its own children when it
 * is laid out, so a parent container leaves it alone.
 */
public class ConstraintWidgetContainer extends ChildContainerView {}
