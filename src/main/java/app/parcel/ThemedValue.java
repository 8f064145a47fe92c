/*
 * Immutable pairing of an int number with a Wear AppTheme, both set once by the constructor.
 */
package app.parcel;

import com.google.android.gms.wearable.AppTheme;

public final class ThemedValue {
    public final int number;
    public final AppTheme theme;

    public ThemedValue(int number, AppTheme theme) {
        this.number = number;
        this.theme = theme;
    }
}
