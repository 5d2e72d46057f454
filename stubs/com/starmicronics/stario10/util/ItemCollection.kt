// Stand-in for the StarXpand SDK's util.ItemCollection: a list that several threads add to.
package com.starmicronics.stario10.util

class ItemCollection<T> {
    private val list = mutableListOf<T>()

    fun add(item: T) {
        synchronized(list) { list.add(item) }
    }

    /** A copy, so callers may iterate while others add. */
    fun items(): Collection<T> = synchronized(list) { list.toList() }

    fun clear() {
        synchronized(list) { list.clear() }
    }
}
