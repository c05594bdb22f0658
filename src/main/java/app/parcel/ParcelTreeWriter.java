package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

/**
 * A {@link BundleScheme} that writes and reads length-prefixed fields in a {@link Parcel}.
 *
 * Fields are looked up by comparing their ids as strings.
 */
public final class ParcelTreeWriter extends BundleScheme {

    public final Parcel parcel;

    public final int start;

    public final int end;

    public int cursor;

    public final SparseIntArray positions = new SparseIntArray();

    public int lastPosition;

    public int lastKey;

    public final String prefix;

    public ParcelTreeWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
            new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelTreeWriter(
        Parcel parcel, int start, int end, String prefix,
        ArrayMap firstCache, ArrayMap secondCache, ArrayMap thirdCache) {
        super(firstCache, secondCache, thirdCache);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        cursor = start;
        lastPosition = -1;
        lastKey = -1;
        this.prefix = prefix;
    }

    @Override
    public final ParcelTreeWriter copy() {
        return new ParcelTreeWriter(
            parcel,
            parcel.dataPosition(),
            cursor == start ? end : cursor,
            prefix + "  ",
            firstCache, secondCache, thirdCache);
    }

    @Override
    public final void writeEntry(int key) {
        if (lastPosition >= 0) {
            int pos = positions.get(lastPosition);
            int newPos = parcel.dataPosition();
            parcel.setDataPosition(pos);
            parcel.writeInt(newPos - pos);
            parcel.setDataPosition(newPos);
        }
        lastPosition = key;
        positions.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public final boolean seek(int key) {
        while (cursor < end) {
            if (lastKey == key) {
                return true;
            }
            if (String.valueOf(lastKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(cursor);
            int length = parcel.readInt();
            lastKey = parcel.readInt();
            cursor += length;
        }
        return lastKey == key;
    }

}
