/*
 * Calls a one-argument callback with a captured index. The index is passed unchanged for kinds 0
 * and 1, minus one for kind 2 and plus one for kind 3, so index 4 with kind 2 passes 3. Any other
 * kind instead returns the entry at that index from a line table.
 */
package app.grades;

public final class IndexedCallback implements m7.a {
    public final Object callback;
    public final int index;
    public final int kind;
    public IndexedCallback(int index, int kind, Object callback) {
        super();
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ((m7.c_2) this.callback).invoke(this.index);
                return a7.g0_2.a;
            }
            case 1: {
                ((m7.c_2) this.callback).invoke(this.index);
                return a7.g0_2.a;
            }
            case 2: {
                ((m7.c_2) this.callback).invoke(this.index - 1);
                return a7.g0_2.a;
            }
            case 3: {
                ((m7.c_2) this.callback).invoke(this.index + 1);
                return a7.g0_2.a;
            }
            default: {
                androidx.datastore.preferences.protobuf.k_2 pos = (androidx.datastore.preferences.protobuf.k_2) this.callback;
                r2.j0_2 lines = (r2.j0_2) pos.e;
                // Here the callback is read as a k_2 whose field e holds an r2.j0_2, and the
                // result is what d on its b field returns for the index.
                return lines.b.d(this.index);
            }
        }
    }
}
