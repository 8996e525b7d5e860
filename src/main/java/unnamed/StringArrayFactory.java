/*
 * Stateless singleton IntFunction that allocates a new String array of the requested length, in
 * the form Stream.toArray expects; a negative length throws NegativeArraySizeException.
 */
package unnamed;

import java.util.function.IntFunction;

final class StringArrayFactory implements IntFunction {
    static final IntFunction INSTANCE = new StringArrayFactory();

    private StringArrayFactory() {
    }

    @Override
    public final Object apply(int i) {
        return new String[i];
    }
}
