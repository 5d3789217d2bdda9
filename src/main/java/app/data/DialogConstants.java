package app.data;

public abstract class DialogConstants {
    static {
        // Runs once when the class is first loaded; the returned tag is discarded.
        AppDataUtils.toVlxTag(DialogConstants.class.getName());
    }

    public DialogConstants() {
    }

    public static final int DEFAULT_VALUE = 0;
}
