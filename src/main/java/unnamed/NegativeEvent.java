package unnamed;

/** The caller-id feedback dialog's negative button was clicked. */
public final class NegativeEvent implements Event2 {}
