/*
 * Acts as the Parcelable.Creator for thirty parcelable classes, chosen by the type code given at
 * construction: codes 0 through 28 each map to one class and any other value to ParcelableTriple,
 * in both newArray and createFromParcel. Most codes read a tagged object. validateObjectHeader
 * returns the object's end offset, and a loop reads one int header per field, whose low 16 bits
 * give the field number. Known numbers are read through ParcelReader, unknown ones are passed to
 * skipUnknownField, and ensureAtEnd is called with the end offset. The remaining codes read plain
 * sequential data or hand the parcel to a class constructor, so the writer's order must match
 * exactly.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.util.ArrayList;

public final class MultiParcelCreator implements Parcelable.Creator {
  /**
   * Fixed for the lifetime of the creator; the same code must be used as the writer expects, since
   * it alone decides which class is built.
   */
  public final int type;

  public MultiParcelCreator(int type) {
    this.type = type;
  }

  @Override
  public final Object[] newArray(int size) {
    switch (this.type) {
    case 0: return new ParcelableEntry[size];
    case 1: return new ParcelableTag[size];
    case 2: return new ParcelableLabel[size];
    case 3: return new BooleanHolder[size];
    case 4: return new BundleHolder[size];
    case 5: return new BundleHolderTwo[size];
    case 6: return new BundleHolderThree[size];
    case 7: return new StringBundleHolder[size];
    case 8: return new ExtendedBundleHolder[size];
    case 9: return new NamedStringHolder[size];
    case 10: return new StringListHolder[size];
    case 11: return new ParcelableRecord[size];
    case 12: return new GetCredentialRequest[size];
    case 13: return new SingleBundleHolder[size];
    case 14: return new BundleHolderFour[size];
    case 15: return new BundleHolderFive[size];
    case 16: return new ParcelableEnvelope[size];
    case 17: return new IntHolder[size];
    case 18: return new ParcelImpl[size];
    case 19: return new PendingIntentHolder[size];
    case 20: return new PendingIntentHolderTwo[size];
    case 21: return new EmptyParcelable[size];
    case 22: return new EmptyParcelableTwo[size];
    case 23: return new IntBundleHolder[size];
    case 24: return new IntListHolder[size];
    case 25: return new IntentResultHolder[size];
    case 26: return new GoogleSignInAccount[size];
    case 27: return new GoogleSignInOptions[size];
    case 28: return new StringListPair[size];
    default: return new ParcelableTriple[size];
    }
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    switch (this.type) {
    // Codes 0, 1, 2, 11, 16 and 18 pass the whole parcel to the class's own Parcel constructor,
    // which alone decides the layout read.
    case 0: return new ParcelableEntry(in);
    case 1: return new ParcelableTag(in);
    case 2: return new ParcelableLabel(in);
    case 3: {
      // Field 1 is the only known field. If it never appears the value stays false, and if it
      // appears twice the later read wins.
      int end = ParcelReader.validateObjectHeader(in);
      boolean value = false;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        // The char cast keeps the low 16 bits of the header, so a header of 0x12340001 yields
        // field 1.
        char field = (char)header;
        if (field != 1) {
          ParcelReader.skipUnknownField(in, header);
        } else {
          value = ParcelReader.readBoolean(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new BooleanHolder(value);
    }
    case 4: {
      // Codes 4, 5, 6, 14 and 15 share this layout, one Bundle at field 1, and differ only in the
      // holder class built; a missing field leaves the Bundle null.
      int end = ParcelReader.validateObjectHeader(in);
      Bundle value = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          ParcelReader.skipUnknownField(in, header);
        } else {
          value = ParcelReader.createBundle(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new BundleHolder(value);
    }
    case 5: {
      int end = ParcelReader.validateObjectHeader(in);
      Bundle value = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          ParcelReader.skipUnknownField(in, header);
        } else {
          value = ParcelReader.createBundle(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new BundleHolderTwo(value);
    }
    case 6: {
      int end = ParcelReader.validateObjectHeader(in);
      Bundle value = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          ParcelReader.skipUnknownField(in, header);
        } else {
          value = ParcelReader.createBundle(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new BundleHolderThree(value);
    }
    case 7: {
      // Field 1 is a string and field 2 a Bundle; either stays null when absent, and the two may
      // arrive in any order.
      int end = ParcelReader.validateObjectHeader(in);
      String text = null;
      Bundle value = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          if (field != 2) {
            ParcelReader.skipUnknownField(in, header);
          } else {
            value = ParcelReader.createBundle(in, header);
          }
        } else {
          text = ParcelReader.createString(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new StringBundleHolder(text, value);
    }
    case 8: {
      // The texts at fields 1, 5 and 6 default to the empty string, while the Bundles at 2 and 3
      // and the text at 4 default to null. The constructor takes them as 1, 2, 3, 4, 5, 6.
      int end = ParcelReader.validateObjectHeader(in);
      String text = "";
      String secondText = "";
      String thirdText = "";
      Bundle data = null;
      Bundle extraData = null;
      String extraText = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        switch (field) {
        case 1: text = ParcelReader.createString(in, header); break;
        case 2: data = ParcelReader.createBundle(in, header); break;
        case 3: extraData = ParcelReader.createBundle(in, header); break;
        case 4: extraText = ParcelReader.createString(in, header); break;
        case 5: secondText = ParcelReader.createString(in, header); break;
        case 6: thirdText = ParcelReader.createString(in, header); break;
        default: ParcelReader.skipUnknownField(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new ExtendedBundleHolder(text, data, extraData, extraText, secondText, thirdText);
    }
    case 9: {
      // Has no header and no field numbers: a string then an int are read in that fixed order, so
      // the writer must match it exactly.
      NamedStringHolder entry = new NamedStringHolder();
      entry.name = in.readString();
      entry.index = in.readInt();
      return entry;
    }
    case 10: {
      // Reads eight values in strict order: two string lists, a ParcelableTag array, an int, the
      // title, another string list, then typed lists of labels and entries. Each read overwrites
      // the defaults set just above, and moving any step shifts every later read.
      StringListHolder state = new StringListHolder();
      state.title = null;
      state.values = new ArrayList();
      state.labels = new ArrayList();
      state.strings = in.createStringArrayList();
      state.extras = in.createStringArrayList();
      state.tags = in.createTypedArray(ParcelableTag.CREATOR);
      state.flags = in.readInt();
      state.title = in.readString();
      state.values = in.createStringArrayList();
      state.labels = in.createTypedArrayList(ParcelableLabel.CREATOR);
      state.entries = in.createTypedArrayList(NamedStringHolder.CREATOR);
      return state;
    }
    case 11: return new ParcelableRecord(in);
    case 12: {
      // Field 1 is a typed list decoded with the ExtendedBundleHolder creator, 2 a Bundle, 3 a
      // string and 4 a ResultReceiver. The constructor takes them in the order list, Bundle,
      // string, receiver.
      int end = ParcelReader.validateObjectHeader(in);
      String text = null;
      Bundle data = null;
      ArrayList entries = null;
      ResultReceiver receiver = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          if (field != 2) {
            if (field != 3) {
              if (field != 4) {
                ParcelReader.skipUnknownField(in, header);
              } else {
                receiver = (ResultReceiver) ParcelReader.createParcelable(in, header, ResultReceiver.CREATOR);
              }
            } else {
              text = ParcelReader.createString(in, header);
            }
          } else {
            data = ParcelReader.createBundle(in, header);
          }
        } else {
          entries = ParcelReader.createTypedList(in, header, ExtendedBundleHolder.CREATOR);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new GetCredentialRequest(entries, data, text, receiver);
    }
    case 13: {
      // The single field is itself a tagged object, decoded through StringBundleHolder.CREATOR, so
      // it runs the code-7 layout nested inside this one.
      int end = ParcelReader.validateObjectHeader(in);
      StringBundleHolder holder = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          ParcelReader.skipUnknownField(in, header);
        } else {
          holder = (StringBundleHolder) ParcelReader.createParcelable(in, header, StringBundleHolder.CREATOR);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new SingleBundleHolder(holder);
    }
    case 14: {
      int end = ParcelReader.validateObjectHeader(in);
      Bundle value = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          ParcelReader.skipUnknownField(in, header);
        } else {
          value = ParcelReader.createBundle(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new BundleHolderFour(value);
    }
    case 15: {
      int end = ParcelReader.validateObjectHeader(in);
      Bundle value = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          ParcelReader.skipUnknownField(in, header);
        } else {
          value = ParcelReader.createBundle(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new BundleHolderFive(value);
    }
    case 16: return new ParcelableEnvelope(in);
    case 17: {
      // The IntHolder constructor reads from the parcel first, and only then is one more int read
      // into value, so the writer must place that int after whatever the constructor consumes.
      IntHolder holder = new IntHolder(in);
      holder.value = in.readInt();
      return holder;
    }
    case 18: return new ParcelImpl(in);
    case 19: {
      // Codes 19 and 20 share this layout, one PendingIntent at field 1, and differ only in the
      // holder class built.
      int end = ParcelReader.validateObjectHeader(in);
      PendingIntent value = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          ParcelReader.skipUnknownField(in, header);
        } else {
          value = (PendingIntent) ParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new PendingIntentHolder(value);
    }
    case 20: {
      int end = ParcelReader.validateObjectHeader(in);
      PendingIntent value = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          ParcelReader.skipUnknownField(in, header);
        } else {
          value = (PendingIntent) ParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new PendingIntentHolderTwo(value);
    }
    case 21: {
      // Codes 21 and 22 know no fields; each header found is skipped, so a parcel that does carry
      // fields is still read up to its end.
      int end = ParcelReader.validateObjectHeader(in);
      while (in.dataPosition() < end) {
        int header = in.readInt();
        ParcelReader.skipUnknownField(in, header);
      }
      ParcelReader.ensureAtEnd(in, end);
      return new EmptyParcelable();
    }
    case 22: {
      int end = ParcelReader.validateObjectHeader(in);
      while (in.dataPosition() < end) {
        int header = in.readInt();
        ParcelReader.skipUnknownField(in, header);
      }
      ParcelReader.ensureAtEnd(in, end);
      return new EmptyParcelableTwo();
    }
    case 23: {
      // Fields 1 and 2 are ints defaulting to 0, and field 3 is a Bundle defaulting to null. The
      // constructor takes field 1 first even though it is declared last here.
      int end = ParcelReader.validateObjectHeader(in);
      Bundle data = null;
      int secondValue = 0;
      int firstValue = 0;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          if (field != 2) {
            if (field != 3) {
              ParcelReader.skipUnknownField(in, header);
            } else {
              data = ParcelReader.createBundle(in, header);
            }
          } else {
            secondValue = ParcelReader.readInt(in, header);
          }
        } else {
          firstValue = ParcelReader.readInt(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new IntBundleHolder(firstValue, secondValue, data);
    }
    case 24: {
      // Field 1 is an int defaulting to 0, and field 2 a list decoded with VersionInfo.CREATOR
      // that stays null when absent.
      int end = ParcelReader.validateObjectHeader(in);
      int value = 0;
      ArrayList items = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          if (field != 2) {
            ParcelReader.skipUnknownField(in, header);
          } else {
            items = ParcelReader.createTypedList(in, header, VersionInfo.CREATOR);
          }
        } else {
          value = ParcelReader.readInt(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new IntListHolder(value, items);
    }
    case 25: {
      // Fields 1 and 2 are ints and field 3 an Intent read through Intent.CREATOR; absent fields
      // stay 0 or null.
      int end = ParcelReader.validateObjectHeader(in);
      int firstValue = 0;
      int secondValue = 0;
      Intent intent = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          if (field != 2) {
            if (field != 3) {
              ParcelReader.skipUnknownField(in, header);
            } else {
              intent = (Intent) ParcelReader.createParcelable(in, header, Intent.CREATOR);
            }
          } else {
            secondValue = ParcelReader.readInt(in, header);
          }
        } else {
          firstValue = ParcelReader.readInt(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new IntentResultHolder(firstValue, secondValue, intent);
    }
    case 26: {
      // Fields 1 to 12 are read by number in any order, and absent ones stay null, 0 or 0L. Field
      // 6 is a Uri, field 8 a long and field 10 a typed Scope list, and the constructor arguments
      // follow the field numbers.
      int end = ParcelReader.validateObjectHeader(in);
      String id = null;
      String idToken = null;
      String email = null;
      String displayName = null;
      Uri photoUrl = null;
      String serverAuthCode = null;
      String obfuscatedId = null;
      ArrayList scopes = null;
      String givenName = null;
      String familyName = null;
      long expirationTime = 0L;
      int versionCode = 0;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        switch (field) {
        case 1: versionCode = ParcelReader.readInt(in, header); break;
        case 2: id = ParcelReader.createString(in, header); break;
        case 3: idToken = ParcelReader.createString(in, header); break;
        case 4: email = ParcelReader.createString(in, header); break;
        case 5: displayName = ParcelReader.createString(in, header); break;
        case 6: photoUrl = (Uri) ParcelReader.createParcelable(in, header, Uri.CREATOR); break;
        case 7: serverAuthCode = ParcelReader.createString(in, header); break;
        case 8: expirationTime = ParcelReader.readLong(in, header); break;
        case 9: obfuscatedId = ParcelReader.createString(in, header); break;
        case 10: scopes = ParcelReader.createTypedList(in, header, Scope.CREATOR); break;
        case 11: givenName = ParcelReader.createString(in, header); break;
        case 12: familyName = ParcelReader.createString(in, header); break;
        default: ParcelReader.skipUnknownField(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, scopes, givenName, familyName);
    }
    case 27: {
      // Fields 1 to 10 are read by number, with the booleans at 4, 5 and 6 defaulting to false.
      // The list at field 9 is decoded with IntBundleHolder.CREATOR and turned into a map by
      // toExtensionMap. logSessionId at field 10 is passed after that map.
      int end = ParcelReader.validateObjectHeader(in);
      int versionCode = 0;
      ArrayList scopes = null;
      Account account = null;
      String serverClientId = null;
      String hostedDomain = null;
      String logSessionId = null;
      ArrayList extensions = null;
      boolean idTokenRequested = false;
      boolean serverAuthCodeRequested = false;
      boolean forceCodeForRefreshToken = false;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        switch (field) {
        case 1: versionCode = ParcelReader.readInt(in, header); break;
        case 2: scopes = ParcelReader.createTypedList(in, header, Scope.CREATOR); break;
        case 3: account = (Account) ParcelReader.createParcelable(in, header, Account.CREATOR); break;
        case 4: idTokenRequested = ParcelReader.readBoolean(in, header); break;
        case 5: serverAuthCodeRequested = ParcelReader.readBoolean(in, header); break;
        case 6: forceCodeForRefreshToken = ParcelReader.readBoolean(in, header); break;
        case 7: serverClientId = ParcelReader.createString(in, header); break;
        case 8: hostedDomain = ParcelReader.createString(in, header); break;
        case 9: extensions = ParcelReader.createTypedList(in, header, IntBundleHolder.CREATOR); break;
        case 10: logSessionId = ParcelReader.createString(in, header); break;
        default: ParcelReader.skipUnknownField(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.toExtensionMap(extensions), logSessionId);
    }
    case 28: {
      int end = ParcelReader.validateObjectHeader(in);
      ArrayList<String> values = null;
      String text = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          if (field != 2) {
            ParcelReader.skipUnknownField(in, header);
          } else {
            text = ParcelReader.createString(in, header);
          }
        } else {
          // Field 1 is read by hand: readSize gives the payload length and start marks where it
          // begins. A size of zero gives null. Otherwise the list is read and the position is
          // forced to start + size, so size 40 at start 100 resumes at 140 however many bytes the
          // list read consumed.
          int size = ParcelReader.readSize(in, header);
          int start = in.dataPosition();
          if (size == 0) {
            values = null;
          } else {
            values = in.createStringArrayList();
            in.setDataPosition(start + size);
          }
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new StringListPair(values, text);
    }
    default: {
      // Field 1 is an int defaulting to 0, field 2 a ParcelableResult and field 3 a
      // ParcelableFlag, each read through its own CREATOR and left null when absent.
      int end = ParcelReader.validateObjectHeader(in);
      int value = 0;
      ParcelableResult result = null;
      ParcelableFlag flag = null;
      while (in.dataPosition() < end) {
        int header = in.readInt();
        char field = (char)header;
        if (field != 1) {
          if (field != 2) {
            if (field != 3) {
              ParcelReader.skipUnknownField(in, header);
            } else {
              flag = (ParcelableFlag) ParcelReader.createParcelable(in, header, ParcelableFlag.CREATOR);
            }
          } else {
            result = (ParcelableResult) ParcelReader.createParcelable(in, header, ParcelableResult.CREATOR);
          }
        } else {
          value = ParcelReader.readInt(in, header);
        }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new ParcelableTriple(value, result, flag);
    }
    }
  }
}
