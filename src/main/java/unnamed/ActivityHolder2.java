package unnamed;

public final class ActivityHolder2 {
    public final db activity;

    public ActivityHolder2(db activity) {
        this.activity = activity;
    }
}
