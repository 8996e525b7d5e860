package unnamed;

final class BuilderAcceptor implements TaggedConsumer {
  private final sbw leftBuilder;
  private final sbw rightBuilder;
  public BuilderAcceptor(sbw leftBuilder, sbw rightBuilder) {
    this.leftBuilder = leftBuilder;
    this.rightBuilder = rightBuilder;
  }
  @Override
  public final void accept(Object obj, int i) {
    sbw leftBuilder = this.leftBuilder;
    sbw rightBuilder = this.rightBuilder;
    JobTarget target = (JobTarget) obj;
    sbw builder;
    if (i != 1) {
      builder = rightBuilder;
    }
    else {
      builder = leftBuilder;
    }
    builder.g(target);
  }
}
