package executors;

/** Runs a command, on whatever thread the executor stands for. */
public interface Executor {
    void execute(Runnable command);
}
