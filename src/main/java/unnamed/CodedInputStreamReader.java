package unnamed;

/** A message reader over a {@link CodedInputStream}, handed to {@link MessageSchema#f} to merge its input into a message. */
public final class CodedInputStreamReader {
    final CodedInputStream input;

    private CodedInputStreamReader(CodedInputStream input) {
        this.input = input;
    }

    /** The reader over {@code input}. */
    public static CodedInputStreamReader n(CodedInputStream input) {
        return new CodedInputStreamReader(input);
    }
}
