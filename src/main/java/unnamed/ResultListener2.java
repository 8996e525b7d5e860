package unnamed;

public interface ResultListener2 {
    void onDocument(DocumentMessage doc);
    void onScale(ScaleMessage scaleMessage);
    void onStart();
    void onFinish();
}
