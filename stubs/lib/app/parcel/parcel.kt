// Stands for androidx.versionedparcelable.VersionedParcel (BundleScheme): its three caches and the field
// bookkeeping a parcel implementation provides (copy = createSubParcel, writeEntry = setOutputField,
// seek = readField).
package app.parcel

import androidx.collection.ArrayMap

abstract class BundleScheme(
    @JvmField val firstCache: ArrayMap<Any?, Any?>,
    @JvmField val secondCache: ArrayMap<Any?, Any?>,
    @JvmField val thirdCache: ArrayMap<Any?, Any?>,
) {
    abstract fun copy(): BundleScheme

    abstract fun writeEntry(key: Int)

    abstract fun seek(key: Int): Boolean
}
