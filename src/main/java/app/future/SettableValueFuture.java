/*
 * Future whose value can be set once: a compare-and-set from null stores the value and completes
 * the future, so any later call returns false.
 */
package app.future;

public final class SettableValueFuture extends FutureBase
{
        public final boolean set(Object value)
        {
            // A null value is stored as FutureBase.NULL, because a null slot means the value is
            // unset.
            Object wrapped = value == null ? FutureBase.NULL : value;
            if (FutureBase.valueUpdater.compareAndSet(this, null, wrapped))
            {
                FutureBase.complete(this);
                return true;
            }
            return false;
        }

        @Override
        public final boolean setException(Throwable throwable)
        {
            // Always fails with a NullPointerException.
            throw null;
        }
}
