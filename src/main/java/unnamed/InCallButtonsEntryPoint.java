package unnamed;

/** What the in-call buttons code takes from the app component; it asks nothing of it by this type. */
public interface InCallButtonsEntryPoint {}
