/*
 * Carries an activity result code with an optional Intent as a Parcelable, printing readable codes
 * and writing both values to a parcel.
 */
package app.activityresult

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class ActivityResult(val data: Intent?, val resultCode: Int) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder("ActivityResult{resultCode=")
        // -1 and 0 print as RESULT_OK and RESULT_CANCELED; any other code, such as 5, prints as
        // its plain number.
        builder.append(
            when (resultCode) {
                -1 -> "RESULT_OK"
                0 -> "RESULT_CANCELED"
                else -> resultCode.toString()
            }
        )
        builder.append(", data=").append(data).append('}')
        return builder.toString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // The 0 or 1 marker is written before the Intent so that a reader can tell whether Intent
        // data follows.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(1)
    }
}
