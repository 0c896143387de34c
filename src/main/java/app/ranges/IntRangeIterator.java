/*
 * Walks an arithmetic progression from first to last inclusive, handing out primitive ints through
 * the Kotlin IntIterator contract.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.last = last;
        boolean z = true;
        // With a positive step the range is empty when first exceeds last; with a zero or negative
        // step it is empty when first is below last.
        if (step <= 0 ? first < last : first > last) {
            z = false;
        }
        // An empty range parks next on last with hasNext false, so nextInt() throws at once.
        if (!z) {
            first = last;
        }
        this.hasNext = z;
        this.next = first;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Stepping stops only when next equals last, so last must sit a whole number of steps from
        // first; for 1..3 step 1 the calls return 1, 2, 3, and the third clears hasNext.
        if (i != this.last) {
            this.next = this.step + i;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
