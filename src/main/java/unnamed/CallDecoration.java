package unnamed;

/**
 * Kinds of row decoration from getCallDecorationType; any value but NONE forces view type 6.
 */
enum CallDecoration {
    NONE,
    CALL_RECORDING,
    CALL_SCREEN,
    ATLAS
}
