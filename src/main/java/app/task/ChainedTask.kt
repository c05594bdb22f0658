/*
 * Base for nodes whose constructor picks one of two roles. Kind 0 nodes form a doubly linked child
 * list under a parent. Kind 1 nodes hold a value and post listener notifications through a
 * scheduler. The untyped fields change meaning with the role. For kind 0, next is the parent, tail
 * and lock are the first and last child, and links and value are the previous and next sibling.
 * For kind 1, lock is the monitor and links the listener set.
 */
package app.task

import android.content.Context
import app.dispatch2.DispatchRunnable
import java.util.LinkedHashSet

abstract class ChainedTask {
    // 0: node in a parent's child list; 1: state holder that notifies its listeners
    @JvmField val kind: Int
    var next: Any? = null
    var tail: Any? = null
    var lock: Any? = null
    var links: Any? = null
    var value: Any? = null

    constructor() {
        this.kind = 0
    }

    constructor(context: Context, scheduler: n5.i_2) {
        this.kind = 1
        next = scheduler
        tail = context.applicationContext
        lock = Any()
        links = LinkedHashSet<Any?>()
    }

    fun append(f: ChainedTask) {
        // Detaching f first lets a node move between lists; on an empty list f becomes both first
        // and last child.
        f.unlink()
        f.setParent(this)
        val tail = lock as ChainedTask?
        if (tail != null) {
            tail.value = f
            f.links = tail
            lock = f
        } else {
            this.tail = f
            lock = f
        }
    }

    fun getParent(): ChainedTask? = next as ChainedTask?

    fun setParent(p: ChainedTask?) {
        next = p
    }

    fun publish(newValue: Any?) {
        val lock = lock!!
        synchronized(lock) {
            // An equal non-null value is ignored, so the same value is not posted twice; null
            // always passes and is posted again.
            if (value != null && value == newValue) return@synchronized
            value = newValue
            // The listener set is copied under the lock so the posted runnable gets a fixed list.
            val list = (links as LinkedHashSet<*>).toList()
            ((next as n5.i_2).g as p5.a).execute(
                DispatchRunnable(list, 4, this)
            )
        }
    }

    open fun describe(): String = ""

    fun unlink() {
        // Points the previous sibling, or the parent's first-child slot when there is none, past
        // this node, then does the same on the next side before clearing its own links.
        val pv = links as ChainedTask?
        if (pv != null) {
            pv.value = value as ChainedTask?
        } else {
            val p = getParent()
            if (p != null) {
                p.tail = value as ChainedTask?
            }
        }
        val nv = value as ChainedTask?
        if (nv != null) {
            nv.links = pv
        } else {
            val p = getParent()
            if (p != null) {
                p.lock = pv
            }
        }
        next = null
        value = null
        links = null
    }

    abstract fun reset()
    abstract fun snapshot(): Any?
    abstract fun start(scheduler: n5.i_2)
    abstract fun stop()

    override fun toString(): String {
        if (kind == 0) {
            val simpleName = javaClass.simpleName
            return simpleName + "{" + describe() + "}"
        }
        return super.toString()
    }
}
