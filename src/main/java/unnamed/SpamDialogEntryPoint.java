package unnamed;

/** Entry point of the spam dialogs into the application component; nothing is asked of it by this type. */
public interface SpamDialogEntryPoint {}
