/*
 * Turns Parcel data back into this package's record objects. Each instance's kind, fixed at
 * construction, picks both the field layout createFromParcel reads and the element type newArray
 * allocates. A record's CREATOR field holds such an instance, as IdNamePair's does with kind 1.
 * createFromParcel expects the read position at the start of an object header: SafeParcelReader
 * turns that header into an end position, each field is read and dispatched by id, and ensureAtEnd
 * checks the stop point before the record's constructor gets the collected values. Nested records
 * and lists are read through the CREATOR of their own type.
 */
package app.parcel;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

/**
 * Shared creator for this package's parcelable records; {@code kind} selects which record is read.
 * Each record is read field by field, keyed by the field id in the low 16 bits of the field header.
 */
public final class TypedCreator implements Parcelable.Creator {
    /**
     * Both methods read this on every call, and it never changes after construction. Values 0
     * through 23 each pick their own record type. Any other int, such as 24 or -1, falls to the
     * default branches and yields DefaultFlagRecord.
     */
    public final int kind;

    /**
     * Accepts any int without checking it. An out-of-range kind is not an error; it silently
     * selects the DefaultFlagRecord layout in both methods.
     */
    public TypedCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch has the same shape. Fields start at 0, false or null, and the loop reads
     * headers until dataPosition reaches end. A field whose id never appears keeps its starting
     * value. When an id appears twice the later read wins, and the order of fields in the parcel
     * does not matter. Ids a branch does not list are handed to SafeParcelReader.skipUnknownField.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case sits in its own brace block, so locals such as end, header and number can be
        // declared again under the same names in every branch. Every branch ends in a return, so
        // no case falls through into the next.
        switch (this.kind) {
            case 0: {
                ListItem item = null;
                // Consumes the object's header and returns the absolute position where this
                // object's data stops. This must happen before the loop, because the loop compares
                // dataPosition against it. A header that SafeParcelReader rejects makes this call
                // throw, so no record is built.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                // The bound is end, not the parcel's total size. Any data after this object in the
                // same parcel is therefore left unread for the caller.
                while (parcel.dataPosition() < end) {
                    // Each field starts with a four-byte header int. Reading it moves dataPosition
                    // past the header, so the SafeParcelReader call that follows starts at the
                    // field's own bytes and gets the header to learn the field's extent.
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits, so a header of 0x00040002
                    // dispatches as id 2 whatever the upper half holds. The full header is still
                    // passed on to the reader call.
                    switch ((char) header) {
                        case 2:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            // Reads a nested object through ListItem.CREATOR.
                            // SafeParcelReader.createParcelable then moves dataPosition past the
                            // whole field, so the outer loop resumes at the next header.
                            item = SafeParcelReader.createParcelable(parcel, header, ListItem.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped, not rejected. A parcel written with an
                            // extra field, say id 4, still yields a ProfileRecord built from ids 2
                            // and 3.
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // Fails unless the loop stopped exactly at end. A field whose stated extent runs
                // past end leaves dataPosition beyond it, and this check turns that into an
                // exception instead of a record built from overread data.
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ProfileRecord(number, item);
            }
            // Reads the layout that IdNamePair.writeToParcel produces: the int code under id 2 and
            // the label string under id 3, inside one object header. If an id changes on one side
            // and not the other, that value stays at its default here, because the unmatched id is
            // skipped.
            case 1: {
                String text = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            text = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // For a parcel that holds only id 2 with value 7, text is still null, so the
                // result is an IdNamePair with code 7 and a null label. A parcel missing id 2
                // gives code 0.
                return new IdNamePair(number, text);
            }
            // Field ids start at 1 in this layout, unlike the kind 0 and kind 1 layouts, which
            // start at 2.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int flags = 0;
                int count = 0;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flags = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            count = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            bytes = SafeParcelReader.createByteArray(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The byte array is passed first even though its id, 3, is the highest. The
                // constructor order does not follow the parcel's id order here, so both orders
                // must be checked when a field is added.
                return new BytesFlagsRecord(bytes, flags, count);
            }
            // Two-field layout: an int under id 1 and a boolean under id 2, defaulting to 0 and
            // false.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // readBoolean reads the field's value as a boolean. A parcel lacking
                            // id 2 yields false, which cannot be told apart from an explicit
                            // false.
                            flag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new IntBoolRecord(number, flag);
            }
            // The string comes first at id 1, followed by two ints at ids 2 and 3. The constructor
            // receives them in that same order.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            firstNumber = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            secondNumber = SafeParcelReader.readInt(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // TextCountRecord is also the type read for nested fields in the kind 21 and kind
                // 22 branches, through TextCountRecord.CREATOR.
                return new TextCountRecord(text, firstNumber, secondNumber);
            }
            // Mixes a binder, an IntentFilter array and two strings under ids 2 to 5. Id 1 is not
            // listed, so it would be skipped.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                IntentFilter[] filters = null;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // readIBinder returns an IBinder read from the parcel's binder data.
                            // binder stays null when id 2 is absent.
                            binder = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 3:
                            // Each array element is read by the platform's IntentFilter.CREATOR,
                            // and the field itself supplies the array length. An absent id 3
                            // leaves filters null rather than empty.
                            filters = SafeParcelReader.createTypedArray(parcel, header, IntentFilter.CREATOR);
                            break;
                        case 4:
                            firstText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            secondText = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new FilterBinderRecord(binder, filters, firstText, secondText);
            }
            // Ids 2 to 5 map in order to number, firstText, bytes and secondText. That is also the
            // constructor order, so the field with id n becomes constructor argument n - 1.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                int number = 0;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            firstText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            bytes = SafeParcelReader.createByteArray(header, parcel);
                            break;
                        case 5:
                            secondText = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ByteArrayLabelRecord(number, firstText, bytes, secondText);
            }
            // Pairs a string under id 1 with a DataHolder read through the library's
            // DataHolder.CREATOR.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                DataHolder dataHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            dataHolder = SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new DataHolderRecord(text, dataHolder);
            }
            // Builds ListItem, the same type kind 0 reads under id 3. The int arrives last in the
            // parcel, at id 4, yet is the first constructor argument; the two strings from ids 2
            // and 3 follow it, and the boolean from id 5 comes last.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String firstText = null;
                String secondText = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            flag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ListItem(number, firstText, secondText, flag);
            }
            // Holds an int under id 2 and a nested ParcelFieldRecord under id 3, read through that
            // type's CREATOR and left null when absent.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ParcelFieldRecord parcelFieldRecord = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            parcelFieldRecord = SafeParcelReader.createParcelable(parcel, header, ParcelFieldRecord.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new TypedHolderRecord(number, parcelFieldRecord);
            }
            // longValue is read with readLong and starts at 0. It sits at id 4, after the two
            // strings, yet is passed first to LongPairRecord.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longValue = 0;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            longValue = SafeParcelReader.readLong(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // LongPairRecord is also the element type of the list that the kind 18 branch
                // reads under id 4.
                return new LongPairRecord(longValue, firstText, secondText);
            }
            // Same ids and value types as kind 1, an int at id 2 and a string at id 3, but it
            // builds a NamedCountRecord instead of an IdNamePair. The parcel bytes cannot tell the
            // two apart; only the kind does.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            text = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new NamedCountRecord(number, text);
            }
            // Same shape as kind 9, an int at id 2 and a nested record at id 3, but here the
            // nested record is a ParcelableItem read through its CREATOR.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                ParcelableItem parcelableItem = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            parcelableItem = SafeParcelReader.createParcelable(parcel, header, ParcelableItem.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ParcelHolderRecord(number, parcelableItem);
            }
            // Produces a CountRecord from one int at id 2. A parcel whose object holds no fields
            // still succeeds with a count of 0: end equals the position right after the header,
            // the loop body never runs and ensureAtEnd passes.
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Single-field form: only id 2 is read, and any other id goes to SafeParcelReader.skipUnknownField, just
                    // as the default case of a switch would.
                    if ((char) header != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        number = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new CountRecord(number);
            }
            // Single-field form like kind 13, but keyed on id 1 and reading a string. A parcel
            // with only an id 2 field therefore yields a StringRecord holding null.
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new StringRecord(text);
            }
            // Two ints at ids 1 and 2 and a byte array at id 3. As in kind 2, the array is passed
            // first to the constructor.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstNumber = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            secondNumber = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            bytes = SafeParcelReader.createByteArray(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new BytesCountRecord(bytes, firstNumber, secondNumber);
            }
            // Two ints: firstNumber takes id 2 and secondNumber takes id 3, and the constructor
            // receives them in that order.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstNumber = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            secondNumber = SafeParcelReader.readInt(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new PairCountRecord(firstNumber, secondNumber);
            }
            // Same layout as kind 13, one int at id 2, but the result is a SingleCountRecord. A
            // parcel written for either type is accepted by both branches.
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        number = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new SingleCountRecord(number);
            }
            // Combines an int at id 2, a long at id 3 and a list of LongPairRecord at id 4, passed
            // to the constructor in that id order.
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                long longValue = 0;
                ArrayList typedList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            longValue = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            // Each list element is read with LongPairRecord.CREATOR. An absent id
                            // 4 leaves typedList null, not an empty list.
                            typedList = SafeParcelReader.createTypedList(parcel, header, LongPairRecord.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ListTimeRecord(number, longValue, typedList);
            }
            // Two single bytes at ids 2 and 3 and a string at id 4. Each byte defaults to 0 when
            // its id is absent.
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte firstByte = 0;
                byte secondByte = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstByte = SafeParcelReader.readByte(header, parcel);
                            break;
                        case 3:
                            secondByte = SafeParcelReader.readByte(header, parcel);
                            break;
                        case 4:
                            text = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ByteTextRecord(firstByte, secondByte, text);
            }
            // The widest layout, with twelve listed ids from 2 through 13: an int at 2, six
            // strings at 3 to 8, four bytes at 9 to 12 and a seventh string at 13. The constructor
            // takes them in exactly that id order, so id 13 becomes the last argument.
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                    switch ((char) header) {
                        case 2:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            firstText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            secondText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            thirdText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            fourthText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            fifthText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            sixthText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            firstByte = SafeParcelReader.readByte(header, parcel);
                            break;
                        case 10:
                            secondByte = SafeParcelReader.readByte(header, parcel);
                            break;
                        case 11:
                            thirdByte = SafeParcelReader.readByte(header, parcel);
                            break;
                        case 12:
                            fourthByte = SafeParcelReader.readByte(header, parcel);
                            break;
                        case 13:
                            seventhText = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new MultiFieldRecord(number, firstText, secondText, thirdText, fourthText, fifthText, sixthText, firstByte, secondByte, thirdByte, fourthByte, seventhText);
            }
            // The locals are declared in a different order from the ids, but the constructor call
            // follows ids 1 through 7: two strings, a nested TextCountRecord, two more strings, a
            // Float and a nested ListFlagRecord.
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ListFlagRecord listFlagRecord = null;
                // A boxed Float rather than a float, so a parcel without id 6 leaves it null. The
                // record can therefore tell an absent value from 0.0.
                Float value = null;
                String fourthText = null;
                String firstText = null;
                TextCountRecord textCountRecord = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            secondText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            textCountRecord = SafeParcelReader.createParcelable(parcel, header, TextCountRecord.CREATOR);
                            break;
                        case 4:
                            thirdText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            fourthText = SafeParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            value = SafeParcelReader.readFloatObject(header, parcel);
                            break;
                        case 7:
                            // Nested ListFlagRecord, the type the kind 23 branch builds, read
                            // through ListFlagRecord.CREATOR.
                            listFlagRecord = SafeParcelReader.createParcelable(parcel, header, ListFlagRecord.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new OptionalFloatRecord(firstText, secondText, textCountRecord, thirdText, fourthText, value, listFlagRecord);
            }
            // An int at id 1, a list of OptionalFloatRecord at id 2 and a nested TextCountRecord
            // at id 3, passed to the constructor in id order.
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                TextCountRecord textCountRecord = null;
                ArrayList typedList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Each element is an OptionalFloatRecord, the type kind 21 builds,
                            // read through its CREATOR. The nesting goes two levels deep, since
                            // those elements carry nested records of their own.
                            typedList = SafeParcelReader.createTypedList(parcel, header, OptionalFloatRecord.CREATOR);
                            break;
                        case 3:
                            textCountRecord = SafeParcelReader.createParcelable(parcel, header, TextCountRecord.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ListParcelRecord(number, typedList, textCountRecord);
            }
            // A boolean at id 1 and a list of strings at id 2. The constructor takes the list
            // first.
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList stringList = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 2:
                            // createStringList reads a list of strings from the field. With no id
                            // 2, stringList stays null, not empty.
                            stringList = SafeParcelReader.createStringList(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ListFlagRecord(stringList, flag);
            }
            // Reached for every kind outside 0 to 23, negative values included. It reads an int at
            // id 1 and a boolean at id 2 into a DefaultFlagRecord, so a mistyped kind yields this
            // record instead of an error.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int flags = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flags = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            flag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new DefaultFlagRecord(flags, flag);
            }
        }
    }

    /**
     * Allocates an array of the same record type createFromParcel builds for this kind, as the
     * platform's Parcelable.Creator contract expects. The cases must stay in step with
     * createFromParcel: storing a record of another type in the array would throw
     * ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int length) {
        // length is not checked here. A negative value makes the array creation throw
        // NegativeArraySizeException.
        switch (this.kind) {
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
            default:
                // Mirrors the default branch of createFromParcel, so any kind outside 0 to 23 gets
                // DefaultFlagRecord arrays.
                return new DefaultFlagRecord[length];
        }
    }
}
