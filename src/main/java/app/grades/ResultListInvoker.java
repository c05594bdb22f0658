/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer and an Integer. Kind 0 is set by the ContentRepository constructor and calls
 * AssignmentScreens.ResultListScreen; kind 1 calls x.x_2.b. The owner, problem and content fields
 * are shared slots that hold different types per kind and are cast back in invoke.
 */
package app.grades;

import kotlin.Unit;

public final class ResultListInvoker implements m7.e_2 {
    public final int kind;
    public final Object owner;
    public final Object problem;
    public final int index;
    public final kotlin.Function content;
    public final int flags;

    /**
     * Mind the argument order: i becomes index, and i2, the second argument, becomes flags.
     */
    public ResultListInvoker(int i, int i2, ContentRepository repository, MonitorRoute problem, m7.c_2 content) {
        this.kind = 0;
        this.owner = repository;
        this.problem = problem;
        this.index = i;
        this.content = content;
        this.flags = i2;
    }

    /**
     * Here the index is the second argument and flags is the last, and obj is passed on without a
     * cast.
     */
    public ResultListInvoker(Object obj, int i, x.b0_2 state, c1.e_2 itemContent, int i2) {
        this.kind = 1;
        this.owner = obj;
        this.index = i;
        this.problem = state;
        this.content = itemContent;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
                ContentRepository repository = (ContentRepository) owner;
                MonitorRoute problem = (MonitorRoute) this.problem;
                int index = this.index;
                m7.c_2 content = (m7.c_2) this.content;
                int flags = this.flags;
                u0.r_2 composer = (u0.r_2) a;
                ((Integer) b).intValue();
                // flags is ORed with 1, so 8 becomes 9, before u0.b_2.y is applied.
                AssignmentScreens.ResultListScreen(repository, problem, index, content, composer, u0.b_2.y(flags | 1));
                return Unit.INSTANCE;
            default:
                Object problem2 = owner;
                int index2 = this.index;
                x.b0_2 state = (x.b0_2) this.problem;
                c1.e_2 content2 = (c1.e_2) this.content;
                int flags2 = this.flags;
                u0.r_2 composer2 = (u0.r_2) a;
                ((Integer) b).getClass();
                x.x_2.b(problem2, index2, state, content2, composer2, u0.b_2.y(flags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
