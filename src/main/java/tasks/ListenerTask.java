package tasks;

import app.data.CustomerRegisterService;

import org.json.JSONObject;

/** Hands a value to a listener off the caller's thread; kind 14 is custom data. */
public final class ListenerTask implements Runnable {
    private final Object listener;
    private final int kind;
    private final Object value;

    public ListenerTask(Object listener, int kind, Object value) {
        this.listener = listener;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((CustomerRegisterService) listener).onCustomData((JSONObject) value);
        }
    }
}
