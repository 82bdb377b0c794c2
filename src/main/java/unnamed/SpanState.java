/*
 * Mutable holder for a span's type, value, bounds and scan positions; bounds start as -1, -1 and
 * the counters at 0.
 */
package unnamed;

public class SpanState {
    public int type;
    public Object value;
    public int[] bounds = new int[]{-1, -1};
    public int startPos = 0;
    public int endPos = 0;
    public int lastPos = 0;
    public int matchCount = 0;

    public SpanState(){

    }
}
