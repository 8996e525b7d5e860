package unnamed;

final class ViewModelFactory
implements af {

  public ViewModelFactory() {}

  @Override
  public final ad b(Class cls) {
    return new ek(true);
  }
}
