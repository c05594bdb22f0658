// Site stand-in: RFC 6238 time-based one-time codes (HMAC-SHA1, 30-second steps, 6 digits) over a
// base32 secret, as the site checks the 2FA code of POST /login. `java site.Totp SECRET` prints the current code.
package site;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Totp {
    private Totp() {}

    /** The 6-digit code of a base32 secret for the 30-second step holding unixSeconds. */
    public static String code(String base32Secret, long unixSeconds) {
        return codeForStep(base32Secret, Math.floorDiv(unixSeconds, 30L));
    }

    /** The code for now. */
    public static String now(String base32Secret) {
        return code(base32Secret, System.currentTimeMillis() / 1000L);
    }

    /** True when the code matches the step of unixSeconds or one step either side. */
    public static boolean verify(String base32Secret, String code, long unixSeconds) {
        if (code == null || !code.matches("\\d{6}")) return false;
        long step = Math.floorDiv(unixSeconds, 30L);
        for (long d = -1; d <= 1; d++) {
            if (codeForStep(base32Secret, step + d).equals(code)) return true;
        }
        return false;
    }

    private static String codeForStep(String base32Secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32(base32Secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0x0f;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] base32(String s) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : s.toUpperCase().replace("=", "").replace(" ", "").toCharArray()) {
            int v = alphabet.indexOf(c);
            if (v < 0) throw new IllegalArgumentException("not base32: " + c);
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    public static void main(String[] args) {
        System.out.println(now(args.length > 0 ? args[0] : "JBSWY3DPEHPK3PXP"));
    }
}
