/*
 * Rebuilds about thirty kinds of Parcelable values from a Parcel, with one creator class serving
 * all of them. The kind fixed at construction picks the branch in both createFromParcel and
 * newArray. Most branches read a tagged record: validateObjectHeader gives the end position, a
 * loop fills local variables field by field, ensureAtEnd checks the final position, and the locals
 * are then passed to the target constructor. Kinds 1, 14 to 20 and 25 read plain fields in a fixed
 * order, or hand the parcel to the target's own constructor. Kinds 0 to 28 each have a branch, and
 * any other kind value builds a StatusPayload.
 */
package parcel.creators;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.NamedIndexRecord;

import callback.BinderHolder;
import callback.RemoteCallback;
import callback.RemoteCallbackProxy;
import callback.RemoteCallbackStub;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.ConnectionConfiguration;

import config.ConfigExtras;
import config.UriPayload;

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

import java.util.ArrayList;

/**
 * A single class serves every target type, so one instance is needed per kind. The same kind must
 * select matching types in createFromParcel and newArray, or a typed array could receive elements
 * of the wrong class.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read on every call. The values 0 to 28 each select one
     * target type, and any other value, negative ones included, falls to the default branches that
     * build StatusPayload.
     */
    public final int kind;

    /**
     * The constructor stores kind without checking it, so an out-of-range value is not rejected
     * here and only shows up later as StatusPayload results.
     */
    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Most kinds read a tagged record. Each int header is followed by its field, and the loop runs
     * until the parcel position reaches end. Fields may arrive in any order, and a repeated id
     * overwrites the earlier value. An id that never appears leaves its variable at the declared
     * default. The char cast keeps the low 16 bits of the header as the field id, so header
     * 0x00040005 gives id 5. Any id a branch does not list goes to SafeParcelReader.skipUnknownField.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both this switch and the one in newArray must list the same kind-to-type pairs, so
        // adding a kind means adding a case in each.
        switch (this.kind) {
            case 0: {
                // validateObjectHeader returns the absolute position where this object's fields
                // stop. The loop below compares dataPosition against that value rather than
                // counting fields.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Unlike latLngs and scoredItems, items starts as an empty list instead of null. A
                // record with no id 3, or an id 3 of size zero, therefore passes an empty list to
                // ScoredPayload, while a missing id 2 or 12 passes null.
                ArrayList items = new ArrayList();
                ArrayList latLngs = null;
                ArrayList scoredItems = null;
                float firstFloat = 0.0f;
                int firstInt = 0;
                int secondInt = 0;
                float secondFloat = 0.0f;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int thirdInt = 0;
                // Every reader called inside the loop must leave the position at the start of the
                // next header. If a field were read short, the next readInt would treat payload
                // bytes as a header.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            latLngs = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 3: {
                            // readList needs a class loader to resolve the classes of the list
                            // elements. The loader of this creator class is the one used.
                            ClassLoader classLoader = MultiTypeParcelCreator.class.getClassLoader();
                            // readSize consumes the length word from the stream and returns the
                            // byte count of this field's payload. That is why dataPosition,
                            // captured on the next line, marks the start of the payload.
                            int size = SafeParcelReader.readSize(header, parcel);
                            int dataPosition = parcel.dataPosition();
                            // When size is zero, nothing follows the length word. The position
                            // already sits at the next header, and items stays the empty list it
                            // started as.
                            if (size != 0) {
                                parcel.readList(items, classLoader);
                                // The position is set from the declared size, not from how far
                                // readList went. For example, a payload starting at position 108
                                // with size 24 puts the next header at 132, whatever readList
                                // consumed.
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 4:
                            firstFloat = SafeParcelReader.readFloat(header, parcel);
                            break;
                        case 5:
                            firstInt = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            secondInt = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            secondFloat = SafeParcelReader.readFloat(header, parcel);
                            break;
                        case 8:
                            firstFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            secondFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            thirdFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 11:
                            thirdInt = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 12:
                            scoredItems = SafeParcelReader.createTypedList(parcel, header, ScoredItem.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // The loop stops as soon as the position reaches or passes end, so a field that
                // ran past the boundary would otherwise go unnoticed. ensureAtEnd checks that the
                // position landed exactly on end.
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The argument order is not the field-id order. latLngs (id 2) comes before items
                // (id 3), and the two floats and the ints are interleaved as the ScoredPayload
                // constructor expects.
                return new ScoredPayload(latLngs, items, firstFloat, firstInt, secondInt, secondFloat, firstFlag, secondFlag, thirdFlag, thirdInt, scoredItems);
            }
            case 1: {
                // This kind has no header and no end check. Four values are read strictly in
                // stream order, so the writer's order of firstValue, secondValue, enabled, count
                // and then the array must be matched exactly.
                FlagsWithIntArray flagsWithIntArray = new FlagsWithIntArray();
                flagsWithIntArray.firstValue = parcel.readInt();
                flagsWithIntArray.secondValue = parcel.readInt();
                // Only the exact value 1 gives true. Any other int, such as 0, 2 or -1, gives
                // false.
                flagsWithIntArray.enabled = parcel.readInt() == 1;
                // count is read here, and readIntArray then reads its own length word.
                // Parcel.readIntArray throws when that second length differs from the array size,
                // so a stream of 3, 3, a, b, c fills values with a, b, c.
                int count = parcel.readInt();
                // A count of zero or less skips both the allocation and the second length word.
                // values then keeps whatever FlagsWithIntArray's constructor left in it, and any
                // length word the writer still put there is not consumed.
                if (count > 0) {
                    flagsWithIntArray.values = new int[count];
                    parcel.readIntArray(flagsWithIntArray.values);
                }
                return flagsWithIntArray;
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is read; value stays null when it is absent, and every other id goes
                    // to SafeParcelReader.skipUnknownField.
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        value = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new StringPayload(value);
            }
            case 3: {
                // Ids 2 to 5 map to long, array, int and boolean. The constructor takes them in
                // that same id order: longValue, payloadItems, intValue, flag.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                int intValue = 0;
                PayloadItem[] payloadItems = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        longValue = SafeParcelReader.readLong(header, parcel);
                    } else if (fieldId == 3) {
                        // createTypedArray builds PayloadItem elements through
                        // PayloadItem.CREATOR. payloadItems stays null when id 3 is absent.
                        payloadItems = SafeParcelReader.createTypedArray(parcel, header, PayloadItem.CREATOR);
                    } else if (fieldId == 4) {
                        intValue = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = SafeParcelReader.readBoolean(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new LongPayload(longValue, payloadItems, intValue, flag);
            }
            case 4: {
                // Two fields only: id 2 is an int and id 3 is a boolean. A record holding neither
                // gives IntBooleanPayload(0, false).
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        intValue = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = SafeParcelReader.readBoolean(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new IntBooleanPayload(intValue, flag);
            }
            case 5: {
                // Field ids in this record start at 1, not 2: ids 1 and 2 are ints and id 3 is an
                // Intent.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        secondInt = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // createParcelable reads the nested Intent through Intent.CREATOR within
                        // this field's declared size. intent stays null when id 3 is absent.
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new IntentPayload(firstInt, secondInt, intent);
            }
            case 6: {
                // Ids 1 to 3 hold an int, a PendingAction and an ActionDetails. Both nested values
                // stay null if their ids are absent.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                PendingAction pendingAction = null;
                ActionDetails actionDetails = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        pendingAction = SafeParcelReader.createParcelable(parcel, header, PendingAction.CREATOR);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        actionDetails = SafeParcelReader.createParcelable(parcel, header, ActionDetails.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ActionPayload(intValue, pendingAction, actionDetails);
            }
            case 7: {
                // Four int fields with ids 1 to 4, each defaulting to 0. They are passed to
                // AppTheme in id order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        secondInt = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        thirdInt = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        fourthInt = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new AppTheme(firstInt, secondInt, thirdInt, fourthInt);
            }
            case 8: {
                // The widest record in this creator, with ids 2 to 16. The constructor arguments
                // follow id order exactly, from firstString at id 2 to configExtras at id 16, so a
                // new field must be placed by its id in both the switch and the call.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                int firstInt = 0;
                // fifthFlag is the only flag here that starts as true. A record without id 15
                // therefore yields true for it, while the other four flags default to false.
                boolean fifthFlag = true;
                int secondInt = 0;
                int thirdInt = 0;
                ArrayList stringList = null;
                ConfigExtras configExtras = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            firstInt = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            secondInt = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            firstFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            secondFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 8:
                            thirdString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            thirdFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            fourthString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 11:
                            fifthString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 12:
                            thirdInt = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 13:
                            // createStringList returns null when the field is absent, so
                            // stringList stays null rather than becoming an empty list.
                            stringList = SafeParcelReader.createStringList(header, parcel);
                            break;
                        case 14:
                            fourthFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            fifthFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 16:
                            // ConfigExtras is read through its own CREATOR inside the bounds of
                            // field 16, and stays null if that field is missing.
                            configExtras = SafeParcelReader.createParcelable(parcel, header, ConfigExtras.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ConnectionConfiguration(firstString, secondString, firstInt, secondInt, firstFlag, secondFlag, thirdString, thirdFlag, fourthString, fifthString, thirdInt, stringList, fourthFlag, fifthFlag, configExtras);
            }
            case 9: {
                // Id 1 carries a Uri and id 2 carries an int. The constructor takes them in that
                // order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Uri uri = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intValue = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new UriPayload(uri, intValue);
            }
            case 10: {
                // Ids 2 to 12 map in order onto the GoogleSignInAccount constructor arguments.
                // Eight strings, a Uri, a long and a list of Scope values are involved, and all
                // the reference fields default to null.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                Uri uri = null;
                String sixthString = null;
                String seventhString = null;
                ArrayList scopes = null;
                String eighthString = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            thirdString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            fourthString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            fifthString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            // The long at id 8 defaults to 0 when absent, unlike kind 13, whose
                            // long defaults to -1.
                            longValue = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 9:
                            sixthString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 10:
                            // The list elements are built through Scope.CREATOR. scopes stays null
                            // rather than empty when id 10 is missing.
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            seventhString = SafeParcelReader.createString(header, parcel);
                            break;
                        case 12:
                            eighthString = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new GoogleSignInAccount(firstString, secondString, thirdString, fourthString, uri, fifthString, longValue, sixthString, scopes, seventhString, eighthString);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Both strings in this record default to an empty string, not to null, unlike the
                // string fields of other kinds.
                String firstString = "";
                GoogleSignInAccount googleSignInAccount = null;
                // secondString is copied before the loop, so it only takes the starting value. If
                // id 4 sets firstString but id 8 is absent, secondString still holds the empty
                // string, not the value read for id 4.
                String secondString = firstString;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Only ids 4, 7 and 8 are read, and ids between them go to SafeParcelReader.skipUnknownField.
                    if (fieldId == 4) {
                        firstString = SafeParcelReader.createString(header, parcel);
                    } else if (fieldId == 7) {
                        googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    } else if (fieldId != 8) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondString = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new SignInAccount(firstString, googleSignInAccount, secondString);
            }
            case 12: {
                // Only ids 2 and 5 are read. Ids 3 and 4, and any others, are skipped, so a record
                // may carry them without breaking the read.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringValue = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        stringValue = SafeParcelReader.createString(header, parcel);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        googleSignInOptions = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new SignInConfiguration(stringValue, googleSignInOptions);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringValue = null;
                // longValue starts at -1, so a record without id 3 produces a ResultRecord whose
                // long is -1 rather than 0.
                long longValue = -1;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // The constructor takes the string (id 1), then the int (id 2), then the
                        // long (id 3). That is id order, not the order of the variable
                        // declarations.
                        stringValue = SafeParcelReader.createString(header, parcel);
                    } else if (fieldId == 2) {
                        intValue = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        longValue = SafeParcelReader.readLong(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ResultRecord(stringValue, intValue, longValue);
            }
            case 14: {
                // ParcelReaderState receives the parcel first. savedValue is then read from
                // wherever the position stands once that constructor returns, so the two reads
                // depend on each other's order.
                ParcelReaderState parcelReaderState = new ParcelReaderState(parcel);
                parcelReaderState.savedValue = parcel.readInt();
                return parcelReaderState;
            }
            // Kinds 15 to 18 and 20 pass the parcel straight to the target class's own
            // constructor. This creator only dispatches, and the field layout is decided by those
            // classes.
            case 15:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 16:
                return new MediaMetadataCompat(parcel);
            case 17:
                return new ActivityResult(parcel);
            case 18:
                return new NamedIndexRecord(parcel);
            case 19: {
                // Plain sequential read with no header: first a string, then an int. The writer
                // must use the same order.
                LaunchedFragmentInfo info = new LaunchedFragmentInfo();
                info.who = parcel.readString();
                info.requestCode = parcel.readInt();
                return info;
            }
            case 20:
                return new FragmentState(parcel);
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 1 is an int and id 2 is a list of ItemEntry. entries stays null, not empty,
                // when id 2 is absent.
                int intValue = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        entries = SafeParcelReader.createTypedList(parcel, header, ItemEntry.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ItemListPayload(intValue, entries);
            }
            case 22: {
                // The locals are declared out of id order, but the constructor receives them in id
                // order: firstInt (1), account (2), secondInt (3), googleSignInAccount (4).
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Account account = null;
                int secondInt = 0;
                int firstInt = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        // The Account is rebuilt through Account.CREATOR within this field's
                        // bounds, and stays null if id 2 is absent.
                        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        secondInt = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new AccountPayload(firstInt, account, secondInt, googleSignInAccount);
            }
            case 23: {
                // Five fields, ids 1 to 5: int, boolean, boolean, int, int. They are passed to
                // BoolIntPayload in id order, and all default to 0 or false.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int secondInt = 0;
                int thirdInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        firstFlag = SafeParcelReader.readBoolean(header, parcel);
                    } else if (fieldId == 3) {
                        secondFlag = SafeParcelReader.readBoolean(header, parcel);
                    } else if (fieldId == 4) {
                        secondInt = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        thirdInt = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new BoolIntPayload(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
            }
            case 24: {
                // Ids 1 to 6 go to IntArrayPayload in id order. They are a nested BoolIntPayload,
                // two flags, an int array, an int and a second int array.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                BoolIntPayload boolIntPayload = null;
                int[] firstArray = null;
                int[] secondArray = null;
                int intValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The nested BoolIntPayload is read through BoolIntPayload.CREATOR
                            // inside the bounds of field 1, and stays null if absent.
                            boolIntPayload = SafeParcelReader.createParcelable(parcel, header, BoolIntPayload.CREATOR);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 4: {
                            // Same size-bounded pattern as id 3 of kind 0. For example, a size of
                            // 16 holds a length word of 3 plus three 4-byte ints, and the position
                            // is then set to the payload start plus 16.
                            int size = SafeParcelReader.readSize(header, parcel);
                            int dataPosition = parcel.dataPosition();
                            // A zero size assigns null explicitly. A repeated id 4 with an empty
                            // payload therefore clears any array read earlier, instead of keeping
                            // it.
                            if (size == 0) {
                                firstArray = null;
                            } else {
                                // createIntArray reads its own length word followed by that many
                                // ints. The setDataPosition after it then aligns to the declared
                                // field end, whatever createIntArray consumed.
                                firstArray = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 5:
                            intValue = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 6: {
                            // Id 6 follows the same steps as id 4 and fills secondArray. A zero
                            // size gives null here too.
                            int size = SafeParcelReader.readSize(header, parcel);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                secondArray = null;
                            } else {
                                secondArray = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new IntArrayPayload(boolIntPayload, firstFlag, secondFlag, firstArray, intValue, secondArray);
            }
            case 25: {
                // This kind has no tagged header. The stream holds a single strong binder, which
                // is wrapped into a RemoteCallback and stored in a new BinderHolder.
                BinderHolder holder = new BinderHolder();
                IBinder binder = parcel.readStrongBinder();
                // Reading the static field loads the stub class.
                int transactionCode = RemoteCallbackStub.transactionCode;
                RemoteCallback remoteCallback = null;
                // A null binder leaves remoteCallback null, so the holder's callback is null and
                // no proxy is created.
                if (binder != null) {
                    // queryLocalInterface returns the local object when the binder lives in this
                    // process and was registered under RemoteCallback.DESCRIPTOR. In that case
                    // calls reach it directly, without a transaction.
                    IInterface localInterface = binder.queryLocalInterface(RemoteCallback.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof RemoteCallback) {
                        remoteCallback = (RemoteCallback) localInterface;
                    } else {
                        // When no matching local object exists, the binder is wrapped in a
                        // RemoteCallbackProxy. The proxy holds the binder in its remote field and
                        // is stored as the callback.
                        RemoteCallbackProxy proxy = new RemoteCallbackProxy();
                        remoteCallback = proxy;
                        proxy.remote = binder;
                    }
                }
                holder.callback = remoteCallback;
                return holder;
            }
            case 26: {
                // Ids 1 to 4 hold the status code, message, PendingIntent and PendingAction. They
                // are passed to Status in id order, and a record with none of them gives code 0
                // and three nulls.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                PendingAction pendingAction = null;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        statusCode = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        statusMessage = SafeParcelReader.createString(header, parcel);
                    } else if (fieldId == 3) {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        pendingAction = SafeParcelReader.createParcelable(parcel, header, PendingAction.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new Status(statusCode, statusMessage, pendingIntent, pendingAction);
            }
            case 27: {
                // Ids 1 to 4 and 6 are read. The constructor order is int, first binder, second
                // binder, PendingIntent, string, which is id order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                PendingIntent pendingIntent = null;
                String stringValue = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // No branch handles id 5, so it goes to SafeParcelReader.skipUnknownField like any unknown id.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = SafeParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        // readIBinder reads the binder stored in field 2 and leaves firstBinder
                        // null when the id is absent. Fields 2 and 3 fill separate variables.
                        firstBinder = SafeParcelReader.readIBinder(header, parcel);
                    } else if (fieldId == 3) {
                        secondBinder = SafeParcelReader.readIBinder(header, parcel);
                    } else if (fieldId == 4) {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        stringValue = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new BinderIntentPayload(intValue, firstBinder, secondBinder, pendingIntent, stringValue);
            }
            case 28: {
                // intValue starts at 1, not 0, so a record without id 1 produces
                // BinderActionPayload with 1 as its int.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                IBinder firstBinder = null;
                String stringValue = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                ActionInfo actionInfo = null;
                int intValue = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // No branch handles id 7, so it goes to SafeParcelReader.skipUnknownField.
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            actionInfo = SafeParcelReader.createParcelable(parcel, header, ActionInfo.CREATOR);
                            break;
                        case 3:
                            firstBinder = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 4:
                            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 6:
                            thirdBinder = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 8:
                            stringValue = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The arguments do not follow id order. secondBinder (id 5) comes before
                // pendingIntent (id 4), and thirdBinder (id 6) comes after pendingIntent, as the
                // constructor expects.
                return new BinderActionPayload(intValue, actionInfo, firstBinder, secondBinder, pendingIntent, thirdBinder, stringValue);
            }
            // Any kind other than 0 to 28 lands here, including negative values, and reads a
            // record whose only handled field is a Status at id 1.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // status is null when id 1 is absent, so the StatusPayload then wraps null.
                return new StatusPayload(status);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ScoredPayload[size];
            case 1:
                return new FlagsWithIntArray[size];
            case 2:
                return new StringPayload[size];
            case 3:
                return new LongPayload[size];
            case 4:
                return new IntBooleanPayload[size];
            case 5:
                return new IntentPayload[size];
            case 6:
                return new ActionPayload[size];
            case 7:
                return new AppTheme[size];
            case 8:
                return new ConnectionConfiguration[size];
            case 9:
                return new UriPayload[size];
            case 10:
                return new GoogleSignInAccount[size];
            case 11:
                return new SignInAccount[size];
            case 12:
                return new SignInConfiguration[size];
            case 13:
                return new ResultRecord[size];
            case 14:
                return new ParcelReaderState[size];
            case 15:
                return new MediaBrowserCompat.MediaItem[size];
            case 16:
                return new MediaMetadataCompat[size];
            case 17:
                return new ActivityResult[size];
            case 18:
                return new NamedIndexRecord[size];
            case 19:
                return new LaunchedFragmentInfo[size];
            case 20:
                return new FragmentState[size];
            case 21:
                return new ItemListPayload[size];
            case 22:
                return new AccountPayload[size];
            case 23:
                return new BoolIntPayload[size];
            case 24:
                return new IntArrayPayload[size];
            case 25:
                return new BinderHolder[size];
            case 26:
                return new Status[size];
            case 27:
                return new BinderIntentPayload[size];
            case 28:
                return new BinderActionPayload[size];
            // This default matches the default branch of createFromParcel, so kinds outside 0 to
            // 28 get StatusPayload arrays.
            default:
                return new StatusPayload[size];
        }
    }
}
