package unnamed;

import java.util.function.Function;

final class PrepareFileFunction
        implements Function {
    private final AudioMessageKey message;

    public PrepareFileFunction(AudioMessageKey message) {
        this.message = message;
    }


    @Override
    public final Object apply(Object provider) {
        return ((PackSource) provider).findPack(this.message);
    }
}
