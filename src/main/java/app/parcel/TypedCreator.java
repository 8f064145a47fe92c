package app.parcel;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

/**
 * Shared creator for this package's parcelable records; {@code kind} selects which record is read.
 * Each record is read field by field, keyed by the field id in the low 16 bits of the field header.
 */
public final class TypedCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. It picks both the record that createFromParcel builds and the array
     * type that newArray returns, so the two switches must keep the same kind-to-class mapping.
     */
    public final int kind;

    /**
     * Each record's CREATOR passes its own kind; IdNamePair passes 1. Only 0 to 23 are listed, and
     * any other value, including a negative one, falls to the default branch and builds a
     * DefaultFlagRecord.
     */
    public TypedCreator(int i) {
        this.kind = i;
    }

    /**
     * Every branch has the same shape. Fields start at 0, false or null, and the loop reads
     * headers until dataPosition reaches end. A field whose id never appears keeps its starting
     * value. When an id appears twice the later read wins, and the order of fields in the parcel
     * does not matter. Ids a branch does not list are handed to b_2.D.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        switch (i) {
            case 0: {
                ListItem item = null;
                int end = b_2.I(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits as an unsigned value, so a header
                    // of 0x00080003 selects id 3 whatever the upper bits hold.
                    switch ((char) header) {
                        case 2:
                            number = b_2.w(header, parcel);
                            break;
                        case 3:
                            item = (ListItem) b_2.e(parcel, header, ListItem.CREATOR);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new ProfileRecord(number, item);
            }
            case 1: {
                String text = null;
                int end = b_2.I(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = b_2.w(header, parcel);
                            break;
                        case 3:
                            text = b_2.f(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new IdNamePair(number, text);
            }
            case 2: {
                int end = b_2.I(parcel);
                int flags = 0;
                int count = 0;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flags = b_2.w(header, parcel);
                            break;
                        case 2:
                            count = b_2.w(header, parcel);
                            break;
                        case 3:
                            bytes = b_2.d(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                // The constructor takes bytes first even though they arrive as id 3; flags comes
                // from id 1 and count from id 2.
                return new BytesFlagsRecord(bytes, flags, count);
            }
            case 3: {
                int end = b_2.I(parcel);
                int number = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = b_2.w(header, parcel);
                            break;
                        case 2:
                            flag = b_2.r(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                // Field ids here start at 1, unlike kinds 0 and 1, which start at 2; each branch
                // keeps its own numbering.
                return new IntBoolRecord(number, flag);
            }
            case 4: {
                int end = b_2.I(parcel);
                String text = null;
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = b_2.f(header, parcel);
                            break;
                        case 2:
                            firstNumber = b_2.w(header, parcel);
                            break;
                        case 3:
                            secondNumber = b_2.w(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new TextCountRecord(text, firstNumber, secondNumber);
            }
            case 5: {
                int end = b_2.I(parcel);
                IBinder binder = null;
                IntentFilter[] filters = null;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // If id 2 never appears, binder stays null and the record is still
                            // built with it.
                            binder = b_2.v(header, parcel);
                            break;
                        case 3:
                            filters = (IntentFilter[]) b_2.h(parcel, header, IntentFilter.CREATOR);
                            break;
                        case 4:
                            firstText = b_2.f(header, parcel);
                            break;
                        case 5:
                            secondText = b_2.f(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new FilterBinderRecord(binder, filters, firstText, secondText);
            }
            case 6: {
                int end = b_2.I(parcel);
                String firstText = null;
                String secondText = null;
                int number = 0;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = b_2.w(header, parcel);
                            break;
                        case 3:
                            firstText = b_2.f(header, parcel);
                            break;
                        case 4:
                            bytes = b_2.d(header, parcel);
                            break;
                        case 5:
                            secondText = b_2.f(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new ByteArrayLabelRecord(number, firstText, bytes, secondText);
            }
            case 7: {
                int end = b_2.I(parcel);
                String text = null;
                DataHolder dataHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = b_2.f(header, parcel);
                            break;
                        case 2:
                            dataHolder = (DataHolder) b_2.e(parcel, header, DataHolder.CREATOR);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new DataHolderRecord(text, dataHolder);
            }
            case 8: {
                int end = b_2.I(parcel);
                int number = 0;
                String firstText = null;
                String secondText = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = b_2.f(header, parcel);
                            break;
                        case 3:
                            secondText = b_2.f(header, parcel);
                            break;
                        case 4:
                            number = b_2.w(header, parcel);
                            break;
                        case 5:
                            flag = b_2.r(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                // The constructor takes number first although it arrives as id 4; the two texts
                // are ids 2 and 3, and flag is id 5.
                return new ListItem(number, firstText, secondText, flag);
            }
            case 9: {
                int end = b_2.I(parcel);
                ParcelFieldRecord parcelFieldRecord = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = b_2.w(header, parcel);
                            break;
                        case 3:
                            parcelFieldRecord = (ParcelFieldRecord) b_2.e(parcel, header, ParcelFieldRecord.CREATOR);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new TypedHolderRecord(number, parcelFieldRecord);
            }
            case 10: {
                int end = b_2.I(parcel);
                long longValue = 0;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = b_2.f(header, parcel);
                            break;
                        case 3:
                            secondText = b_2.f(header, parcel);
                            break;
                        case 4:
                            longValue = b_2.x(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                // The constructor takes longValue first although it arrives as id 4, after the two
                // texts at ids 2 and 3.
                return new LongPairRecord(longValue, firstText, secondText);
            }
            case 11: {
                int end = b_2.I(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = b_2.w(header, parcel);
                            break;
                        case 3:
                            text = b_2.f(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new NamedCountRecord(number, text);
            }
            case 12: {
                int end = b_2.I(parcel);
                int number = 0;
                ParcelableItem parcelableItem = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = b_2.w(header, parcel);
                            break;
                        case 3:
                            parcelableItem = (ParcelableItem) b_2.e(parcel, header, ParcelableItem.CREATOR);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new ParcelHolderRecord(number, parcelableItem);
            }
            // Kinds 13 and 17 read the same single int at id 2 but build different classes, so
            // only the kind number tells them apart.
            case 13: {
                int end = b_2.I(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Single-field form: only id 2 is read, and any other id goes to b_2.D, just
                    // as the default case of a switch would.
                    if ((char) header != 2) {
                        b_2.D(header, parcel);
                    } else {
                        number = b_2.w(header, parcel);
                    }
                }
                b_2.j(end, parcel);
                return new CountRecord(number);
            }
            case 14: {
                int end = b_2.I(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b_2.D(header, parcel);
                    } else {
                        text = b_2.f(header, parcel);
                    }
                }
                b_2.j(end, parcel);
                return new StringRecord(text);
            }
            case 15: {
                int end = b_2.I(parcel);
                byte[] bytes = null;
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstNumber = b_2.w(header, parcel);
                            break;
                        case 2:
                            secondNumber = b_2.w(header, parcel);
                            break;
                        case 3:
                            bytes = b_2.d(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                // The constructor takes bytes first although they arrive as id 3, ahead of the
                // ints from ids 1 and 2.
                return new BytesCountRecord(bytes, firstNumber, secondNumber);
            }
            case 16: {
                int end = b_2.I(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstNumber = b_2.w(header, parcel);
                            break;
                        case 3:
                            secondNumber = b_2.w(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new PairCountRecord(firstNumber, secondNumber);
            }
            case 17: {
                int end = b_2.I(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        b_2.D(header, parcel);
                    } else {
                        number = b_2.w(header, parcel);
                    }
                }
                b_2.j(end, parcel);
                return new SingleCountRecord(number);
            }
            case 18: {
                int end = b_2.I(parcel);
                int number = 0;
                long longValue = 0;
                // The list is untyped here. Its elements are whatever LongPairRecord.CREATOR
                // returns, so users of ListTimeRecord must cast.
                ArrayList typedList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = b_2.w(header, parcel);
                            break;
                        case 3:
                            longValue = b_2.x(header, parcel);
                            break;
                        case 4:
                            typedList = b_2.i(parcel, header, LongPairRecord.CREATOR);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new ListTimeRecord(number, longValue, typedList);
            }
            case 19: {
                int end = b_2.I(parcel);
                byte firstByte = 0;
                byte secondByte = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Both byte fields start at 0, so a missing id and a written zero look
                            // the same once read.
                            firstByte = b_2.s(header, parcel);
                            break;
                        case 3:
                            secondByte = b_2.s(header, parcel);
                            break;
                        case 4:
                            text = b_2.f(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new ByteTextRecord(firstByte, secondByte, text);
            }
            case 20: {
                int end = b_2.I(parcel);
                int number = 0;
                byte firstByte = 0;
                byte secondByte = 0;
                byte thirdByte = 0;
                byte fourthByte = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 3 to 8 fill six texts, 9 to 12 the four bytes, and 13 a seventh text.
                    // Adding a field means choosing a new id here and matching it in the writer.
                    switch ((char) header) {
                        case 2:
                            number = b_2.w(header, parcel);
                            break;
                        case 3:
                            firstText = b_2.f(header, parcel);
                            break;
                        case 4:
                            secondText = b_2.f(header, parcel);
                            break;
                        case 5:
                            thirdText = b_2.f(header, parcel);
                            break;
                        case 6:
                            fourthText = b_2.f(header, parcel);
                            break;
                        case 7:
                            fifthText = b_2.f(header, parcel);
                            break;
                        case 8:
                            sixthText = b_2.f(header, parcel);
                            break;
                        case 9:
                            firstByte = b_2.s(header, parcel);
                            break;
                        case 10:
                            secondByte = b_2.s(header, parcel);
                            break;
                        case 11:
                            thirdByte = b_2.s(header, parcel);
                            break;
                        case 12:
                            fourthByte = b_2.s(header, parcel);
                            break;
                        case 13:
                            seventhText = b_2.f(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                // The argument order puts the four bytes before seventhText, so it follows id
                // order rather than the order the locals are declared in.
                return new MultiFieldRecord(number, firstText, secondText, thirdText, fourthText, fifthText, sixthText, firstByte, secondByte, thirdByte, fourthByte, seventhText);
            }
            case 21: {
                int end = b_2.I(parcel);
                ListFlagRecord listFlagRecord = null;
                // A boxed Float, so a parcel without id 6 leaves null here instead of 0.0f, and
                // callers can tell the value was never written.
                Float f = null;
                String fourthText = null;
                String firstText = null;
                TextCountRecord textCountRecord = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = b_2.f(header, parcel);
                            break;
                        case 2:
                            secondText = b_2.f(header, parcel);
                            break;
                        case 3:
                            textCountRecord = (TextCountRecord) b_2.e(parcel, header, TextCountRecord.CREATOR);
                            break;
                        case 4:
                            thirdText = b_2.f(header, parcel);
                            break;
                        case 5:
                            fourthText = b_2.f(header, parcel);
                            break;
                        case 6:
                            f = b_2.u(header, parcel);
                            break;
                        case 7:
                            listFlagRecord = (ListFlagRecord) b_2.e(parcel, header, ListFlagRecord.CREATOR);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                // Arguments follow field ids 1 to 7 in turn, not the order the locals are declared
                // in.
                return new OptionalFloatRecord(firstText, secondText, textCountRecord, thirdText, fourthText, f, listFlagRecord);
            }
            case 22: {
                int end = b_2.I(parcel);
                int number = 0;
                TextCountRecord textCountRecord = null;
                ArrayList typedList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = b_2.w(header, parcel);
                            break;
                        case 2:
                            // The list is untyped; its elements come from
                            // OptionalFloatRecord.CREATOR, and each of those nests a
                            // TextCountRecord and a ListFlagRecord of its own.
                            typedList = b_2.i(parcel, header, OptionalFloatRecord.CREATOR);
                            break;
                        case 3:
                            textCountRecord = (TextCountRecord) b_2.e(parcel, header, TextCountRecord.CREATOR);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new ListParcelRecord(number, typedList, textCountRecord);
            }
            case 23: {
                int end = b_2.I(parcel);
                ArrayList stringList = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = b_2.r(header, parcel);
                            break;
                        case 2:
                            stringList = b_2.g(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new ListFlagRecord(stringList, flag);
            }
            // This branch catches every kind outside 0 to 23, so a wrong kind still reads a
            // record, just not the intended class.
            default: {
                int end = b_2.I(parcel);
                int flags = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flags = b_2.w(header, parcel);
                            break;
                        case 2:
                            flag = b_2.r(header, parcel);
                            break;
                        default:
                            b_2.D(header, parcel);
                            break;
                    }
                }
                b_2.j(end, parcel);
                return new DefaultFlagRecord(flags, flag);
            }
        }
    }

    /**
     * Must return an array of the same class createFromParcel builds for this kind. length goes
     * straight to the array creation, so a negative value throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int length) {
        int i = this.kind;
        switch (i) {
            case 0:
                return new ProfileRecord[length];
            case 1:
                return new IdNamePair[length];
            case 2:
                return new BytesFlagsRecord[length];
            case 3:
                return new IntBoolRecord[length];
            case 4:
                return new TextCountRecord[length];
            case 5:
                return new FilterBinderRecord[length];
            case 6:
                return new ByteArrayLabelRecord[length];
            case 7:
                return new DataHolderRecord[length];
            case 8:
                return new ListItem[length];
            case 9:
                return new TypedHolderRecord[length];
            case 10:
                return new LongPairRecord[length];
            case 11:
                return new NamedCountRecord[length];
            case 12:
                return new ParcelHolderRecord[length];
            case 13:
                return new CountRecord[length];
            case 14:
                return new StringRecord[length];
            case 15:
                return new BytesCountRecord[length];
            case 16:
                return new PairCountRecord[length];
            case 17:
                return new SingleCountRecord[length];
            case 18:
                return new ListTimeRecord[length];
            case 19:
                return new ByteTextRecord[length];
            case 20:
                return new MultiFieldRecord[length];
            case 21:
                return new OptionalFloatRecord[length];
            case 22:
                return new ListParcelRecord[length];
            case 23:
                return new ListFlagRecord[length];
            // Matches the default branch of createFromParcel; both map every unlisted kind to
            // DefaultFlagRecord.
            default:
                return new DefaultFlagRecord[length];
        }
    }
}
