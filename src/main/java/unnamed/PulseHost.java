package unnamed;

/** What a pulse is shown for: the owner of a {@link PulseViewConfig}. */
public interface PulseHost {}
