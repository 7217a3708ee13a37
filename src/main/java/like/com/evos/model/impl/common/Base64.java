package like.com.evos.model.impl.common;

public final class Base64 {

    /** Throws IllegalArgumentException for input that is not base64. */
    public static byte[] decode(byte[] base64) {
        return java.util.Base64.getMimeDecoder().decode(base64);
    }
}
