/*
 * Callback taking one float; the animator's update actions pass it values computed from progress.
 */
package unnamed;

public interface FloatConsumer {
    void accept(float value);
}
