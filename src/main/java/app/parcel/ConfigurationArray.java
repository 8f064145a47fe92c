/*
 * Holds a number with an array of wearable ConnectionConfiguration objects; the array reference is
 * stored as given, without a copy.
 */
package app.parcel;

import com.google.android.gms.wearable.ConnectionConfiguration;

public final class ConfigurationArray {
    public final int number;
    public final ConnectionConfiguration[] configurations;

    public ConfigurationArray(int number, ConnectionConfiguration[] configurations) {
        this.number = number;
        this.configurations = configurations;
    }
}
