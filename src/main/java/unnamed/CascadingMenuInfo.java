package unnamed;

/** Stand-in for the support library's record of one shown menu of a cascade: its window and menu. */
public final class CascadingMenuInfo {
  public final MenuPopupWindow a;
  public final MenuBuilder b;

  public CascadingMenuInfo(MenuPopupWindow window, MenuBuilder menu) {
    this.a = window;
    this.b = menu;
  }
}
