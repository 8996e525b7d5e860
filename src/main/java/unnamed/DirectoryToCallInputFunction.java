/*
 * An identity key function for stream collectors: it casts its argument to ProtoMessage and
 * returns that same object.
 */
package unnamed;

import java.util.function.Function;

final class DirectoryToCallInputFunction implements Function {
    static final Function INSTANCE = new DirectoryToCallInputFunction();

    private DirectoryToCallInputFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return (ProtoMessage) obj;
    }
}
