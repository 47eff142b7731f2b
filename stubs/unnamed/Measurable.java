// Stand-in for the UI toolkit's measured element: its size once measured.
package unnamed;

public abstract class Measurable {
    /** Width in the high 32 bits, height in the low 32 bits. */
    public long measuredSize;
}
