/*
 * Checks the three parcel creators, each built from a kind number, against records described with
 * the ParcelFields helpers. Every description is written to a Parcel, read back by the creator for
 * its kind and flattened on both sides for comparison. The kind lists are positional: the array
 * index is the number handed to the creator, and the last row stands for the fallback. Further
 * tests cover the element type from newArray, an exact round trip, skipped and repeated field ids,
 * bad headers, zero-size int arrays and how a binder from elsewhere is wrapped.
 */
package app.parcel;

import static app.parcel.ParcelFields.*;
import static org.junit.Assert.*;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.NamedIndexRecord;

import callback.BinderHolder;
import callback.RemoteCallbackProxy;
import callback.RemoteCallbackStub;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

import config.ConfigExtras;
import config.UriPayload;
import parcel.creators.MultiTypeParcelCreator;
import parcel.creators.ScoredItem;
import parcelstate.ParcelReaderState;
import payload.IntBooleanPayload;
import payload.LongPayload;
import payload.PayloadItem;
import payload.StringPayload;
import records.AccountPayload;
import records.ActionDetails;
import records.BoolIntPayload;
import records.IntArrayPayload;
import records.ItemEntry;
import records.ItemListPayload;
import remote.ActionInfo;
import remote.BinderActionPayload;
import remote.BinderIntentPayload;
import remote.StatusPayload;
import response.ActionPayload;
import response.IntentPayload;
import result.PendingAction;
import result.ResultRecord;
import savedstate.FlagsWithIntArray;
import writer.ParcelWriter;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.IntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    /**
     * Shared by several records as a Parcelable field value, written with its own writeToParcel.
     */
    static final Uri URI = Uri.parse("content://x/1");
    /**
     * Pairs are id then value, listed in the order the read object's fields are flattened rather
     * than in id order, which is why id 4 comes first here.
     */
    static final Rec LIST_ITEM = rec(ListItem.class, 4, 7, 2, "a", 3, "b", 5, true);
    static final Rec FIELDS = rec(ParcelFieldRecord.class, 2, "x", 3, "y", 4, "z");
    static final Rec STRING_FLAG = rec(StringFlag.class, 1, "s", 2, true);
    /**
     * A list of records is written as a count followed by each record, so this field nests two
     * full LIST_ITEM records.
     */
    static final Rec STRING_ITEMS = rec(StringItemList.class, 2, "v", 3, List.of(LIST_ITEM, LIST_ITEM));
    static final Rec SCORED = rec(ScoredPayload.class, 1, new byte[] {3});
    static final Rec THEME = rec(AppTheme.class, 1, 1, 2, 2, 3, 3, 4, 4);
    /**
     * Mixes ints, booleans, Strings and a String list, and ends with a record of no fields, which
     * still gets its own opening and closing header.
     */
    static final Rec CONFIG = rec(ConnectionConfiguration.class, 2, "a", 3, "b", 4, 1, 5, 2, 6, true, 7, false, 8, "c",
            9, true, 10, "d", 11, "e", 12, 3, 13, List.of("l", "m"), 14, true, 15, false, 16, rec(ConfigExtras.class));
    static final Rec TEXT_COUNT = rec(TextCountRecord.class, 1, "t", 2, 1, 3, 2);
    /**
     * The Long goes under an 8-byte field header, while every other number except a Float takes 4
     * bytes.
     */
    static final Rec LONG_PAIR = rec(LongPairRecord.class, 4, 9L, 2, "f", 3, "s");
    static final Rec LIST_FLAG = rec(ListFlagRecord.class, 2, List.of("a", "b"), 1, true);
    static final Rec OPTIONAL = rec(OptionalFloatRecord.class, 1, "a", 2, "b", 3, TEXT_COUNT, 4, "c", 5, "d", 6, 1.5f, 7, LIST_FLAG);
    static final Rec ACCOUNT = rec(GoogleSignInAccount.class, 2, "a", 3, "b", 4, "c", 5, "d", 6, URI, 7, "e", 8, 5L,
            9, "f", 10, List.of(rec(Scope.class, 1, 1, 2, "email")), 11, "g", 12, "h");
    static final Rec BOOL_INT = rec(BoolIntPayload.class, 1, 1, 2, true, 3, false, 4, 2, 5, 3);

    final Bundle bundle = new Bundle();
    /**
     * Set in the constructor because its value needs the bundle that is filled there first.
     */
    final Rec item;
    /**
     * Opens a fresh temporary file read-only. JUnit builds a new instance for each test, so each
     * test gets its own descriptor.
     */
    final ParcelFileDescriptor descriptor;
    final PendingIntent pendingIntent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("go"), PendingIntent.FLAG_IMMUTABLE);
    final Binder binder = new Binder();
    final RemoteCallbackStub stub = new RemoteCallbackStub();

    public ParcelCreatorsTest() throws Exception {
        bundle.putString("k", "v");
        item = rec(ParcelableItem.class, 2, URI, 4, bundle, 5, new byte[] {1, 2});
        File file = File.createTempFile("parcel", ".bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Row i is read with kind i. The last row, DefaultDescriptor at index 29, is asked for as 99
     * and -1, so adding a row anywhere but the end renumbers every later kind.
     */
    Rec[] parcelCreatorKinds() {
        return new Rec[] {STRING_ITEMS, rec(TypedIntTriple.class, 2, FIELDS, 3, 1, 4, 2, 5, 3), FIELDS, STRING_FLAG,
            rec(IntPayload.class, 2, 5), rec(IntWrapper.class, 2, 6), rec(IntBox.class, 2, 7), rec(IntStringPair.class, 1, 8, 2, "p"),
            rec(FlagSet.class, 1, 9, 2, true, 3, false, 4, true, 5, true, 6, List.of(STRING_FLAG)),
            rec(DataItemAssetParcelable.class, 2, "id", 3, "key"), item, rec(IntPair.class, 2, 1, 3, 2), SCORED,
            rec(IntListHolder.class, 2, 4, 3, List.of(STRING_ITEMS)), rec(ThemedValue.class, 2, 5, 3, THEME), rec(IntFlag.class, 1, 6, 2, true),
            rec(IntWithItem.class, 2, 7, 3, STRING_ITEMS), rec(IntDescriptor.class, 2, 8, 3, descriptor),
            rec(DescriptorWrapper.class, 2, 9, 3, descriptor), rec(FlagValue.class, 2, 1, 3, true), rec(IntFlagPair.class, 2, 2, 3, true, 4, true),
            rec(FlaggedInt.class, 2, 3, 3, true), rec(NamedInt.class, 2, 4, 3, "n"), rec(ConfiguredInt.class, 2, 5, 3, CONFIG),
            rec(ConfigurationArray.class, 2, 6, 3, new Object[] {CONFIG, CONFIG}), rec(IntItemList.class, 2, 7, 3, List.of(LIST_ITEM)),
            rec(IntDataHolder.class, 2, 8, 3, item), rec(IntNameHolder.class, 2, 9, 3, "h"), rec(IntByteArrayList.class, 1, 1, 2, List.of(SCORED)),
            rec(DefaultDescriptor.class, 2, 2, 3, descriptor)};
    }

    /**
     * Row order fixes the kind numbers here too. BytesFlagsRecord lists field 3 first to match its
     * flattened field order.
     */
    Rec[] typedCreatorKinds() {
        return new Rec[] {rec(ProfileRecord.class, 2, 1, 3, LIST_ITEM), rec(IdNamePair.class, 2, 2, 3, "name"),
            rec(BytesFlagsRecord.class, 3, new byte[] {1}, 1, 2, 2, 3), rec(IntBoolRecord.class, 1, 4, 2, true), TEXT_COUNT,
            rec(FilterBinderRecord.class, 2, binder, 3, new IntentFilter[] {new IntentFilter("act")}, 4, "a", 5, "b"),
            rec(ByteArrayLabelRecord.class, 2, 5, 3, "a", 4, new byte[] {2}, 5, "b"), rec(DataHolderRecord.class, 1, "d", 2, rec(DataHolder.class)),
            LIST_ITEM, rec(TypedHolderRecord.class, 2, 6, 3, FIELDS), LONG_PAIR, rec(NamedCountRecord.class, 2, 7, 3, "n"),
            rec(ParcelHolderRecord.class, 2, 8, 3, item), rec(CountRecord.class, 2, 9), rec(StringRecord.class, 1, "s"),
            rec(BytesCountRecord.class, 3, new byte[] {4}, 1, 1, 2, 2), rec(PairCountRecord.class, 2, 3, 3, 4), rec(SingleCountRecord.class, 2, 5),
            rec(ListTimeRecord.class, 2, 6, 3, 7L, 4, List.of(LONG_PAIR)), rec(ByteTextRecord.class, 2, (byte) 1, 3, (byte) 2, 4, "t"),
            rec(MultiFieldRecord.class, 2, 1, 3, "a", 4, "b", 5, "c", 6, "d", 7, "e", 8, "f", 9, (byte) 1, 10, (byte) 2, 11, (byte) 3,
                12, (byte) 4, 13, "g"),
            OPTIONAL, rec(ListParcelRecord.class, 1, 2, 2, List.of(OPTIONAL), 3, TEXT_COUNT), LIST_FLAG, rec(DefaultFlagRecord.class, 1, 3, 2, true)};
    }

    /**
     * Rows built with raw are types whose bytes are written by hand rather than in the header
     * layout, and their values are the fields in declared order. Index 24 is IntArrayPayload and
     * index 25 is BinderHolder, which the tests below ask for by number.
     */
    Rec[] multiTypeKinds() {
        Intent intent = new Intent("act").putExtra("e", 1);
        // Field 3 is written with writeList and compared against the plain list it should come
        // back as.
        return new Rec[] {rec(parcel.creators.ScoredPayload.class, 2, List.of(rec(LatLng.class)), 3, new Raw(p -> p.writeList(List.of("x", 4)), List.of("x", 4)),
                4, 1.5f, 5, 1, 6, 2, 7, 2.5f, 8, true, 9, false, 10, true, 11, 3, 12, List.of(rec(ScoredItem.class))),
            raw(p -> {
                p.writeInt(1);
                p.writeInt(2);
                p.writeInt(1);
                p.writeInt(2);
                p.writeIntArray(new int[] {5, 6});
            }, FlagsWithIntArray.class, 1, 2, true, new int[] {5, 6}),
            rec(StringPayload.class, 2, "s"), rec(LongPayload.class, 2, 4L, 3, new Object[] {rec(PayloadItem.class)}, 4, 5, 5, true),
            rec(IntBooleanPayload.class, 2, 6, 3, true), rec(IntentPayload.class, 1, 1, 2, 2, 3, intent),
            rec(ActionPayload.class, 1, 3, 2, rec(PendingAction.class), 3, rec(ActionDetails.class)), THEME, CONFIG,
            rec(UriPayload.class, 1, URI, 2, 4), ACCOUNT, rec(SignInAccount.class, 4, "a", 7, ACCOUNT, 8, "b"),
            rec(SignInConfiguration.class, 2, "n", 5, rec(GoogleSignInOptions.class)), rec(ResultRecord.class, 1, "r", 2, 5, 3, 6L),
            raw(p -> {
                p.writeParcelable(URI, 0);
                p.writeInt(7);
            }, ParcelReaderState.class, URI, 7),
            raw(p -> {
                p.writeInt(3);
                p.writeString("m");
            }, MediaBrowserCompat.MediaItem.class, 3, "m"),
            raw(p -> p.writeBundle(bundle), MediaMetadataCompat.class, bundle),
            raw(p -> {
                // -1 is the result code, the value of Activity.RESULT_OK, and the intent follows
                // it.
                p.writeInt(-1);
                p.writeTypedObject(intent, 0);
            }, ActivityResult.class, -1, intent),
            raw(p -> {
                p.writeString("b");
                p.writeInt(2);
            }, NamedIndexRecord.class, "b", 2),
            raw(p -> {
                p.writeString("d");
                p.writeInt(3);
            }, LaunchedFragmentInfo.class, "d", 3),
            raw(p -> {
                p.writeString("F");
                p.writeBundle(bundle);
            }, FragmentState.class, "F", bundle),
            rec(ItemListPayload.class, 1, 4, 2, List.of(rec(ItemEntry.class))),
            rec(AccountPayload.class, 1, 1, 2, new Account("n", "t"), 3, 2, 4, ACCOUNT), BOOL_INT,
            rec(IntArrayPayload.class, 1, BOOL_INT, 2, true, 3, true, 4, new int[] {1, 2}, 5, 3, 6, new int[] {4}),
            raw(p -> p.writeStrongBinder(stub), BinderHolder.class, stub),
            rec(Status.class, 1, 8, 2, "m", 3, pendingIntent, 4, rec(PendingAction.class)),
            rec(BinderIntentPayload.class, 1, 1, 2, binder, 3, stub, 4, pendingIntent, 6, "s"),
            rec(BinderActionPayload.class, 1, 2, 2, rec(ActionInfo.class), 3, binder, 5, stub, 4, pendingIntent, 6, binder, 8, "t"),
            rec(StatusPayload.class, 1, rec(Status.class, 1, 4, 2, "m", 3, pendingIntent, 4, rec(PendingAction.class)))};
    }

    /** Reads each kind, the last row standing for any kind past the listed ones, and compares every field. */
    static void readsEveryKind(IntFunction<Parcelable.Creator<?>> creators, Rec[] kinds) throws Exception {
        for (int kind = 0; kind < kinds.length; kind++) {
            // Any number past the list reaches the fallback. For parcelCreatorKinds, rows 0 to 28
            // are asked for as themselves and row 29 as 99.
            int asked = kind == kinds.length - 1 ? 99 : kind;
            // The creator's result and the description are flattened into nested lists of types
            // and values, so the failure message shows whole records.
            assertEquals("kind " + asked, flat(kinds[kind]), flat(read(creators.apply(asked), kinds[kind])));
        }
    }

    static void arraysMatch(IntFunction<Parcelable.Creator<?>> creators, Rec[] kinds) {
        for (int kind = 0; kind < kinds.length; kind++) {
            int asked = kind == kinds.length - 1 ? -1 : kind;
            // The array must be typed as the exact record class, and a negative kind must give the
            // same fallback type as the last row.
            assertEquals("kind " + asked, kinds[kind].type, creators.apply(asked).newArray(2).getClass().getComponentType());
        }
    }

    @Test
    public void parcelCreatorReadsEveryType() throws Exception {
        // The constructor reference serves as the IntFunction, building one creator per kind.
        readsEveryKind(ParcelCreator::new, parcelCreatorKinds());
    }

    @Test
    public void typedCreatorReadsEveryKind() throws Exception {
        readsEveryKind(TypedCreator::new, typedCreatorKinds());
    }

    @Test
    public void multiTypeCreatorReadsEveryKind() throws Exception {
        readsEveryKind(MultiTypeParcelCreator::new, multiTypeKinds());
    }

    @Test
    public void newArrayGivesTheTypeRead() {
        arraysMatch(ParcelCreator::new, parcelCreatorKinds());
        arraysMatch(TypedCreator::new, typedCreatorKinds());
        arraysMatch(MultiTypeParcelCreator::new, multiTypeKinds());
    }

    @Test
    public void idNamePairRoundTrips() {
        Parcel parcel = Parcel.obtain();
        new IdNamePair(42, "label").writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the first byte.
        parcel.setDataPosition(0);
        IdNamePair pair = IdNamePair.CREATOR.createFromParcel(parcel);
        assertEquals(42, pair.code);
        assertEquals("label", pair.label);
        // The reader must consume every written byte and stop exactly at the end.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void unknownIdSkippedAndRepeatedIdKeepsLater() {
        // StringFlag reads ids 1 and 2. Ids 9 and 7, including the 8-byte Long, are skipped by
        // their sizes, and the second id 1 replaces "old".
        StringFlag flag = (StringFlag) read(StringFlag.CREATOR, rec(StringFlag.class, 1, "old", 9, "unknown", 2, true, 7, 5L, 1, "new"));
        assertEquals("new", flag.text);
        assertTrue(flag.flag);
    }

    @Test
    public void wrongObjectIdOrSizePastTheEndThrows() {
        Parcel parcel = Parcel.obtain();
        // An empty record whose header id is 20294, instead of the 20293 the helpers write, must
        // be refused.
        ParcelWriter.endHeader(ParcelWriter.beginHeader(20294, parcel), parcel);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> IdNamePair.CREATOR.createFromParcel(parcel));

        // The second case overwrites the same parcel from the start.
        parcel.setDataPosition(0);
        int start = ParcelWriter.beginHeader(20293, parcel);
        // Field 9 claims 8 bytes, but only a 4-byte int follows before the record ends, so
        // skipping the field runs past the record's end.
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeInt(1);
        ParcelWriter.endHeader(start, parcel);
        // The trailing long keeps the parcel itself long enough, so the failure comes from the
        // record's size and not from running out of parcel.
        parcel.writeLong(0);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> IdNamePair.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void emptyIntArraysReadAsNull() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginHeader(20293, parcel);
        // Fields 4 and 6 are present with size 0 and must come back null rather than as empty
        // arrays.
        ParcelWriter.writeHeader(parcel, 4, 0);
        ParcelWriter.writeHeader(parcel, 6, 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(3);
        ParcelWriter.endHeader(start, parcel);
        parcel.setDataPosition(0);
        // Kind 24 is IntArrayPayload in multiTypeKinds.
        IntArrayPayload payload = (IntArrayPayload) new MultiTypeParcelCreator(24).createFromParcel(parcel);
        assertNull(payload.firstArray);
        assertNull(payload.secondArray);
        assertEquals(3, payload.number);
    }

    @Test
    public void foreignBinderWrappedInProxy() {
        Parcel parcel = Parcel.obtain();
        // A plain Binder, not a RemoteCallbackStub, written by itself as BinderHolder's raw form.
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        // Kind 25 is BinderHolder. The foreign binder is wrapped in a RemoteCallbackProxy that
        // keeps it as remote.
        BinderHolder holder = (BinderHolder) new MultiTypeParcelCreator(25).createFromParcel(parcel);
        assertSame(binder, ((RemoteCallbackProxy) holder.callback).remote);
    }
}
