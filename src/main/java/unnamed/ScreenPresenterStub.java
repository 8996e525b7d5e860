package unnamed;

/** The in-call screen presenter feature as compiled in; it is chosen when its factory enables it. */
public final class ScreenPresenterStub {}
