package unnamed;

/**
 * Keeps a visual voicemail account's status for the IMAP client it is bundled with
 * ({@link VvmClientBundle}); nothing asks it for a member here.
 */
public final class VvmStatusStore {}
