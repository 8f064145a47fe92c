/*
 * Rebuilds objects from Android parcels in the SafeParcel layout, with the integer passed to the
 * constructor choosing which of 29 record shapes is read or which array type is allocated.
 * createFromParcel first reads the object header to learn where the object ends. It then loops
 * over tagged fields, dispatching on each field id, and at the end checks that it stopped exactly
 * at that end before calling the matching constructor. newArray uses the same type-to-class
 * mapping, so the class built for a type and the array type allocated for it always agree. Types
 * outside 0 to 28 fall through to a reader for an int plus a file descriptor.
 */
package app.parcel;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

import java.util.ArrayList;

/**
 * Creator for several parcelable types; {@link #type} selects the type that is read or allocated.
 */
public final class ParcelCreator implements Parcelable.Creator {
	/**
	 * Read on every call by both createFromParcel and newArray; being final, one instance always
	 * builds the same class, so each record class needs its own instance.
	 */
	public final int type;

	/**
	 * Any int is accepted without a check; values outside 0 to 28 are not rejected here but route
	 * both methods to their fallback branch.
	 */
	public ParcelCreator(int type) {
		this.type = type;
	}

	/**
	 * Every branch follows one template: read the header, then loop over fields until the end
	 * offset, then verify the end and construct. The locals start at null, 0 or false, so a field
	 * that never appears reaches the constructor with that default. If an id appears twice, the
	 * later value overwrites the earlier one.
	 */
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Every case returns from inside its block, so control only reaches the code after this
		// switch when type matches no case.
		switch (type) {
			case 0: {
				String value = null;
				ArrayList<ListItem> items = null;
				// The object header gives the total payload length, and the return value is the
				// absolute parcel position where this object's fields stop; every loop below
				// compares against it.
				int end = SafeParcelReader.validateObjectHeader(parcel);

				// Fields may arrive in any order because each iteration dispatches on the id
				// alone, not on position. An object with no fields leaves the loop at once and
				// yields all defaults.
				while (parcel.dataPosition() < end) {
					// A header int of 0x00050003 casts to char 3, so it selects field id 3. The
					// full int, upper half included, is still what gets passed to SafeParcelReader.
					int field = parcel.readInt();
					// the low 16 bits of the header hold the field id
					switch ((char) field) {
						case 2:
							value = SafeParcelReader.createString(field, parcel);
							break;
						case 3:
							items = SafeParcelReader.createTypedList(parcel, field, ListItem.CREATOR);
							break;
						default:
							// Skipping an unrecognised id moves the position past that field's
							// payload, so the fields after it still line up; senders may add ids
							// this reader does not know.
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				// SafeParcelReader throws here if the loop ended anywhere other than exactly at
				// end, for example when a field's declared size ran past the object.
				SafeParcelReader.ensureAtEnd(end, parcel);
				// The string from id 2 and the list from id 3 are passed in that order; either is
				// null if its field was absent.
				return new StringItemList(value, items);
			}
			case 1: {
				int firstCode = 0;
				int secondCode = 0;
				int thirdCode = 0;
				// Type 1 reads one nested parcelable and three ints, each defaulting to 0 when
				// absent.
				ParcelFieldRecord record = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							record = SafeParcelReader.createParcelable(parcel, field, ParcelFieldRecord.CREATOR);
							break;
						case 3:
							firstCode = SafeParcelReader.readInt(field, parcel);
							break;
						case 4:
							secondCode = SafeParcelReader.readInt(field, parcel);
							break;
						case 5:
							thirdCode = SafeParcelReader.readInt(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				// The nested record comes first in the constructor even though its id, 2, precedes
				// the ints only numerically; the three ints follow in id order 3, 4, 5.
				return new TypedIntTriple(record, firstCode, secondCode, thirdCode);
			}
			case 2: {
				String first = null;
				String second = null;
				String third = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							first = SafeParcelReader.createString(field, parcel);
							break;
						case 3:
							second = SafeParcelReader.createString(field, parcel);
							break;
						case 4:
							third = SafeParcelReader.createString(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				// The three strings map to constructor slots in id order, so a parcel carrying
				// only id 4 gives (null, null, value).
				return new ParcelFieldRecord(first, second, third);
			}
			case 3: {
				boolean flag = false;
				// Type 3 numbers its fields from 1 rather than 2: the string is id 1 and the
				// boolean id 2, matching the constructor order.
				String text = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							text = SafeParcelReader.createString(field, parcel);
							break;
						case 2:
							flag = SafeParcelReader.readBoolean(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new StringFlag(text, flag);
			}
			case 4: {
				// Types 4, 5 and 6 have the same wire layout, a single int under id 2; only the
				// class that is constructed differs.
				int value = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							value = SafeParcelReader.readInt(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntPayload(value);
			}
			case 5: {
				int value = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							value = SafeParcelReader.readInt(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntWrapper(value);
			}
			case 6: {
				int value = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							value = SafeParcelReader.readInt(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntBox(value);
			}
			case 7: {
				// Type 7 also starts at id 1, here an int followed by a string under id 2.
				int number = 0;
				String text = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 2:
							text = SafeParcelReader.createString(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntStringPair(number, text);
			}
			case 8: {
				// Type 8 carries an int under id 1, four booleans under ids 2 to 5, and a list of
				// type-3 shaped items under id 6.
				int flags = 0;
				boolean first = false;
				boolean second = false;
				boolean third = false;
				boolean fourth = false;
				ArrayList<StringFlag> items = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							flags = SafeParcelReader.readInt(field, parcel);
							break;
						case 2:
							first = SafeParcelReader.readBoolean(field, parcel);
							break;
						case 3:
							second = SafeParcelReader.readBoolean(field, parcel);
							break;
						case 4:
							third = SafeParcelReader.readBoolean(field, parcel);
							break;
						case 5:
							fourth = SafeParcelReader.readBoolean(field, parcel);
							break;
						case 6:
							items = SafeParcelReader.createTypedList(parcel, field, StringFlag.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				// Constructor order follows the ids 1 to 6 exactly; for example, a parcel with
				// only id 4 set to true yields (0, false, false, true, false, null).
				return new FlagSet(flags, first, second, third, fourth, items);
			}
			case 9: {
				// Type 9 builds the Wearable library's asset parcelable from two strings under ids
				// 2 and 3.
				String id = null;
				String key = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							id = SafeParcelReader.createString(field, parcel);
							break;
						case 3:
							key = SafeParcelReader.createString(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new DataItemAssetParcelable(id, key);
			}
			case 10: {
				Uri uri = null;
				Bundle extras = null;
				// Type 10 reads a Uri under id 2, a Bundle under id 4 and a byte array under id 5;
				// no id 3 is handled, so such a field goes to the default branch and is skipped.
				byte[] data = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							uri = SafeParcelReader.createParcelable(parcel, field, Uri.CREATOR);
							break;
						case 4:
							extras = SafeParcelReader.createBundle(field, parcel);
							break;
						case 5:
							data = SafeParcelReader.createByteArray(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ParcelableItem(uri, extras, data);
			}
			case 11: {
				int first = 0;
				int second = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							first = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							second = SafeParcelReader.readInt(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntPair(first, second);
			}
			case 12: {
				// Type 12 reads a single byte array under id 1; if it is absent, the constructor
				// receives null.
				byte[] data = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							data = SafeParcelReader.createByteArray(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ScoredPayload(data);
			}
			case 13: {
				// Type 13 nests type 0's class as the element type of its list.
				ArrayList<StringItemList> items = null;
				int number = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							items = SafeParcelReader.createTypedList(parcel, field, StringItemList.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				// The int read under id 2 is the first constructor argument and the list under id
				// 3 the second. The same int-first order holds
				// for types 14, 16, 17, 18, 23 to 28 and the fallback.
				return new IntListHolder(number, items);

			}
			case 14: {
				// The theme is declared before the int, but the constructor still receives the int
				// first.
				AppTheme theme = null;
				int number = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							theme = SafeParcelReader.createParcelable(parcel, field, AppTheme.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ThemedValue(number, theme);
			}
			case 15: {
				int number = 0;
				// Types 15, 19 and 21 all pair an int with a boolean, but type 15 reads them from
				// ids 1 and 2 while the others use ids 2 and 3, so a type-15 parcel read as type
				// 19 would skip the int.
				boolean flag = false;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 2:
							flag = SafeParcelReader.readBoolean(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntFlag(number, flag);
			}
			case 16: {
				StringItemList item = null;
				int number = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							item = SafeParcelReader.createParcelable(parcel, field, StringItemList.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntWithItem(number, item);
			}
			case 17: {
				// Types 17 and 18 and the fallback share one layout, an int under id 2 and a
				// ParcelFileDescriptor under id 3; they differ only in the class returned.
				ParcelFileDescriptor descriptor = null;
				int number = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							descriptor = SafeParcelReader.createParcelable(parcel, field, ParcelFileDescriptor.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntDescriptor(number, descriptor);
			}
			case 18: {
				ParcelFileDescriptor descriptor = null;
				int number = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							descriptor = SafeParcelReader.createParcelable(parcel, field, ParcelFileDescriptor.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new DescriptorWrapper(number, descriptor);
			}
			case 19: {
				int number = 0;
				boolean flag = false;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							flag = SafeParcelReader.readBoolean(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new FlagValue(number, flag);
			}
			case 20: {
				int number = 0;
				// Type 20 extends the int-and-boolean shape with a second boolean under id 4,
				// passed as the constructor's last argument.
				boolean first = false;
				boolean second = false;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							first = SafeParcelReader.readBoolean(field, parcel);
							break;
						case 4:
							second = SafeParcelReader.readBoolean(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntFlagPair(number, first, second);
			}
			case 21: {
				int number = 0;
				boolean flag = false;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							flag = SafeParcelReader.readBoolean(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new FlaggedInt(number, flag);
			}
			case 22: {
				int number = 0;
				// Types 22 and 27 share one layout, an int under id 2 and a string under id 3, and
				// differ only in the class returned.
				String name = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							name = SafeParcelReader.createString(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new NamedInt(number, name);
			}
			case 23: {
				// Type 23 reads a single ConnectionConfiguration from the Wearable library under
				// id 3.
				ConnectionConfiguration configuration = null;
				int number = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							configuration = SafeParcelReader.createParcelable(parcel, field, ConnectionConfiguration.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ConfiguredInt(number, configuration);

			}
			case 24: {
				ConnectionConfiguration[] configurations = null;
				int number = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							// Unlike type 23, this id carries an array of configurations, read as
							// ConnectionConfiguration[].
							configurations = SafeParcelReader.createTypedArray(parcel, field, ConnectionConfiguration.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ConfigurationArray(number, configurations);
			}
			case 25: {
				// Type 25 reads the same ListItem list as type 0, but here under id 3 beside an
				// int, not a string, under id 2.
				ArrayList<ListItem> items = null;
				int number = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							items = SafeParcelReader.createTypedList(parcel, field, ListItem.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntItemList(number, items);
			}
			case 26: {
				// Type 26 nests a ParcelableItem, the class type 10 returns, under id 3.
				ParcelableItem item = null;
				int number = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							item = SafeParcelReader.createParcelable(parcel, field, ParcelableItem.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntDataHolder(number, item);
			}
			case 27: {
				String name = null;
				int number = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							name = SafeParcelReader.createString(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntNameHolder(number, name);
			}
			case 28: {
				int number = 0;
				// Type 28 uses ids 1 and 2, with a list whose elements are the class type 12
				// returns.
				ArrayList<ScoredPayload> payloads = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							number = SafeParcelReader.readInt(field, parcel);
							break;
						case 2:
							payloads = SafeParcelReader.createTypedList(parcel, field, ScoredPayload.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntByteArrayList(number, payloads);
			}
		}
		// Reached for any type outside 0 to 28, for example -1 or 29, so an out-of-range creator
		// still parses instead of throwing on dispatch.
		ParcelFileDescriptor descriptor = null;
		int number = 0;
		int end = SafeParcelReader.validateObjectHeader(parcel);

		while (parcel.dataPosition() < end) {
			int field = parcel.readInt();
			switch ((char) field) {
				case 2:
					number = SafeParcelReader.readInt(field, parcel);
					break;
				case 3:
					descriptor = SafeParcelReader.createParcelable(parcel, field, ParcelFileDescriptor.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(field, parcel);
			}
		}
		SafeParcelReader.ensureAtEnd(end, parcel);
		return new DefaultDescriptor(number, descriptor);
	}

	/**
	 * The size is passed straight to the array allocation, so a negative size raises
	 * NegativeArraySizeException and zero gives an empty array.
	 */
	@Override
	public final Object[] newArray(int size) {
		// The cases mirror createFromParcel one to one, so an array built here always holds the
		// class that the same type constructs.
		switch (type) {
			case 0:
				return new StringItemList[size];
			case 1:
				return new TypedIntTriple[size];
			case 2:
				return new ParcelFieldRecord[size];
			case 3:
				return new StringFlag[size];
			case 4:
				return new IntPayload[size];
			case 5:
				return new IntWrapper[size];
			case 6:
				return new IntBox[size];
			case 7:
				return new IntStringPair[size];
			case 8:
				return new FlagSet[size];
			case 9:
				return new DataItemAssetParcelable[size];
			case 10:
				return new ParcelableItem[size];
			case 11:
				return new IntPair[size];
			case 12:
				return new ScoredPayload[size];
			case 13:
				return new IntListHolder[size];
			case 14:
				return new ThemedValue[size];
			case 15:
				return new IntFlag[size];
			case 16:
				return new IntWithItem[size];
			case 17:
				return new IntDescriptor[size];
			case 18:
				return new DescriptorWrapper[size];
			case 19:
				return new FlagValue[size];
			case 20:
				return new IntFlagPair[size];
			case 21:
				return new FlaggedInt[size];
			case 22:
				return new NamedInt[size];
			case 23:
				return new ConfiguredInt[size];
			case 24:
				return new ConfigurationArray[size];
			case 25:
				return new IntItemList[size];
			case 26:
				return new IntDataHolder[size];
			case 27:
				return new IntNameHolder[size];
			case 28:
				return new IntByteArrayList[size];
		}
		// Any type without a case, such as 29, gets the fallback's class, matching what
		// createFromParcel returns for it.
		return new DefaultDescriptor[size];
	}
}
