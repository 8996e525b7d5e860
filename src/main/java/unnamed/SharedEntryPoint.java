package unnamed;

/** An entry point of shared views into the app component; nothing is asked of it by this type. */
public interface SharedEntryPoint {}
