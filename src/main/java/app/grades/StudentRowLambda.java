/*
 * Renders one row of a StudentGrade list. invoke folds the scope, the row index and the change
 * flags into dirty bits. When composer.Q allows, it shows the entry through
 * AssignmentScreens.TaskCard with the board's columns and two flags; otherwise it calls
 * composer.T.
 */
package app.grades;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class StudentRowLambda
implements Function4 {
    public final List rows;
    public final GradeBoard section;
    public final int selected;
    public final u0.y0_2 selectedIndex;

    public StudentRowLambda(List list, GradeBoard gradeBoard, int n, u0.y0_2 mutableState) {
        this.rows = list;
        this.section = gradeBoard;
        this.selected = n;
        this.selectedIndex = mutableState;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4) {
        v.c_2 scope = (v.c_2)object;
        int index = ((Number)object2).intValue();
        u0.r_2 composer = (u0.r_2)object3;
        int changed = ((Number)object4).intValue();
        int dirty;
        // Example: with changed = 0, composer.f false and composer.d false, dirty is 2 | 16 = 18.
        // Since 18 & 0x93 is 18, not 146, Q gets true.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            StudentGrade item = (StudentGrade)this.rows.get(index);
            composer.Z(950463826);
            List list = this.section.columns;
            // isSelected compares against the fixed selected uid. isHighlighted compares against
            // selectedIndex's current value, and a null value gives false.
            boolean isSelected = item.uid == this.selected;
            u0.p2_2 state = this.selectedIndex;
            Integer value = (Integer)state.getValue();
            int uid = item.uid;
            boolean isHighlighted = value != null && value.intValue() == uid;
            boolean invalid = composer.f(state) | composer.h(item);
            Object remembered = composer.L();
            // The object from composer.L is kept unless invalid is set or it equals u0.n_2.a.
            // Otherwise a new ProblemActionRunner over this item and state is built and passed to
            // composer.j0.
            if (invalid || remembered == u0.n_2.a) {
                remembered = new ProblemActionRunner(item, 1, state);
                composer.j0(remembered);
            }
            AssignmentScreens.TaskCard(item, list, isSelected, isHighlighted, (Function0)remembered, composer, 0);
            composer.q(false);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
