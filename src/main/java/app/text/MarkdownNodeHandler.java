/*
 * Writes a parsed node into the span builder reached through s, appending the node's text to
 * builder.d. For math nodes it also attaches a drawable span that carries the raw source, starting
 * from the position that s.w() returned before the append. Math kinds need context to be a
 * DeadlineState and the default kind needs an f6.b_2, or the cast throws.
 */
package app.text;

import app.holder.Holder;
import app.task.t_2;
import app.task.y_2;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind selects the node type handled: 0 for MathBlockNode, 1 for InlineMathNode, any other for y_2
 * text.
 */
public final class MarkdownNodeHandler implements e6.f_2 {
    public final int kind;
    public final e6.a context;

    public MarkdownNodeHandler(e6.a plugin, int kind) {
        this.kind = kind;
        this.context = plugin;
    }

    @Override
    public final void a(n5.i_2 s, t_2 node) {
        switch (kind) {
            case 0:
            {
                // Block math: the flattened source is the span text, drawn as a tinted image.
                MathBlockNode block = (MathBlockNode) node;
                s.m();
                String src = block.text;
                int mark = s.w();
                e6.j_2 builder = (e6.j_2) s.f;
                // Example: "a\n+ b \n" is appended as "a + b", while ImageSpanInfo still gets the
                // raw source with its newlines.
                String flattened = src.replace('\n', ' ').trim();
                builder.d.append(flattened);
                e6.c_2 colors = (e6.c_2) s.d;
                DeadlineState imgCtx = (DeadlineState) this.context;
                // Block math uses resolver and passes true to ImageSpanInfo; a textColor of 0
                // makes the span take the paint color when drawing.
                s.z(mark, new TintedDrawableSpan((f6.e_2) colors.a,
                        new ImageSpanInfo(src, (AsyncImageLoader) imgCtx.loader, (ImageSizeResolver) imgCtx.resolver, true),
                        ((MathTheme) ((Holder) imgCtx.holder).theme).textColor));
                s.i(block);
                return;
            }
            case 1:
            {
                // Inline math between "$$" markers.
                String src = ((InlineMathNode) node).text;
                int mark2 = s.w();
                e6.j_2 builder = (e6.j_2) s.f;
                String flattened = src.replace('\n', ' ').trim();
                builder.d.append(flattened);
                e6.c_2 colors = (e6.c_2) s.d;
                DeadlineState mathCtx = (DeadlineState) this.context;
                // Inline math differs from block math in three ways: it uses blockResolver, passes
                // false, and uses SizedDrawableSpan, so the line metrics follow the image bounds.
                s.z(mark2, new SizedDrawableSpan((f6.e_2) colors.a,
                        new ImageSpanInfo(src, (AsyncImageLoader) mathCtx.loader, (ImageSizeResolver) mathCtx.blockResolver, false),
                        ((MathTheme) ((Holder) mathCtx.holder).theme).textColor));
                return;
            }
            default:
            {
                // Plain text output.
                String text = ((y_2) node).g;
                ((e6.j_2) s.f).d.append(text);
                // The handler appends the text and returns normally only when the entries list is
                // empty.
                ArrayList entries = (ArrayList) ((f6.b_2) this.context).b;
                if (!entries.isEmpty()) {
                    s.w();
                    Iterator iterator = entries.iterator();
                    if (iterator.hasNext()) {
                        // Any registered entry fails the expected cast.
                        iterator.next().getClass();
                        throw new ClassCastException();
                    }
                }
                return;
            }
        }
    }
}
