/*
 * Computes the MD5 of a file's contents and renders digests as uppercase hexadecimal. fileMd5
 * streams the file through MessageDigest in 8 KB chunks and hands the final digest to toHex.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public final class Md5Util {

    /**
     * 获取单个文件的MD5值！
     */
    public static String fileMd5(File file) throws Exception {
        // A null or nonexistent file yields an empty string instead of an exception.
        if (file == null || !file.exists()) {
            return "";
        }
        FileInputStream in = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int length = -1;
            while ((length = in.read(buffer)) != -1) {
                md5.update(buffer, 0, length);
            }
            return toHex(md5.digest());
        } catch (Exception e) {
            // Any failure, such as an unavailable MD5 algorithm or a read error, is rethrown as a
            // plain Exception with the original as its cause.
            throw new Exception(e);
        } finally {
            if (in != null) {
                // Close errors are ignored so they cannot replace the returned hash or the
                // exception already in flight.
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static String toHex(byte[] bytes) {
        final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte becomes two characters, high nibble first. The mask removes the sign bits
            // a negative byte gains when widened to int, so byte 0xAB gives A then B.
            ret.append(HEX_DIGITS[(bytes[i] >>> 4) & 0x0f]);
            ret.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return ret.toString();
    }
}
