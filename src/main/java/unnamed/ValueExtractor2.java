/*
 * Stateless Function, shared through INSTANCE, that returns a ValidationStatusOverride's
 * isValidated value; any other argument type fails the cast.
 */
package unnamed;

import java.util.function.Function;

final class ValueExtractor2 implements Function {
    static final Function INSTANCE = new ValueExtractor2();

    private ValueExtractor2() {
    }
	
	@Override
	public final Object apply(Object override) {
		return ((ValidationStatusOverride) override).isValidated;
	}
}
