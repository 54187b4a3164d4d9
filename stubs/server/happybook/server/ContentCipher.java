/*
 * Stands in for the app's server (which cannot be had): encrypts chapter text the way the app's
 * reader decrypts it (com.vlibrary.rsa.RSAProvider.decryptPublicKey with
 * src/main/assets/rsa_public_key.pem). The UTF-8 text is cut into pieces of at most
 * (key bytes - 11) bytes, each piece is encrypted on its own with RSA/ECB/PKCS1Padding and the
 * private key (one key-sized block each), the blocks are joined and the whole is Base64.
 */
package happybook.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

final class ContentCipher {

    private static final int PADDING_BYTES = 11;

    private final RSAPrivateCrtKey key;
    private final int blockBytes;

    /** Reads a PKCS#8 "BEGIN PRIVATE KEY" PEM; text outside the BEGIN and END lines is ignored. */
    ContentCipher(Path pemFile) throws IOException, GeneralSecurityException {
        String pem = new String(Files.readAllBytes(pemFile), StandardCharsets.US_ASCII);
        int begin = pem.indexOf("-----BEGIN PRIVATE KEY-----");
        int end = pem.indexOf("-----END PRIVATE KEY-----");
        if (begin < 0 || end < begin) throw new IOException("no PKCS#8 private key in " + pemFile);
        String body = pem.substring(begin + "-----BEGIN PRIVATE KEY-----".length(), end).replaceAll("\\s", "");
        key = (RSAPrivateCrtKey) KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(body)));
        blockBytes = (key.getModulus().bitLength() + 7) / 8;
    }

    String encrypt(String text) {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        int piece = blockBytes - PADDING_BYTES;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < plain.length; offset += piece) {
                out.write(cipher.doFinal(plain, offset, Math.min(piece, plain.length - offset)));
            }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
