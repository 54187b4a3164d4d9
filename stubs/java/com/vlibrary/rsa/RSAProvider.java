/*
 * Stand-in for the com.vlibrary utility library's rsa.RSAProvider (not served by any registry):
 * RSA decryption with a public key, for data the server encrypted with its private key.
 */
package com.vlibrary.rsa;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RSAProvider {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private RSAProvider() {
    }

    /**
     * Decrypts data made with RSA/ECB/PKCS1Padding and the private key, using the matching public
     * key. Data longer than one key-sized block is taken as consecutive blocks, each decrypted on
     * its own and the results joined. The key is PEM text, either "BEGIN PUBLIC KEY" (X.509) or
     * "BEGIN RSA PUBLIC KEY" (PKCS#1), or the same Base64 without the header lines.
     */
    public static byte[] decryptPublicKey(byte[] data, String publicKeyPem) throws GeneralSecurityException {
        RSAPublicKey key = (RSAPublicKey) readPublicKey(publicKeyPem);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        int blockSize = (key.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            byte[] plain = cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset));
            out.write(plain, 0, plain.length);
        }
        return out.toByteArray();
    }

    private static PublicKey readPublicKey(String pem) throws GeneralSecurityException {
        if (pem == null) throw new InvalidKeySpecException("no public key");
        StringBuilder base64 = new StringBuilder();
        for (String line : pem.split("\r?\n")) {
            if (!line.startsWith("-----")) base64.append(line.trim());
        }
        byte[] der;
        try {
            der = Base64.decode(base64.toString(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new InvalidKeySpecException("public key is not Base64", e);
        }
        KeyFactory factory = KeyFactory.getInstance("RSA");
        if (pem.contains("BEGIN RSA PUBLIC KEY")) {
            DerReader reader = new DerReader(der);
            reader.enterSequence();
            BigInteger modulus = reader.readInteger();
            BigInteger exponent = reader.readInteger();
            return factory.generatePublic(new RSAPublicKeySpec(modulus, exponent));
        }
        return factory.generatePublic(new X509EncodedKeySpec(der));
    }

    /** Reads the SEQUENCE { INTEGER modulus, INTEGER publicExponent } of a PKCS#1 key. */
    private static final class DerReader {
        private final byte[] der;
        private int pos;

        DerReader(byte[] der) {
            this.der = der;
        }

        void enterSequence() throws InvalidKeySpecException {
            expectTag(0x30);
            readLength();
        }

        BigInteger readInteger() throws InvalidKeySpecException {
            expectTag(0x02);
            int length = readLength();
            if (pos + length > der.length) throw new InvalidKeySpecException("truncated key");
            byte[] value = new byte[length];
            System.arraycopy(der, pos, value, 0, length);
            pos += length;
            return new BigInteger(value);
        }

        private void expectTag(int tag) throws InvalidKeySpecException {
            if (pos >= der.length || (der[pos++] & 0xff) != tag) {
                throw new InvalidKeySpecException("not a PKCS#1 RSA public key");
            }
        }

        private int readLength() throws InvalidKeySpecException {
            if (pos >= der.length) throw new InvalidKeySpecException("truncated key");
            int first = der[pos++] & 0xff;
            if (first < 0x80) return first;
            int count = first & 0x7f;
            if (count > 4 || pos + count > der.length) throw new InvalidKeySpecException("bad length");
            int length = 0;
            for (int i = 0; i < count; i++) {
                length = (length << 8) | (der[pos++] & 0xff);
            }
            return length;
        }
    }
}
