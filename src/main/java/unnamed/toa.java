package unnamed;

/** A message reader over a {@link tnz}, handed to {@link tqv#f} to merge its input into a message. */
public final class toa {
    final tnz input;

    private toa(tnz input) {
        this.input = input;
    }

    /** The reader over {@code input}. */
    public static toa n(tnz input) {
        return new toa(input);
    }
}
