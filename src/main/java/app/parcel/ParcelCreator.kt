/*
 * Parcelable creator in which kind picks the payload. Kind 0 defers to ParcelImpl's creator; any
 * other kind reads an ActivityResult as a result code followed by an optional Intent.
 */
package app.parcel

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import app.activityresult.ActivityResult

class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ParcelImpl.CREATOR.createFromParcel(parcel)
        else -> {
            val code = parcel.readInt()
            val data =
                if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
            ActivityResult(data, code)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
        else -> arrayOfNulls<ActivityResult>(size) as Array<Any?>
    }
}
