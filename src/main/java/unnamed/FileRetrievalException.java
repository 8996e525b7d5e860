/*
 * Checked exception listing the AudioMessageKeys that could not be retrieved, after the prefix
 * "Unable to retrieve files: ".
 */
package unnamed;

import java.util.Arrays;

public final class FileRetrievalException extends Exception {

    public FileRetrievalException(Iterable<AudioMessageKey> messages) {
        // filesIn is called twice, once to build the message and once for the varargs, so messages
        // is iterated twice.
        this(unableToRetrieve(filesIn(messages)), null, filesIn(messages));
    }

    public FileRetrievalException(String message, Throwable cause, AudioMessageKey... filesMissing) {
        super(message, cause);
        // filesMissing is passed to ImmutableList.copyOf but not kept in a field.
        ImmutableList.copyOf(filesMissing);
    }

    private static AudioMessageKey[] filesIn(Iterable<AudioMessageKey> files) {
        AudioMessageKey[] empty = {};
        // The zero-length array only supplies the element type; toArray allocates an array of the
        // needed size.
        return (AudioMessageKey[]) Iterators.newArrayList(files).toArray(empty);
    }

    private static String unableToRetrieve(AudioMessageKey[] errorFiles) {
        String valueOf = String.valueOf(Joiner.b(", ")
                .d(Arrays.asList(errorFiles)));

        // With an empty text the message is just the prefix; otherwise the text is appended to it.
        return valueOf.length() != 0 ? "Unable to retrieve files: ".concat(valueOf)
                : new String("Unable to retrieve files: ");
    }
}
