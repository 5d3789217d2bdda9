package app.core;

/** A push dialog (an AlertDialog) with its PushNotification. */
public final class DialogHolder {
    public final Object dialog;
    public final Object action;

    public DialogHolder(Object dialog, Object action) {
        this.dialog = dialog;
        this.action = action;
    }
}
