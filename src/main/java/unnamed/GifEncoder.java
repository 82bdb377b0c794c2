package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Encodes bitmaps as one looping GIF89a. Every frame is scaled to the first frame's size and mapped
 * to a fixed 256-colour palette (3 bits red, 3 green, 2 blue), then LZW-compressed.
 */
public class GifEncoder {

    /**
     * delayMs is how long each frame shows, in milliseconds (GIF keeps hundredths, so 200 gives 20).
     */
    public byte[] encode(List<Bitmap> frames, int delayMs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int width = frames.isEmpty() ? 0 : frames.get(0).getWidth();
        int height = frames.isEmpty() ? 0 : frames.get(0).getHeight();
        writeAscii(out, "GIF89a");
        writeShort(out, width);
        writeShort(out, height);
        // A global colour table of 256 entries follows.
        out.write(0xF7);
        out.write(0);
        out.write(0);
        for (int i = 0; i < 256; i++) {
            out.write((i >> 5) * 255 / 7);
            out.write((i >> 2 & 7) * 255 / 7);
            out.write((i & 3) * 255 / 3);
        }
        // Netscape extension: loop for ever.
        out.write(0x21);
        out.write(0xFF);
        out.write(11);
        writeAscii(out, "NETSCAPE2.0");
        out.write(3);
        out.write(1);
        writeShort(out, 0);
        out.write(0);

        int[] pixels = new int[width * height];
        byte[] indices = new byte[width * height];
        for (Bitmap frame : frames) {
            if (frame.getWidth() != width || frame.getHeight() != height) {
                frame = Bitmap.createScaledBitmap(frame, width, height, true);
            }
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                indices[i] = (byte) ((c >> 16 & 0xE0) | (c >> 11 & 0x1C) | (c >> 6 & 0x03));
            }
            // Graphic control extension with the frame delay.
            out.write(0x21);
            out.write(0xF9);
            out.write(4);
            out.write(0);
            writeShort(out, delayMs / 10);
            out.write(0);
            out.write(0);
            // Image descriptor: the whole screen, no local colour table.
            out.write(0x2C);
            writeShort(out, 0);
            writeShort(out, 0);
            writeShort(out, width);
            writeShort(out, height);
            out.write(0);
            writeLzw(out, indices);
        }
        out.write(0x3B);
        return out.toByteArray();
    }

    /**
     * LZW with 8-bit roots: code 256 clears the table, 257 ends the data, and the table restarts
     * once code 4095 is used.
     */
    private void writeLzw(ByteArrayOutputStream out, byte[] indices) {
        out.write(8);
        BlockWriter bits = new BlockWriter(out);
        Map<Integer, Integer> table = new HashMap<>();
        int codeSize = 9;
        int next = 258;
        bits.write(256, codeSize);
        int prefix = indices.length > 0 ? indices[0] & 0xFF : -1;
        for (int i = 1; i < indices.length; i++) {
            int k = indices[i] & 0xFF;
            Integer code = table.get(prefix << 8 | k);
            if (code != null) {
                prefix = code;
                continue;
            }
            bits.write(prefix, codeSize);
            table.put(prefix << 8 | k, next);
            if (next >= 1 << codeSize) codeSize++;
            if (++next == 4096) {
                bits.write(256, codeSize);
                table.clear();
                next = 258;
                codeSize = 9;
            }
            prefix = k;
        }
        if (prefix >= 0) {
            bits.write(prefix, codeSize);
            // The decoder adds one more entry on this last code and may widen before the end code.
            if (next == 1 << codeSize && codeSize < 12) codeSize++;
        }
        bits.write(257, codeSize);
        bits.flush();
        out.write(0);
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 0xFF);
        out.write(value >> 8 & 0xFF);
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        for (int i = 0; i < text.length(); i++) {
            out.write(text.charAt(i));
        }
    }

    /** Packs codes least significant bit first into data sub-blocks of up to 255 bytes. */
    private static class BlockWriter {
        final ByteArrayOutputStream out;
        final byte[] block = new byte[255];
        int blockSize;
        int bitBuffer;
        int bitCount;

        BlockWriter(ByteArrayOutputStream out) {
            this.out = out;
        }

        void write(int code, int size) {
            bitBuffer |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                put(bitBuffer & 0xFF);
                bitBuffer >>>= 8;
                bitCount -= 8;
            }
        }

        void put(int b) {
            block[blockSize++] = (byte) b;
            if (blockSize == 255) {
                out.write(blockSize);
                out.write(block, 0, blockSize);
                blockSize = 0;
            }
        }

        void flush() {
            if (bitCount > 0) put(bitBuffer & 0xFF);
            bitBuffer = 0;
            bitCount = 0;
            if (blockSize > 0) {
                out.write(blockSize);
                out.write(block, 0, blockSize);
                blockSize = 0;
            }
        }
    }
}
