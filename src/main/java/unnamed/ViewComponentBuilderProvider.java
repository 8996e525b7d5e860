package unnamed;

/**
 * A fragment component whose views get components of their own: {@link #createComponent} builds
 * a view's component with {@link #viewComponentBuilder}.
 */
public interface ViewComponentBuilderProvider extends SubcomponentFactory {
  ViewComponentBuilder viewComponentBuilder();

  @Override
  default Object createComponent(Object view) {
    return viewComponentBuilder().view((android.view.View) view).build();
  }
}
