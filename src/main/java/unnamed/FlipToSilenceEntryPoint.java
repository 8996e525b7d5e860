package unnamed;

/** What the flip to silence code takes from the app component; it asks nothing of it by this type. */
public interface FlipToSilenceEntryPoint {}
