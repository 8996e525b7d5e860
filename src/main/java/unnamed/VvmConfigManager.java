package unnamed;

/**
 * Gives the visual voicemail settings of carriers, read from the app's carrier configuration XML
 * ({@link VvmConfigParser}). Nothing asks it for more than its existence here.
 */
public interface VvmConfigManager {}
