/*
 * Final subclass of CallUtils that adds no members of its own.
 */
package unnamed;

public final class ConferenceDialogBase extends CallUtils {}
