/*
 * Pairs a number with one wearable ConnectionConfiguration, both kept in final fields set only by
 * the constructor.
 */
package app.parcel;

import com.google.android.gms.wearable.ConnectionConfiguration;

public final class ConfiguredInt {
    public final int number;
    public final ConnectionConfiguration configuration;

    public ConfiguredInt(int number, ConnectionConfiguration configuration) {
        this.number = number;
        this.configuration = configuration;
    }
}
