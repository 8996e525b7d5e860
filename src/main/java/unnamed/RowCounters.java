package unnamed;

final class RowCounters {
    int dateIndicator;
    int date;

    public RowCounters() {}
}
