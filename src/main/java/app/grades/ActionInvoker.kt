/*
 * Packs several callbacks behind one zero-argument function. It picks the work by kind and casts
 * the single receiver to the type that kind expects, so a receiver of the wrong type throws
 * ClassCastException. Kinds 0 to 3 share one body, kind 4 returns the receiver's o0 result, kind 5
 * runs content capture work on a View gated by API level, and any kind not matched returns
 * m1.u_2.N0 of the receiver's y. Kind 6 walks up from a target node assigning states, then passes
 * the rest of invalidKeys to setInactive and sets the holder's e to false. Branches that return
 * nothing yield Unit.
 */
package app.grades

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession

class ActionInvoker(val kind: Int, private val receiver: Any) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 through 3 all start the same MonitorLoadTask (kind 2) on the receiver's
        // MonitorViewModel.
        when (this.kind) {
            0 -> {
                val viewModel = (this.receiver as MonitorViewModel)
                viewModel.launchInScope(MonitorLoadTask(viewModel, null, 2))
            }

            1 -> {
                val viewModel2 = (this.receiver as MonitorViewModel)
                viewModel2.launchInScope(MonitorLoadTask(viewModel2, null, 2))
            }

            in 2..3 -> {
                val onLogin = (this.receiver as MonitorViewModel)
                onLogin.launchInScope(MonitorLoadTask(onLogin, null, 2))
            }

            4 -> return (this.receiver as i0.e_2).o0()
            5 -> {
                val view = this.receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // API 30 and up runs k2.b_2.e on the view first, and API 29 and up then looks for
                // a content capture session; below 29 the branch returns null with no further
                // calls.
                if (sdkInt >= 30) {
                    k2.b_2.e(view)
                }
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = k2.a.a(view)
                    if (session != null) {
                        // The n5.e_2 result is returned only when a session exists; a null session
                        // falls through to return null.
                        return n5.e_2(session, view)
                    }
                }
                return null
            }
            6 -> {
                val targetNode = this.receiver as m1.g_2
                val newNodes = targetNode.c
                val invalidKeys = targetNode.d
                val invalidNodes = targetNode.a
                val target: m1.u_2? = invalidNodes.h
                // With no target in invalidNodes.h, nothing is walked and every occupied entry of
                // invalidKeys is set Inactive.
                if (target == null) {
                    setInactive(invalidKeys.b, invalidKeys.a_2)
                } else if (target.q_2) {
                    if (newNodes.c(target)) {
                        target.L0()
                    }
                    // The state is read once here, after the optional L0 call, and is handed to
                    // the nearest matching nodes in the walk below.
                    val state = target.K0()
                    if (!target.d.q_2) {
                        d2.a.b("visitAncestors called on an unattached node")
                    }
                    var headNode: h1.q? = target.d
                    var node: g2.j0_2? = g2.f_2.x(target)
                    var startPosition = 0
                    while (node != null) {
                        // Only nodes whose H.f.g carries bit 0x400 or 0x1000 have their chain
                        // scanned; other nodes are skipped whole.
                        if ((node.H.f.g and 0x1400) != 0) {
                            var currentNode: h1.q? = headNode
                            while (currentNode != null) {
                                val kindSet = currentNode.f
                                if ((kindSet and 0x1400) != 0) {
                                    // The count rises before the check below, so the first 0x400
                                    // node sees 1 and still gets state, and so do nodes met before
                                    // it, which see 0; from the second 0x400 node on, with a count
                                    // of 2 or more, matching keys get ActiveParent instead.
                                    if ((kindSet and 0x400) != 0) {
                                        startPosition += 1
                                    }
                                    if (currentNode is m1.e_2 && invalidKeys.c(currentNode)) {
                                        if (startPosition <= 1) {
                                            currentNode.S(state)
                                        } else {
                                            currentNode.S(m1.t_2.ActiveParent)
                                        }
                                        invalidKeys.l(currentNode)
                                    }
                                }
                                currentNode = currentNode.h
                            }
                        }
                        // Climbs to the next node through u() and restarts the chain scan at that
                        // node's H.e; the walk ends when u() returns null.
                        node = node.u()
                        headNode = node?.H?.e
                    }
                    // Whatever invalidKeys still holds after the walk gets the same Inactive pass
                    // used when there is no target.
                    setInactive(invalidKeys.b, invalidKeys.a_2)
                }
                // invalidNodes.c() runs when there is no target, or when c's K0() reports
                // Inactive.
                if (invalidNodes.h == null || invalidNodes.c.K0() == m1.t_2.Inactive) {
                    invalidNodes.c()
                }
                newNodes.b()
                invalidKeys.b()
                targetNode.e = false
            }

            else -> return m1.u_2.N0((this.receiver as n.e0_2).y)
        }
        // Kinds 0 to 3 and kind 6 reach this line and return Unit.
        return Unit
    }

    // Walks the set's metadata words and marks every occupied slot's node as inactive.
    private fun setInactive(elements: Array<Any?>, metadata: LongArray) {
        // With fewer than two metadata words, lastIndex is below 0, so the loop is skipped and no
        // node changes.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var cur = 0
            while (true) {
                // slotCount is 8 for every word before lastIndex and 7 for the word at lastIndex:
                // with lastIndex 2, cur 0 gives (-2).inv() = 1, and 1 ushr 31 = 0, so 8 slots; cur
                // 2 gives (0).inv() = -1, and -1 ushr 31 = 1, so 7 slots.
                val slotCount = 8 - ((cur - lastIndex).inv() ushr 31)
                var word = metadata[cur]
                val mask = (word.inv() shl 7) and word and -9187201950435737472L
                // A word whose mask equals the constant is skipped without reading any of its
                // slots.
                if (mask != -9187201950435737472L) {
                    for (i in 0 until slotCount) {
                        val slot = word and 0xffL
                        // Each slot is the current low byte of word. A byte below 128 marks an
                        // occupied slot whose element sits at cur*8 + i, so cur 1 and i 3 read
                        // elements[11].
                        if (slot < 128L) {
                            val node = elements[(cur shl 3) + i]
                            (node as m1.e_2).S(m1.t_2.Inactive)
                        }
                        word = word shr 8
                    }
                    // Only the last word has fewer than 8 slots, so this break ends the walk
                    // there; a last word skipped by the mask test ends the walk at the cur ==
                    // lastIndex check instead.
                    if (slotCount != 8) break
                }
                if (cur == lastIndex) break
                cur++
            }
        }
    }
}
