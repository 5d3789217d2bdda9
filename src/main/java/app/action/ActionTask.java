package app.action;

/** An action a push runs. */
public interface ActionTask {
    void execute();
}
