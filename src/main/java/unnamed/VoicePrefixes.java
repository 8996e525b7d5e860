/*
 * Voice ID prefixes that toMessageKey strips from superpack voice IDs.
 */
package unnamed;

public final class VoicePrefixes {
    static final ImmutableList CLOUD_PREFIXES = ImmutableList.of("cloud-");
}
