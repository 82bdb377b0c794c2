/*
 * Compresses byte pixels with variable-width LZW and writes them as GIF image data: a code-size
 * byte, then sub-blocks that each start with a length byte, then a zero terminator. start is the
 * entry point and sets up the pixel cursor. compress walks the pixels and looks up prefix/suffix
 * pairs in an open-addressed hash table, with keys in htab and codes in codetab. It hands each
 * code to output, which packs codes low bit first and widens them as the dictionary fills. addByte
 * and flushChars batch the packed bytes, and all state lives in fields.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * LZW编码器
 */
public class LzwEncoder {
    private static final int EOF = -1;
    public int imgW, imgH;
    public byte[] pixAry;
    public int initCodeSize;
    public int remaining;
    public int curPixel;
    public int EOFCode;                // gif文件结束EOF
    public int ClearCode;            // gif文件清除符。
    public int curAccum = 0;
    public int curBits = 0;
    public int nBits;                // 当前编码位数
    /**
     * masks[n] keeps the low n bits, which output uses to drop bits that have already been
     * written.
     */
    public int[] masks = {
            0x0000,
            0x0001,
            0x0003,
            0x0007,
            0x000F,
            0x001F,
            0x003F,
            0x007F,
            0x00FF,
            0x01FF,
            0x03FF,
            0x07FF,
            0x0FFF,
            0x1FFF,
            0x3FFF,
            0x7FFF,
            0xFFFF
    };
    public int aCount;                // 积攒字符数组大小
    public byte[] accum = new byte[256];
    /**
     * Codes never exceed 12 bits, so the dictionary holds at most 4096 entries (maxMaxCode).
     */
    public int bits = 12;            // 编码的最大长度，即12位。
    public int maxMaxCode = 1 << bits;
    public int initBits, hSize = 5003; // 哈希表大小

    public int[] htab = new int[hSize];
    public int[] codetab = new int[hSize];
    public int maxCode;
    public int freeEnt = 0;        // 下一个空闲项
    public boolean clearFlag = false;

    /**
     * 构造LZW编码。.
     *
     * @param width
     * @param height
     * @param pixels
     * @param color_depth
     */
    public LzwEncoder(int width, int height,
               byte[] pixels, int color_depth) {
        imgW = width;
        imgH = height;
        pixAry = pixels;
        // 图像色彩范围。
        initCodeSize = Math.max(2, color_depth);
    }

    // 添加一个字符到缓冲区。
    public void addByte(byte b, OutputStream os) throws IOException {
        accum[aCount++] = b;
        // A sub-block is flushed at 254 bytes, which keeps each one within what a single length
        // byte can state.
        if (aCount >= 254) {
            flushChars(os);
        }
    }

    // 清空哈希表
    public void clearHash(int hsize) {
        for (int i = 0; i < hsize; ++i) {
            htab[i] = -1;
        }
    }

    /**
     * Writes the pending bytes as one sub-block, length byte first. It does nothing when the
     * buffer is empty, so calling it twice is harmless.
     */
    public void flushChars(OutputStream os) throws IOException {
        if (aCount > 0) {
            os.write(aCount);
            os.write(accum, 0, aCount);
            aCount = 0;
        }
    }

    public final int maxCode(int n_bits) {
        return (1 << n_bits) - 1;
    }

    /**
     * 获取下一个像素
     *
     * @return 像素值，没有剩余像素时返回EOF
     */
    public final int nextPixel() {
        if (remaining == 0) {
            return EOF;
        }
        --remaining;
        byte pix = pixAry[curPixel++];
        // Masking turns each pixel into an unsigned value from 0 to 255, so it can never collide
        // with EOF (-1).
        return pix & 0xff;
    }

    /**
     * Called when the dictionary is full. It empties the table and restarts free codes just after
     * ClearCode and EOFCode. clearFlag makes output drop back to initBits only after ClearCode has
     * been written at the current width.
     */
    public void clearBlock(OutputStream os) throws IOException {
        clearHash(hSize);
        freeEnt = ClearCode + 2;
        clearFlag = true;
        output(ClearCode, os);
    }

    public void output(int code, OutputStream os) throws IOException {
        // Drops stale high bits and places the new code above the curBits bits still pending. For
        // example, 1 pending bit plus a 9-bit code gives 10 bits: one byte is emitted and 2 bits
        // stay.
        curAccum = curAccum & masks[curBits];
        if (curBits > 0) {
            curAccum |= code << curBits;
        } else {
            curAccum = code;
        }
        curBits += nBits;
        while (curBits >= 8) {
            addByte((byte) (curAccum & 0xff), os);
            curAccum >>= 8;
            curBits -= 8;
        }
        // The width grows only after this code is written, so the code goes out at the old width.
        // At 9 bits, freeEnt passing 511 moves to 10 bits; at 12 the limit becomes 4096 and growth
        // stops.
        if (freeEnt > maxCode || clearFlag) {
            if (clearFlag) {
                maxCode = maxCode(nBits = initBits);
                clearFlag = false;
            } else {
                ++nBits;  // 编码位数加1。
                if (nBits == bits) {
                    maxCode = maxMaxCode;
                } else {
                    maxCode = maxCode(nBits);
                }
            }
        }
        // After EOFCode, the leftover bits go out as a final padded byte and the last sub-block is
        // flushed.
        if (code == EOFCode) {
            // 输出最后一个字符。
            while (curBits > 0) {
                addByte((byte) (curAccum & 0xff), os);
                curAccum >>= 8;
                curBits -= 8;
            }
            flushChars(os);
        }
    }

    /**
     * 启动编码工作
     */
    public void start(OutputStream os) throws IOException {
        // 首选输出“代码大小”
        os.write(initCodeSize);
        // pixAry must hold at least imgW*imgH bytes.
        remaining = imgW * imgH;    // 像素个数。
        curPixel = 0;
        compress(initCodeSize + 1, os);
        os.write(0);        // 写一空包。
    }

    /**
     * 通用LZW压缩算法
     */
    public void compress(int init_bits, OutputStream os) throws IOException {
        int fcode;
        int i;
        int c;
        int ent;
        int disp;
        int hSize_reg;
        int hshift;
        // 设置全局变量
        initBits = init_bits;
        clearFlag = false;
        nBits = initBits;
        maxCode = maxCode(nBits);
        // For example, color_depth 8 gives init_bits 9, ClearCode 256, EOFCode 257, first free
        // code 258 and maxCode 511.
        ClearCode = 1 << (init_bits - 1);
        EOFCode = ClearCode + 1;
        freeEnt = ClearCode + 2;
        aCount = 0;
        ent = nextPixel();
        hshift = 0;
        // For hSize 5003 the loop counts 4 doublings before reaching 65536, so hshift ends as 4.
        // (c << 4) ^ ent then stays below 4096, inside the table.
        for (fcode = hSize; fcode < 65536 /* 1 << 16*/; fcode *= 2) {
            ++hshift;
        }
        hshift = 8 - hshift;                // 设置哈希码比较值
        hSize_reg = hSize;
        clearHash(hSize_reg);            // 清空哈希表。
        output(ClearCode, os);
        outer_loop:
        while ((c = nextPixel()) != EOF) {
            // Because ent is below 4096, fcode uniquely keys the pair of prefix code ent and next
            // pixel c.
            fcode = (c << bits) + ent;
            // 字符移位（最大位12位），再加上前缀码。
            i = (c << hshift) ^ ent;    // 异或 以便于散列
            if (htab[i] == fcode) {
                ent = codetab[i];
                continue;
            }
            // On a collision the search probes backwards by hSize - i, wrapping around, until it
            // finds the pair or an empty slot (-1). When i is 0 the step is 1, because a step of
            // hSize would land on the same slot forever.
            if (htab[i] >= 0) {    // 非空项
                disp = hSize_reg - i;
                if (i == 0) {
                    disp = 1;
                }
                do {
                    if ((i -= disp) < 0) {
                        i += hSize_reg;
                    }
                    if (htab[i] == fcode) {
                        ent = codetab[i];
                        continue outer_loop;
                    }
                } while (htab[i] >= 0);
            }
            // The longest known string has ended, so its code is emitted and a new string starts
            // with this pixel. The new pair fills the empty slot i where the probe stopped.
            output(ent, os);
            ent = c;
            if (freeEnt < maxMaxCode) {
                codetab[i] = freeEnt++;
                // 代码-> hashtable
                htab[i] = fcode;
            } else {
                clearBlock(os);
            }
        }
        // 结束情况，输出结果代码到输出流。
        output(ent, os);
        // The previous call wrote the last unfinished string. EOFCode then drains the bit buffer
        // and the final sub-block.
        output(EOFCode, os);
    }
}
