package app.grades;

import kotlin.Unit;
import checks.Preconditions;
import kotlin.collections.CollectionsKt;
import collections.EmptyList;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import frames.TraceFrame;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.Rect;
import holders.ListHolder;
import layout.Coordinates;
import lazykeys.Key2;
import lazylist.IntervalContent;
import lazylist.ItemProvider;
import lazylist.ItemScope;
import lazylist.KeyedListState;
import material.SheetController;
import material.SheetHandler;
import material.SheetState;
import material.SheetValue;
import ranges.IndexRange;
import relocation.ResponderNode;
import runtime.Anchor;
import androidx.compose.runtime.MutableState;
import runtime.SlotReader;
import runtime.SnapshotState;
import androidx.compose.runtime.State;
import scrolling.AnimationState;
import scrolling.BringIntoViewNode;
import scrolling.BringIntoViewRequest;
import scrolling.RequestQueue;
import scrolling.ScrollSpec;
import support.RectProvider;
import text.TextLayoutUtils;
import tracing.TraceSource;
import ui.density.Size;
import vectors.GrowableArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * Several callbacks sharing one class, selected by {@code kind}.
 */
public final class ClickAction implements Function0 {

    public final int kind;
    public final Object first;

    public final Object second;

    public final Object third;

    public ClickAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0: {
                Function1 callback = (Function1) first;
                SubmissionInfo judge = (SubmissionInfo) second;
                MonitorRoute route = (MonitorRoute) third;
                callback.invoke(new MonitorRoute("grades", judge.getTitle(),
                    "", "", "", "/course/" + route.getId() + "/s/" + route.getSid() + "/scoreboard", false, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) first;
                CourseOverview lesson = (CourseOverview) second;
                MonitorRoute route = (MonitorRoute) third;
                callback.invoke(new MonitorRoute("course-summaries", lesson.title, route.getId(),
                    "", "", "", false, 0));
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) first;
                MonitorViewModel view = (MonitorViewModel) second;
                String score = (String) third;
                CoroutineBuilders.launch(scope, null, null, androidx.lifecycle.StubsKt.g0_2(view, score, null, 3), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 callback = (Function1) first;
                State filters = (MutableState) second;
                MutableState stringState = (MutableState) third;
                stringState.setValue(((OverviewFilters) filters.getValue()).checkDateRange());
                if ((String) stringState.getValue() == null) {
                    callback.invoke((OverviewFilters) filters.getValue());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List syncedItems = (ArrayList) first;
                ListHolder intentFactory = (ListHolder) second;
                Function0 action = (Function0) third;
                int newItems = syncedItems.size() - intentFactory.items().size();
                for (int i = 0; i < newItems; i ++) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                BringIntoViewNode node = (BringIntoViewNode) first;
                AnimationState task = (AnimationState) second;
                ScrollSpec offset = (ScrollSpec) third;
                RequestQueue callQueue = node.requestQueue;
                // Resume and drop the newest requests whose bounds are gone or already visible.
                while (true) {
                    GrowableArray queue = callQueue.requests;
                    int size = queue.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    Rect bounds = (Rect) ((BringIntoViewRequest) queue.content[size]).currentBounds.invoke();
                    if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                        break;
                    }
                    GrowableArray requests = callQueue.requests;
                    BringIntoViewRequest job = (BringIntoViewRequest) requests.removeAt(requests.size - 1);
                    job.continuation.resumeWith(Unit.INSTANCE);
                }

                if (node.trackingFocusedChild) {
                    Rect bounds = node.focusedChildBounds();
                    if (bounds != null && node.isFullyVisible(bounds, node.viewportSize)) {
                        node.trackingFocusedChild = false;
                    }
                }
                task.value = BringIntoViewNode.calculateScrollDelta(node, offset);
                return Unit.INSTANCE;
            }
            case 6: {
                SheetState sheet = (SheetState) first;
                CoroutineScope scope = (CoroutineScope) second;
                SheetState sheetState = (SheetState) third;
                if ((Boolean) sheet.dragState.confirmChange.invoke(SheetValue.Expanded)) {
                    CoroutineBuilders.launch(scope, null, null, new SheetHandler(sheetState, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 7: {
                SheetController controller = (SheetController) first;
                CoroutineScope scope = (CoroutineScope) second;
                MutableState sheetState = (MutableState) third;
                if (controller.isOpen()) {
                    CoroutineBuilders.launch(scope, null, null, new TextClassificationSessionCoroutine(controller, null, 3), 3);
                    sheetState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SnapshotState item = (SnapshotState) first;
                KeyedListState keyed = (KeyedListState) second;
                ItemScope lazyListScope = (ItemScope) third;
                IntervalContent itemProvider = (IntervalContent) item.getValue();
                Key2 key = new Key2((IndexRange) keyed.scrollState.nearestRange.getValue(), itemProvider);
                return new ItemProvider(keyed, itemProvider, lazyListScope, key);
            }
            case 9: {
                Anchor topKey = (Anchor) first;
                SlotReader value = (SlotReader) second;
                TraceSource textLayoutInput = (TraceSource) third;
                if (topKey != null) {
                    value.reposition(value.anchorIndex(topKey) - value.currentGroup);
                }
                int key = value.currentGroup;
                Integer groupKey = null;
                List keys = TextLayoutUtils.collectTrace(value, null, key, null);
                TraceFrame topOverlay = (TraceFrame) CollectionsKt.lastOrNull(keys);
                if (topOverlay != null) {
                    groupKey = topOverlay.groupKey;
                }
                List result = textLayoutInput.framesFor(groupKey);
                if (groupKey != null && !result.isEmpty()) {
                    TraceFrame head = (TraceFrame) CollectionsKt.first(result);
                    // Everything after the first frame.
                    int size = result.size();
                    int i = 1;
                    int remaining = size - 1;
                    List rest;
                    if (remaining <= 0) {
                        rest = EmptyList.INSTANCE;
                    } else if (remaining == 1) {
                        rest = TextLayoutUtils.listOf(CollectionsKt.last(result));
                    } else {
                        ArrayList copy = new ArrayList<>(remaining);
                        if (result instanceof RandomAccess) {
                            int total = result.size();
                            for (; i < total; i++) {
                                copy.add(result.get(i));
                            }
                        } else {
                            Iterator iterator = result.listIterator(1);
                            while (iterator.hasNext()) {
                                copy.add(iterator.next());
                            }
                        }
                        rest = copy;
                    }
                    head.getClass();
                    result = CollectionsKt.plus(TextLayoutUtils.listOf(new TraceFrame(null, groupKey)), rest);
                }
                return CollectionsKt.plus(keys, result);
            }
            default: {
                ResponderNode scroll = (ResponderNode) first;
                Rect bounds = ResponderNode.localBounds(scroll, (Coordinates) second, (RectProvider) third);
                Rect moved;
                if (bounds != null) {
                    BringIntoViewNode node = scroll.scrollNode;
                    if (Size.equal(node.viewportSize, 0L)) {
                        Preconditions.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    moved = bounds.translate(node.relocationOffset(bounds, node.viewportSize) ^ 0x8000000080000000L);
                } else {
                    moved = null;
                }
                return moved;
            }
        }
    }
}
