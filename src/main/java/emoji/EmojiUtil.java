/*
 * Maps a font file into memory read-only, then finds the byte range of its meta table by walking
 * the sfnt table directory. mmap returns null on any I/O failure, and readMetadata throws when no
 * directory record carries the tag.
 */
package emoji;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class EmojiUtil {

    public static MappedByteBuffer mmap(Context context, File file) {
        try (FileInputStream stream = new FileInputStream(file)) {
            FileChannel channel = stream.getChannel();
            // The mapping stays valid after try-with-resources closes the stream and its channel.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }

    // sfnt: the table count at offset 4, then 16-byte records (tag, checksum, offset, length) from 12.
    public static ByteBuffer readMetadata(MappedByteBuffer buffer) throws IOException {
        // Masking with 0xFFFF reads the count as unsigned, so a count above 32767 does not turn
        // negative.
        int tables = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            // Record i starts at 12 + 16 * i; with one table the only record is at 12, its offset
            // field at 20 and its length field at 24.
            int record = 12 + 16 * i;
            if (buffer.getInt(record) == 0x6D657461) { // "meta"
                // slice(index, length) shares the mapped bytes; a table at offset 28 with length 4
                // gives a four-byte view starting there.
                return buffer.slice(buffer.getInt(record + 8), buffer.getInt(record + 12));
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
