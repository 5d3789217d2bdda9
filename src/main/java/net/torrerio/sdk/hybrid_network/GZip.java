package net.torrerio.sdk.hybrid_network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

/**
 * Compresses data

 Compresses (compathible with gzip protocol and accepts CRC check)
 byte[] and strings using
 {@see GZip#compress(byte[] bytes)}

 or

 decompress byte[] and strings using
 {@see GZip#decompress(final byte[] bytes)}
 */

public final class GZip {
    /**
     * Stateless singleton; all methods can be called from any thread.
     */
    public static final GZip INSTANCE = new GZip();

    private GZip() {}

        // has CRC check.
    public byte[] compress(String str) throws IOException {
        Intrinsics.checkNotNullParameter(str, "str");

        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        OutputStream os = (OutputStream)(new GZIPOutputStream((OutputStream)bs));

        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        os.write(bytes);
        // close finishes the deflater and writes the gzip trailer, so toByteArray must come after
        // it.
        os.close();

        byte[] res = bs.toByteArray();
        Intrinsics.checkNotNullExpressionValue(res, "toByteArray(...)");
        return res;
    }

    /**
     * compresses bytes array
     * @param bytes byte[] array to compress
     * @return compressed array
     */
    public byte[] compress(byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");

        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        OutputStream os = (OutputStream)(new GZIPOutputStream((OutputStream)bs));

        os.write(bytes);
        os.close();

        byte[] res = bs.toByteArray();
        Intrinsics.checkNotNullExpressionValue(res, "toByteArray(...)");
        return res;
    }

    /**
     * decompresses a gzip input stream
     * @param inputStream input stream in gzip format
     * @return String object that is decompressed from the input stream
     */
    public String decompress(InputStream inputStream) throws IOException {
        // 64 KiB input buffer. streamToByteArray closes the gzip stream, which also closes the
        // caller's stream.
        GZIPInputStream is = new GZIPInputStream(inputStream, 65536);
        return new String(streamToByteArray((InputStream)is), Charsets.UTF_8);
    }

    public byte[] decompressAsByteArray(InputStream inputStream) throws IOException {
        GZIPInputStream is = new GZIPInputStream(inputStream, 65536);
        return streamToByteArray((InputStream)is);
    }

    /**
     * Reads one byte at a time until -1, then closes inputStream once the end is reached.
     */
    public byte[] streamToByteArray(InputStream inputStream) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");

        byte[] res;
        ByteArrayOutputStream bs = new ByteArrayOutputStream();

        int b;
        // b starts at 0 only to enter the loop; the -1 end marker is never written to bs.
        for (b = 0; b != -1; ) {
            b = inputStream.read();
            if (b != -1) {
                bs.write(b);
            }
        }

        inputStream.close();
        bs.close();

        res = bs.toByteArray();
        Intrinsics.checkNotNullExpressionValue(res, "toByteArray(...)");
        return res;
    }

    /**
     * decompresses compressed byte[] array
     * @param bytes compressed array
     * @return String object that is decompressed from bytes.
     */
    public String decompress(byte[] bytes) throws IOException {
        // Expects gzip data such as compress produces; input without a gzip header throws
        // ZipException.
        Intrinsics.checkNotNullParameter(bytes, "bytes");

        ByteArrayInputStream bs = new ByteArrayInputStream(bytes, 0, bytes.length);
        GZIPInputStream is = new GZIPInputStream((InputStream)bs, 65536);

        return new String(streamToByteArray((InputStream)is), Charsets.UTF_8);
    }
}
