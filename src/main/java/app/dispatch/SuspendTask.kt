/*
 * Picks one of three hand-offs by mode: mode 0 passes a PrefetchBlock to v7.w_2.g, mode 1 passes a
 * SyncBlock to FlowUtils.g, and any other mode builds helpers from config and passes them to
 * FlowUtils.g inside one ScheduleOptions.
 */
package app.dispatch

import app.holder.Repository
import n.Counter
import n8.FlowUtils
import p.ScheduleOptions

suspend fun suspendTask(mode: Int, scope: Repository, config: ConfigSource) {
    when (mode) {
        0 -> v7.w_2.g(PrefetchBlock(scope, config, null, 0))
        1 -> FlowUtils.g(scope, SyncBlock(config, null, 0))
        else -> {
            val reporter = ItemMapper(config, 0)
            val persister = ProblemItem(config, 0)
            // The two ProblemItem instances differ only in their second argument; persister is
            // wrapped in the LambdaDispatcher, while mutator goes straight into the options.
            val mutator = ProblemItem(config, 1)
            val emitter = MultiStepCoroutine(1, config)
            val aggregator = ItemTransform(10, reporter)
            val scheduler = LambdaDispatcher(28, persister)
            FlowUtils.g(
                scope,
                ScheduleOptions(
                    Counter(4),
                    kotlin.jvm.internal.c0_2(),
                    null,
                    aggregator,
                    emitter,
                    mutator,
                    scheduler,
                    null,
                ),
            )
        }
    }
}
