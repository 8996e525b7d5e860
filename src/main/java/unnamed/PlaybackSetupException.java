/*
 * Checked exception that adds no message, fields or constructors.
 */
package unnamed;

public final class PlaybackSetupException extends Exception
{
}
