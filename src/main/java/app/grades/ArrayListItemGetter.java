/*
 * Wraps an ArrayList and a fixed index as a one-argument function. invoke turns its argument into
 * an int position, reads that element from the list and returns null. The index only picks a
 * switch branch, and every branch, including the one for other values, does the same read.
 */
package app.grades;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ArrayListItemGetter
implements Function1 {
    public final int index;
    public final ArrayList list;

    public ArrayListItemGetter(ArrayList arrayList, int n) {
        this.index = n;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0: {
                // A non-Number argument fails here with ClassCastException, and a position outside
                // 0..size-1 makes ArrayList.get throw IndexOutOfBoundsException.
                int n = ((Number)object).intValue();
                this.list.get(n);
                return null;
            }
            case 1: {
                int n = ((Number)object).intValue();
                this.list.get(n);
                return null;
            }
            case 2: {
                int n = ((Number)object).intValue();
                this.list.get(n);
                return null;
            }
            case 3: {
                int n = ((Number)object).intValue();
                this.list.get(n);
                return null;
            }
            case 4: {
                int n = ((Number)object).intValue();
                this.list.get(n);
                return null;
            }
        }
        int n = ((Number)object).intValue();
        this.list.get(n);
        return null;
    }
}
