/*
 * Pairs a kind number with display metrics, both kept in final fields set by the constructor.
 */
package app.display;

import android.util.DisplayMetrics;

/** Display metrics kept for sizing pools. */
public class ScreenDimensions {
    public final int kind;
    public final DisplayMetrics metrics;

    public ScreenDimensions(int kind, DisplayMetrics metrics) {
        this.kind = kind;
        this.metrics = metrics;
    }
}
