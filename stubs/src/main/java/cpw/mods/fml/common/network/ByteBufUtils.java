// Stands in for the host (FML/Forge): helpers to write strings into network buffers.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class ByteBufUtils {
    /** Writes the string as UTF-8 bytes after their count (a variable-length int, 7 bits per byte). */
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] b = string.getBytes(StandardCharsets.UTF_8);
        int n = b.length;
        // Unlike FML, counts over two bytes are allowed.
        while ((n & ~0x7F) != 0) { to.writeByte((n & 0x7F) | 0x80); n >>>= 7; }
        to.writeByte(n);
        to.writeBytes(b);
    }

    public static String readUTF8String(ByteBuf from) {
        int n = 0, shift = 0, b;
        do { b = from.readByte(); n |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0);
        byte[] bytes = new byte[n];
        from.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
