/*
 * No-argument action whose kind selects what it does with the two objects it holds: run a callback
 * on an assignment, toggle or set a selection, send a summary route, or run a reader loop over
 * payload. Branches return a7.g0_2.a, except that the last one rethrows failures other than
 * IOException. The three-argument constructor takes payload first, which is how
 * ProblemListRenderer builds it.
 */
package app.grades;

import java.io.IOException;
import kotlin.text.StringsKt;

public final class ProblemActionRunner implements m7.a {
    public final int kind;
    public final Object state;
    public final Object payload;

    public ProblemActionRunner(int kind, Object state, Object payload, boolean ignored) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Integer cleared = null;
        Object unit = a7.g0_2.a;
        Object payload = this.payload;
        Object state = this.state;
        switch (kind) {
            case 0: {
                ((m7.c_2) payload).invoke((AssignmentProgress) state);
                return unit;
            }
            case 1: {
                // Toggle the selection: clear it when the same grade is picked again.
                u0.y0_2 selected = (u0.y0_2) state;
                Integer value = (Integer) selected.getValue();
                int id = ((StudentGrade) payload).uid;
                // Example: with selection 7 and uid 7 the result is null; with selection null or 3
                // and uid 7 it is 7.
                selected.setValue(value == null || value.intValue() != id ? Integer.valueOf(id) : cleared);
                return unit;
            }
            case 2: {
                SummaryRow row = (SummaryRow) state;
                String detailKey = row.detailUrl;
                // Rows with a blank detailUrl are ignored, so no route is sent for them.
                if (!StringsKt.isBlank(detailKey)) {
                    ((m7.c_2) payload).invoke(new MonitorRoute("summary", row.title, "", "", "", detailKey, false, 0));
                }
                return unit;
            }
            case 3: {
                u0.y0_2 selected = (u0.y0_2) state;
                String key = ((OverviewProblem) payload).key;
                selected.setValue(key);
                return unit;
            }
            default: {
                m8.n_2 connection = (m8.n_2) state;
                m8.r_2 reader = (m8.r_2) payload;
                try {
                    // The first call, made with true, must succeed or the loop never starts; later
                    // calls made with false repeat until one returns false.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.b(false, this)) {}
                } catch (IOException e1) {
                    // Each exit path hands the reader to g8.b_2.c and passes a different code pair
                    // to connection.b. An IOException is swallowed after that, while other
                    // throwables are rethrown.
                    connection.b(2, 2, e1);
                    g8.b_2.c(reader);
                    return unit;
                } catch (Throwable e1) {
                    connection.b(3, 3, null);
                    g8.b_2.c(reader);
                    throw e1;
                }
                connection.b(1, 9, null);
                g8.b_2.c(reader);
                return unit;
            }
        }
    }

    public ProblemActionRunner(Object payload, int kind, Object state) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
    }
}
