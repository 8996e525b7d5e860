package unnamed;

/** Registry of the state an owner's components save; nothing here saves into it yet. */
public final class SavedStateRegistry {}
