/*
 * One-argument function that converts its argument to an int and reads that position from the
 * captured list, returning null. Every kind does the same.
 */
package app.grades;

import java.util.List;

public final class ListItemGetter implements m7.c_2 {
    public final List items;
    public final int kind;
    public ListItemGetter(int kind, List items) {
        super();
        this.kind = kind;
        this.items = items;
    }
    @Override
    public Object invoke(Object index) {
        switch (this.kind) {
            case 0: {
                int position = ((Number) index).intValue();
                // The element read is discarded. Under the List contract the call still throws
                // IndexOutOfBoundsException for a position outside 0 to size-1, for example 3 in a
                // list of size 3.
                this.items.get(position);
                return null;
            }
            case 1: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
            case 2: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
            case 3: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
            default: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
        }
    }
}
