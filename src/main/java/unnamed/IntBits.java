package unnamed;

public final class IntBits {
    // 取 shiftBy 的高 numBits 位，numBits 为 0 时返回 0
    public static final int unsignedShiftRight(int shiftBy, int numBits) {
        // Java masks shift distances to five bits, so for numBits 0 the shift is 0 and the mask
        // must clear the result. Example: 0xF0000000 with numBits 4 gives 0xF.
        return (shiftBy >>> (32 - numBits)) & (-numBits >> 31);
    }
}
