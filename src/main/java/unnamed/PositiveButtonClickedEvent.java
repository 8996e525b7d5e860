package unnamed;

/** Sent up the view tree when the positive button of the caller id feedback dialog is clicked. */
public final class PositiveButtonClickedEvent implements Event2 {}
