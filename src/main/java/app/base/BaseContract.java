package app.base;

/** Base type of the app's contracts. */
public interface BaseContract {
}
