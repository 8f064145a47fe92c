package app.parcel;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.ConnectionConfiguration;

import java.util.ArrayList;

/**
 * Creator for several parcelable types; {@link #type} selects the type that is read or allocated.
 */
public final class ParcelCreator implements Parcelable.Creator {
	/**
	 * This is fixed at construction and picks the branch in both createFromParcel and newArray.
	 */
	public final int type;

	/**
	 * Any int is accepted here. Values outside 0 to 28 build DefaultDescriptor objects instead of
	 * failing.
	 */
	public ParcelCreator(int type) {
		this.type = type;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (type) {
			case 0: {
				String value = null;
				ArrayList<ListItem> items = null;
				// The loop below stops as soon as dataPosition reaches end, so this case reads
				// nothing past it.
				int end = SafeParcelReader.validateObjectHeader(parcel);

				// Fields may arrive in any order. A repeated id overwrites the earlier value, and
				// an id that never arrives leaves its initial null, 0 or false, so the built
				// object can hold nulls.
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
							// Elements are read with ListItem.CREATOR. Type 25 reads the same
							// element type under its id 3.
							items = SafeParcelReader.createTypedList(parcel, field, ListItem.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				// Runs only once the loop has left the position at or beyond end, including when
				// no field was read at all.
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new StringItemList(value, items);
			}
			case 1: {
				int code1 = 0;
				int code2 = 0;
				int code3 = 0;
				ParcelFieldRecord record = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							// The nested record uses the layout of type 2. The ints under ids 3, 4
							// and 5 follow the record in the constructor, in id order.
							record = SafeParcelReader.createParcelable(parcel, field, ParcelFieldRecord.CREATOR);
							break;
						case 3:
							code1 = SafeParcelReader.readInt(field, parcel);
							break;
						case 4:
							code2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 5:
							code3 = SafeParcelReader.readInt(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new TypedIntTriple(record, code1, code2, code3);
			}
			case 2: {
				String f1 = null;
				String f2 = null;
				String f3 = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f1 = SafeParcelReader.createString(field, parcel);
							break;
						case 3:
							f2 = SafeParcelReader.createString(field, parcel);
							break;
						case 4:
							f3 = SafeParcelReader.createString(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ParcelFieldRecord(f1, f2, f3);
			}
			case 3: {
				boolean f2 = false;
				String f1 = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							f1 = SafeParcelReader.createString(field, parcel);
							break;
						case 2:
							f2 = SafeParcelReader.readBoolean(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new StringFlag(f1, f2);
			}
			case 4: {
				int f1 = 0;
				// Types 4, 5 and 6 share one layout, a single int under id 2, and differ only in
				// the class built. Types 17, 18 and the fallback likewise share an int under id 2
				// and a descriptor under id 3.
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntPayload(f1);
			}
			case 5: {
				int f1 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntWrapper(f1);
			}
			case 6: {
				int f1 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntBox(f1);
			}
			case 7: {
				int f1 = 0;
				String f2 = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						case 2:
							f2 = SafeParcelReader.createString(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntStringPair(f1, f2);
			}
			case 8: {
				int f1 = 0;
				boolean f2 = false;
				boolean f3 = false;
				boolean f4 = false;
				boolean f5 = false;
				ArrayList<StringFlag> f6 = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						case 2:
							f2 = SafeParcelReader.readBoolean(field, parcel);
							break;
						case 3:
							f3 = SafeParcelReader.readBoolean(field, parcel);
							break;
						case 4:
							f4 = SafeParcelReader.readBoolean(field, parcel);
							break;
						case 5:
							f5 = SafeParcelReader.readBoolean(field, parcel);
							break;
						case 6:
							// Elements are read with StringFlag.CREATOR, the layout type 3 reads.
							f6 = SafeParcelReader.createTypedList(parcel, field, StringFlag.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new FlagSet(f1, f2, f3, f4, f5, f6);
			}
			case 9: {
				String f1 = null;
				String f2 = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f1 = SafeParcelReader.createString(field, parcel);
							break;
						case 3:
							f2 = SafeParcelReader.createString(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				// The two strings from ids 2 and 3 are passed in that order.
				return new com.google.android.gms.wearable.internal.DataItemAssetParcelable(f1, f2);
			}
			case 10: {
				Uri f1 = null;
				Bundle f2 = null;
				byte[] f3 = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						// This type reads only ids 2, 4 and 5. An id of 3 goes to the default
						// branch like any other unlisted id.
						case 2:
							f1 = SafeParcelReader.createParcelable(parcel, field, Uri.CREATOR);
							break;
						case 4:
							f2 = SafeParcelReader.createBundle(field, parcel);
							break;
						case 5:
							f3 = SafeParcelReader.createByteArray(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ParcelableItem(f1, f2, f3);
			}
			case 11: {
				int f1 = 0;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntPair(f1, f2);
			}
			case 12: {
				byte[] f1 = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							f1 = SafeParcelReader.createByteArray(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ScoredPayload(f1);
			}
			case 13: {
				ArrayList<StringItemList> f1 = null;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							// Elements are read with StringItemList.CREATOR, the layout type 0
							// reads.
							f1 = SafeParcelReader.createTypedList(parcel, field, StringItemList.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				// The int read under id 2 is the first constructor argument and the list under id
				// 3 the second, whatever the variable names say. The same int-first order holds
				// for types 14, 16, 17, 18, 23 to 28 and the fallback.
				return new IntListHolder(f2, f1);

			}
			case 14: {
				AppTheme f1 = null;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f1 = SafeParcelReader.createParcelable(parcel, field, AppTheme.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ThemedValue(f2, f1);
			}
			case 15: {
				int f1 = 0;
				boolean f2 = false;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 1:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						case 2:
							f2 = SafeParcelReader.readBoolean(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntFlag(f1, f2);
			}
			case 16: {
				StringItemList f1 = null;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							// The nested value is a single StringItemList in the layout of type 0,
							// not a list of them as in type 13.
							f1 = SafeParcelReader.createParcelable(parcel, field, StringItemList.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntWithItem(f2, f1);
			}
			case 17: {
				ParcelFileDescriptor f1 = null;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f1 = SafeParcelReader.createParcelable(parcel, field, ParcelFileDescriptor.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntDescriptor(f2, f1);
			}
			case 18: {
				ParcelFileDescriptor f1 = null;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f1 = SafeParcelReader.createParcelable(parcel, field, ParcelFileDescriptor.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new DescriptorWrapper(f2, f1);
			}
			case 19: {
				int f1 = 0;
				boolean f2 = false;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f2 = SafeParcelReader.readBoolean(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new FlagValue(f1, f2);
			}
			case 20: {
				int f1 = 0;
				boolean f2 = false;
				boolean f3 = false;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f2 = SafeParcelReader.readBoolean(field, parcel);
							break;
						case 4:
							f3 = SafeParcelReader.readBoolean(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntFlagPair(f1, f2, f3);
			}
			case 21: {
				int f1 = 0;
				boolean f2 = false;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f2 = SafeParcelReader.readBoolean(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new FlaggedInt(f1, f2);
			}
			case 22: {
				int f1 = 0;
				String f2 = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f1 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f2 = SafeParcelReader.createString(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new NamedInt(f1, f2);
			}
			case 23: {
				ConnectionConfiguration f1 = null;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f1 = SafeParcelReader.createParcelable(parcel, field, ConnectionConfiguration.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ConfiguredInt(f2, f1);

			}
			case 24: {
				ConnectionConfiguration[] f1 = null;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							// Unlike type 23, this id carries an array of configurations, cast to
							// ConnectionConfiguration[].
							f1 = SafeParcelReader.createTypedArray(parcel, field, ConnectionConfiguration.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new ConfigurationArray(f2, f1);
			}
			case 25: {
				ArrayList<ListItem> f1 = null;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f1 = SafeParcelReader.createTypedList(parcel, field, ListItem.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntItemList(f2, f1);
			}
			case 26: {
				ParcelableItem f1 = null;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							// The nested value uses the ParcelableItem layout that type 10 reads.
							f1 = SafeParcelReader.createParcelable(parcel, field, ParcelableItem.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntDataHolder(f2, f1);
			}
			case 27: {
				String f1 = null;
				int f2 = 0;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						case 2:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 3:
							f1 = SafeParcelReader.createString(field, parcel);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntNameHolder(f2, f1);
			}
			case 28: {
				int f2 = 0;
				ArrayList<ScoredPayload> f1 = null;
				int end = SafeParcelReader.validateObjectHeader(parcel);

				while (parcel.dataPosition() < end) {
					int field = parcel.readInt();
					switch ((char) field) {
						// This type numbers its fields from 1, with the int under id 1 and the
						// list under id 2. Types 3, 7, 8, 12 and 15 also start at 1, while the
						// rest start at 2.
						case 1:
							f2 = SafeParcelReader.readInt(field, parcel);
							break;
						case 2:
							// Elements are read with ScoredPayload.CREATOR, the layout type 12
							// reads.
							f1 = SafeParcelReader.createTypedList(parcel, field, ScoredPayload.CREATOR);
							break;
						default:
							SafeParcelReader.skipUnknownField(field, parcel);
					}
				}
				SafeParcelReader.ensureAtEnd(end, parcel);
				return new IntByteArrayList(f2, f1);
			}
		}
		// Any type outside 0 to 28 reaches this block and is read as a DefaultDescriptor, with the
		// int under id 2 and the descriptor under id 3. newArray falls back to the same class, so
		// the two fallbacks must stay in step.
		ParcelFileDescriptor f1 = null;
		int f2 = 0;
		int end = SafeParcelReader.validateObjectHeader(parcel);

		while (parcel.dataPosition() < end) {
			int field = parcel.readInt();
			switch ((char) field) {
				case 2:
					f2 = SafeParcelReader.readInt(field, parcel);
					break;
				case 3:
					f1 = SafeParcelReader.createParcelable(parcel, field, ParcelFileDescriptor.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(field, parcel);
			}
		}
		SafeParcelReader.ensureAtEnd(end, parcel);
		return new DefaultDescriptor(f2, f1);
	}

	@Override
	public final Object[] newArray(int size) {
		// Each number here must name the same class that createFromParcel builds for it. A
		// mismatch would give callers arrays whose element type differs from the objects read.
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
				return new com.google.android.gms.wearable.internal.DataItemAssetParcelable[size];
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
		// This is the same fallback as in createFromParcel, so unknown type values yield
		// DefaultDescriptor arrays. A negative size throws NegativeArraySizeException.
		return new DefaultDescriptor[size];
	}
}
