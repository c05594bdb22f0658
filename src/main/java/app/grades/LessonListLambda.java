/*
 * Renders one row of an indexed list for three screens, selected by variant: 0 a DomainChoice
 * entry with a click action tied to MonitorViewModel, 1 a CourseLesson button and any other value
 * a CourseChapter button. Each branch works out a dirty mask from changed, then either reads the
 * row from items at the given index and builds it, or calls composer.T(). The four untyped fields
 * are cast differently per branch, so the constructor's arguments must match the variant.
 */
package app.grades;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LessonListLambda
implements Function4 {
    public final List items;
    /**
     * context, callback and target hold different types per variant: MonitorViewModel, u0.y0_2 and
     * a DomainChoice for 0; SubmissionInfo or CourseOverview, a Function1 and a MonitorRoute
     * otherwise.
     */
    public final Object context;
    public final Object callback;
    public final Object target;
    private final int variant;

    public LessonListLambda(List list, Object object, Object object2, Object object3, int n) {
        this.variant = n;
        this.items = list;
        this.context = object;
        this.callback = object2;
        this.target = object3;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.variant) {
            case 0: {
                v.c_2 scope = (v.c_2)object;
                int index = ((Number)object2).intValue();
                u0.r_2 composer = (u0.r_2)object3;
                int changed = ((Number)object4).intValue();
                MonitorViewModel stateStore = (MonitorViewModel)this.context;
                int dirty;
                // When bits 6 of changed are clear, dirty gets 4 or 2 from composer.f(scope); when
                // bits 0x30 are clear, 32 or 16 from composer.d(index) is added; otherwise
                // changed's own bits stand.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // The second argument is false only when dirty masked by 0x93 equals 146: with
                // changed 0 and both checks false, dirty is 2 | 16 = 18, so it is true; if changed
                // already carries 128, 2 and 16, the mask gives 146.
                if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
                    // The index must lie within items, or get throws IndexOutOfBoundsException.
                    DomainChoice choice = (DomainChoice)this.items.get(index);
                    composer.Z(250217730);
                    boolean invalid = composer.h(stateStore) | composer.f(choice);
                    Object remembered = composer.L();
                    // The action is rebuilt when composer.h(stateStore) or composer.f(choice)
                    // reports true, or composer.L() returns u0.n_2.a; otherwise the earlier
                    // ItemClickAction is reused. The non-short-circuit | runs both checks every
                    // time.
                    if (invalid || remembered == u0.n_2.a) {
                        // Variant 0 of ItemClickAction receives the view model, the row's choice
                        // and the callback cast to u0.y0_2.
                        remembered = new ItemClickAction(stateStore, choice, (u0.y0_2)this.callback, 0);
                        composer.j0(remembered);
                    }
                    // The row's content comes from DomainPickerContentKt.domainChoiceContent with
                    // both the row's choice and target, the DomainChoice stored at construction.
                    q0.y5_2.b((Function0)remembered, androidx.compose.foundation.layout.c_2.a, false, null, 0L, 0L, 0.0f, null,
                            null, DomainPickerContentKt.domainChoiceContent(choice, (DomainChoice)this.target), composer, 48, 1020);
                    // Each branch pairs its composer.Z call, whose int key differs per branch,
                    // with this composer.q(false) before returning.
                    composer.q(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v.c_2 scope = (v.c_2)object;
                int index = ((Number)object2).intValue();
                u0.r_2 composer = (u0.r_2)object3;
                int changed = ((Number)object4).intValue();
                MonitorRoute route = (MonitorRoute)this.target;
                Function1 callback = (Function1)this.callback;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
                    // items must be an ArrayList at runtime for this cast, not just any List, or a
                    // ClassCastException is thrown.
                    CourseLesson item = (CourseLesson)((ArrayList)this.items).get(index);
                    composer.Z(349762490);
                    String title = item.getTitle();
                    // The subtitle joins the problem count with one of two labels chosen by the
                    // SubmissionInfo's getCanEdit(): 5 problems with edit rights give "5 道练习 ·
                    // 查看成绩", without them "5 道练习 · 查看我的完成情况".
                    String string = item.getProblemCount() + " 道练习 · " + (((SubmissionInfo)this.context).getCanEdit() ? "查看成绩" : "查看我的完成情况");
                    boolean invalid = composer.f(callback) | composer.f(item) | composer.f(route);
                    Object remembered = composer.L();
                    if (invalid || remembered == u0.n_2.a) {
                        // Variant 1 of ItemClickAction binds callback, lesson and route; the same
                        // invalidation rule as in variant 0 decides reuse.
                        remembered = new ItemClickAction(callback, item, route, 1);
                        composer.j0(remembered);
                    }
                    AssignmentScreens.ActionButton(title, string, (Function0)remembered, composer, 0);
                    composer.q(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.c_2 scope = (v.c_2)object;
                int index = ((Number)object2).intValue();
                u0.r_2 composer = (u0.r_2)object3;
                int changed = ((Number)object4).intValue();
                MonitorRoute route = (MonitorRoute)this.target;
                Function1 callback = (Function1)this.callback;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
                    CourseChapter item = (CourseChapter)((ArrayList)this.items).get(index);
                    composer.Z(1516782029);
                    String title = item.getTitle();
                    // Chapter rows show a fixed label chosen by the overview's canEdit field
                    // instead of a count: true gives 查看学生成绩与小节, false 查看我的完成情况.
                    String string = ((CourseOverview)this.context).canEdit ? "查看学生成绩与小节" : "查看我的完成情况";
                    boolean invalid = composer.f(callback) | composer.f(item) | composer.f(route);
                    Object remembered = composer.L();
                    if (invalid || remembered == u0.n_2.a) {
                        // Variant 2 is passed for chapters, matching the CourseChapter given as
                        // its second argument.
                        remembered = new ItemClickAction(callback, item, route, 2);
                        composer.j0(remembered);
                    }
                    AssignmentScreens.ActionButton(title, string, (Function0)remembered, composer, 0);
                    composer.q(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
