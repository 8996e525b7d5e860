/*
 * Ways a tap target can be located; TapTargetLocator.find dispatches on ordinals 1–3, so
 * reordering the constants changes lookups.
 */
package unnamed;

enum TapTargetKind {
    UNKNOWN,
    ID,
    TAG,
    VE_ID
}
