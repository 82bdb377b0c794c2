/*
 * Lazily walks a generated sequence by feeding each value to the next-value function until it
 * returns null. State -2 means not started, -1 means the value was taken, 0 means the sequence
 * ended, and 1 means a value is ready.
 */
package unnamed

class SequenceIterator<T : Any>(val sequence: GeneratedSequence<T>) : Iterator<T> {

    var state: Int = -2
    var value: T? = null

    fun computeNext() {
        this.value = if (this.state != -2) {
            this.sequence.nextValueFunction(this.value!!)
        } else this.sequence.initialValueFunction()
        // A null result ends the sequence, so null can never be yielded as an element.
        this.state = if (this.value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (this.state < 0) this.computeNext()
        return this.state == 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (this.state < 0) this.computeNext()
        if (this.state == 0) throw NoSuchElementException()
        val result = this.value as T
        // Marking the value as taken makes the next call compute a fresh value from it.
        this.state = -1
        return result
    }
}
