/*
 * Applies one of several operators to an upstream flow when collected; the selector `$i` chooses
 * the operator and `$f` holds its argument. Selectors 0 and 1 wrap the downstream collector in a
 * SuspendingCollector, in mode 1 or 7. Selector 2 runs a start action through a SafeCollector and
 * then collects the upstream. Selector 3 re-collects after failures. Any other selector wraps the
 * downstream in mode 8 and treats an abort owned by its own collector as normal completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grades

import app.dispatch.SuspendingCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

class WrappedFlow : Flow<Any> {
  val `$receiver`: Flow<Any>;

  val `$f`: Any;

  // Selects which operator this flow applies to its upstream.
  val `$i`: Int;

  /**
   * `$f` must have the type that the chosen selector casts it to, otherwise collect fails with a
   * ClassCastException.
   */
  constructor(flow: Flow<Any>, `$f`: Any, `$i`: Int) : super() {
    this.`$receiver` = flow;
    this.`$f` = `$f`;
    this.`$i` = `$i`;
  }

  constructor(`$f`: x3.l_2, flow: Flow<Any>) : this(flow, `$f`, 2)
  override suspend fun collect(collector: FlowCollector<Any>) {
    var flowCollector: FlowCollector<Any> = collector;
    when (`$i`) {
    	0 -> {
    		val setAccent = `$f` as ThemeSettingsRepository;
    		val suspendingCollector = SuspendingCollector(flowCollector, 1, setAccent);
    		`$receiver`.collect(suspendingCollector);
    		return;
    	}
    	1 -> {
    		val dataViewModel = `$f` as r0.d0_2;
    		val suspendingCollector2 = SuspendingCollector(flowCollector, 7, dataViewModel);
    		`$receiver`.collect(suspendingCollector2);
    		return;
    	}
    	2 -> {
    		// Runs the start action on a checked collector, then collects the upstream.
    		var safeCollector: SafeCollector<Any> = SafeCollector(collector, coroutineContext);
    		try {
    			val f = `$f` as x3.l_2;
    			f.invoke(safeCollector);
    		}
    		catch (th: Throwable) {
    			// The checked collector is released on both the failing and the normal path.
    			safeCollector.releaseIntercepted();
    			throw th;
    		}
    		safeCollector.releaseIntercepted();
    		// The upstream receives the original collector, not the checked one.
    		`$receiver`.collect(flowCollector);
    		return;
    	}
    	3 -> {
    		// Re-collects the upstream after a failure as long as the predicate allows it.
    		val concurrentMonitorOwner = `$receiver`;
    		val retryPredicate = `$f` as f5.m_2;
    		var attemptNo = 0L;
    		// catchImpl returns the upstream's failure, or null if it completed normally.
    		var pendingFailure = concurrentMonitorOwner.catchImpl(flowCollector);
    		while (true) {
    			if (pendingFailure == null) {
    				return;
    			}
    			// The first failure is checked with attemptNo 0; if the predicate accepts it, the
    			// upstream is collected again and the next failure is checked with 1.
    			if (retryPredicate.d(flowCollector, pendingFailure, attemptNo) as Boolean) {
    				pendingFailure = concurrentMonitorOwner.catchImpl(flowCollector);
    				attemptNo += 1;
    				continue;
    			}
    			throw pendingFailure;
    		}
    	}
    }
    // Only selectors outside 0 to 3 reach this point, because every case above returns or throws.
    val `$handler` = `$f` as u0.t1_2;
    val suspendingCollector3 = SuspendingCollector(`$handler`, 8, flowCollector);
    try {
    	`$receiver`.collect(suspendingCollector3);
    }
    catch (abortFlowException: AbortFlowException) {
    	// Only the abort raised by this collector ends collection quietly.
    	if (abortFlowException.owner === suspendingCollector3) {
    		return;
    	}
    	// An abort owned by any other collector keeps propagating.
    	throw abortFlowException;
    }
  }

}
