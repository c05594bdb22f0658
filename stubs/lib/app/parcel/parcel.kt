// Stands for androidx.versionedparcelable.VersionedParcel (BundleScheme): its three caches and the field
// bookkeeping a parcel implementation provides (copy = createSubParcel, writeEntry = setOutputField,
// seek = readField).
package app.parcel

import cache.CriteriaSerializer

abstract class BundleScheme(
    @JvmField val firstCache: CriteriaSerializer,
    @JvmField val secondCache: CriteriaSerializer,
    @JvmField val thirdCache: CriteriaSerializer,
) {
    abstract fun copy(): BundleScheme

    abstract fun writeEntry(key: Int)

    abstract fun seek(key: Int): Boolean
}
