// Stand-in for Minecraft's FriendlyByteBuf, a plain growable byte buffer with separate read and write positions.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.joml.Vector3f;

public class FriendlyByteBuf {
    private ByteBuffer bytes = ByteBuffer.allocate(64);
    private int readerIndex;

    public int readableBytes() {
        return bytes.position() - readerIndex;
    }

    private ByteBuffer write(int size) {
        if (bytes.remaining() < size) {
            bytes = ByteBuffer.allocate(bytes.capacity() * 2 + size).put(bytes.flip());
        }
        return bytes;
    }

    private int read(int size) {
        if (readableBytes() < size) {
            throw new IndexOutOfBoundsException("need " + size + " bytes, " + readableBytes() + " readable");
        }
        readerIndex += size;
        return readerIndex - size;
    }

    public FriendlyByteBuf writeFloat(float value) {
        write(4).putFloat(value);
        return this;
    }

    public float readFloat() {
        return bytes.getFloat(read(4));
    }

    public void m_269582_(Vector3f vector) {
        writeFloat(vector.x());
        writeFloat(vector.y());
        writeFloat(vector.z());
    }

    public Vector3f m_269394_() {
        return new Vector3f(readFloat(), readFloat(), readFloat());
    }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] utf = text.getBytes(StandardCharsets.UTF_8);
        // A fixed four-byte length and no size limit, unlike Minecraft's writeUtf, which writes a
        // VarInt length and throws on a string that is too long.
        write(4 + utf.length).putInt(utf.length).put(utf);
        return this;
    }

    public String m_130277_() {
        int length = bytes.getInt(read(4));
        return new String(bytes.array(), read(length), length, StandardCharsets.UTF_8);
    }
}
