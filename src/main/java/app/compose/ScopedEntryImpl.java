/*
 * Concrete ScopedEntry that only passes both values to its superclass.
 */
package app.compose;

public final class ScopedEntryImpl extends ScopedEntry
{
        public ScopedEntryImpl(m7.c_2 callback, c1.e_2 scope)
        {
            super(callback, scope);
        }
}
