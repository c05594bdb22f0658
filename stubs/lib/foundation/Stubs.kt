// Stands for androidx.compose.foundation.gestures' BringIntoViewSpec, ContentInViewNode and UpdatableAnimationState (the same stand-ins as p.d_2, p.h_2, p.d2_2).
package foundation

typealias BringIntoViewSpec = p.d_2
typealias ScrollingNode = p.h_2
typealias UpdatableAnimation = p.d2_2
