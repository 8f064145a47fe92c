/*
 * Pairs a text with a Play services DataHolder; the holder is kept by reference, not copied.
 */
package app.parcel;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderRecord {
    public final String text;
    public final DataHolder dataHolder;

    public DataHolderRecord(String text, DataHolder dataHolder) {
        this.text = text;
        this.dataHolder = dataHolder;
    }
}
