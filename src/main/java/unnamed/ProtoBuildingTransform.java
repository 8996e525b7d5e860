/*
 * Sets a single produced CallDetailsProto as the photo info of a new Avatar builder and returns
 * the built Avatar in a completed future. b passes the one input's future through without joining.
 */
package unnamed;

public final class ProtoBuildingTransform extends AbstractProducer {
    private final tyk inputProvider;
    public ProtoBuildingTransform(BindingProvider exceptionHandler, BindingProvider executor, tyk input) {
        super(executor, LogTags.forClass(ProtoBuildingTransform.class), exceptionHandler);
        this.inputProvider = Producers.c(input);
    }

    @Override
    protected final ListenableFuture b() {
        return inputProvider.d();
    }

    @Override
    public final ListenableFuture c(Object o) {
        CallDetailsProto photoInfo = (CallDetailsProto) o;
        AvatarBuilder builder = Avatar.builder();
        builder.setPhotoInfo(photoInfo);
        return Futures.immediateFuture(builder.build());
    }
}
