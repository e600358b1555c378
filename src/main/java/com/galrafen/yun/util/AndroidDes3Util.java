/*
 * Converts strings and byte arrays to and from Triple DES (DESede) ciphertext under the shared
 * secretKey, and also provides URL percent-encoding helpers. Every cipher method rebuilds its key
 * from secretKey on each call. The methods differ in how they size the key, which cipher mode
 * string they use, and how the ciphertext is carried, so an encoder and a decoder work together
 * only when all three match. The methods that return strings print failures and return null or an
 * empty string, while encode, decode and decodeTEXT throw.
 */
package com.galrafen.yun.util;

import android.util.Base64;

import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AndroidDes3Util {

    /**
     * Charset used for the key bytes in decode and decodeTEXT, and for turning decrypted bytes
     * back into text. Calls to getBytes() with no argument use the platform default charset
     * instead.
     */
    private final static String encoding = "utf-8";
    private static final String ALGORITHM = "DESede";

	/**
	 * The one key source for every cipher method. Each method sizes its bytes separately, so the
	 * key's byte length decides which padding branches run.
	 */
	public static final String secretKey = "YOUR_SECRET_KEY";
    /**
     * Null or empty input gives an empty string, and so does any exception. Spaces become + and
     * reserved characters become %XX escapes. Example: "a b&c" becomes "a+b%26c".
     */
    public static String toURLEncoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }

        try {
            // The bytes come out in the platform charset and are read back as UTF-8, so the text
            // is unchanged when the default is UTF-8, as it is on Android.
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
            localException.printStackTrace();
        }

        return "";
    }

    /**
     * This reverses toURLEncoded: "a+b%26c" becomes "a b&c". A malformed % escape throws inside
     * the try, so the method returns an empty string.
     */
    public static String toURLDecoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }

        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLDecoder.decode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return "";
    }


    /**
     * The key bytes go to DESedeKeySpec without padding. That class reads the first 24 bytes and
     * throws InvalidKeyException if there are fewer, so this method needs a key of at least 24
     * bytes.
     */
    public static String encode(String original) throws Exception {

    	DESedeKeySpec keySpec = new DESedeKeySpec(secretKey.getBytes());

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey deskey = keyFactory.generateSecret(keySpec);

        // With only the algorithm name given, mode and padding are the provider's defaults. decode
        // uses the same bare name.
        Cipher cipher = Cipher.getInstance(ALGORITHM);

        cipher.init(Cipher.ENCRYPT_MODE, deskey);

        byte[] b = cipher.doFinal(original.getBytes("utf-8"));

        // Base64.DEFAULT breaks lines every 76 characters and ends the text with a newline.
        String ret = Base64.encodeToString(b, Base64.DEFAULT);

        return ret;

    }

    public static String decode(String original) throws Exception {

        byte[] keyBytes =  secretKey.getBytes(encoding);

        // Example: a 10-byte key becomes those 10 bytes plus 6 zeros, and the step below then
        // appends bytes 0 to 7, giving 24. A key of 17 to 23 bytes skips both steps, and
        // DESedeKeySpec throws.
        if (keyBytes.length < 16)

        {
            byte[] keybyte = new byte[16];
            System.arraycopy(keyBytes, 0, keybyte, 0, keyBytes.length);
            keyBytes = keybyte;

        }

        // expand a 16-byte key to 24 bytes by repeating its first 8 bytes
        if( (keyBytes.length == 16) == true)

        {
          byte[] keybyte = new byte[24];
          System.arraycopy(keyBytes, 0, keybyte, 0, 16);
          System.arraycopy(keyBytes, 0, keybyte, 16, 8);
          keyBytes = keybyte;

        }

        DESedeKeySpec keySpec = new DESedeKeySpec(keyBytes);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);

        SecretKey deskey = keyFactory.generateSecret(keySpec);

        Cipher cipher = Cipher.getInstance(ALGORITHM);

        cipher.init(Cipher.DECRYPT_MODE, deskey);

        byte[] b = cipher.doFinal(Base64.decode(original, Base64.NO_WRAP));

        String ret = new String(b, encoding);

        return ret;

    }



    /**
     * The key is zero-filled to 24 bytes instead of repeating its first 8, so a key shorter than
     * 24 bytes gives different key bytes here than in decode. Any failure, including bad Base64 or
     * padding, is printed and null is returned.
     */
    public static String decode2(String original) {

        try{

        byte[] keyBytes = secretKey.getBytes();

        byte[] keybyte = keyBytes.length < 24 ? new byte[24] : keyBytes;

        if (keyBytes.length < 24) {

            System.arraycopy(keyBytes, 0, keybyte, 0, keyBytes.length);

        }

        DESedeKeySpec keySpec = new DESedeKeySpec(keybyte);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");

        SecretKey deskey = keyFactory.generateSecret(keySpec);

        Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, deskey);

        byte[] b = cipher.doFinal(Base64.decode(original, Base64.DEFAULT));

        String ret = new String(b, encoding);

        return ret;

        } catch (Exception e){

            e.printStackTrace();

        }

        return null;

    }




    /**
     * The ciphertext is the characters of original in the platform charset, with no Base64 step.
     * Its byte count must be a multiple of 8, or doFinal throws.
     */
    public static String decodeTEXT(String original)throws Exception {

        byte[] keyBytes = secretKey.getBytes(encoding);

        if (keyBytes.length < 24) {

            byte[] keybyte = new byte[24];

           System.arraycopy(keyBytes, 0, keybyte, 0, keyBytes.length);

            keyBytes = keybyte;
        }

        DESedeKeySpec keySpec = new DESedeKeySpec(keyBytes);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);

        SecretKey deskey = keyFactory.generateSecret(keySpec);

        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, deskey);

        byte[] b = cipher.doFinal(original.getBytes());

        String ret = new String(b, encoding);

        return ret;

    }



    /**
     * A key shorter than 16 bytes is zero-filled to exactly 16; for example, 10 bytes become 10
     * plus 6 zeros. SecretKeySpec does no length check, so longer keys reach the provider at their
     * own length. Returns null on any failure.
     */
    public static byte[] des3EncodeECB(byte[] data) {


        try {
            byte[] keyBytes = secretKey.getBytes("UTF-8");
            byte[] keybyte = new byte[16];
            if (keyBytes.length < keybyte.length)
            {
                System.arraycopy(keyBytes, 0, keybyte, 0, keyBytes.length);
                keyBytes = keybyte;
            }

            SecretKey deskey = new SecretKeySpec( keyBytes, "DESede");

            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, deskey);

            return cipher.doFinal(data);

        } catch (Exception e) {

            e.printStackTrace();

            return null;

        }
    }


    /**
     * Uses the same 16-byte key sizing and transformation as des3EncodeECB, so the raw output of
     * one can be passed straight to the other.
     */
    public static byte[] des3DecodeECB(byte[] data) {


        try {
            byte[] keyBytes = secretKey.getBytes("utf-8");
            byte[] keybyte = new byte[16];
            if (keyBytes.length < keybyte.length)
            {
                System.arraycopy(keyBytes, 0, keybyte, 0, keyBytes.length);
                keyBytes = keybyte;
            }

            SecretKey deskey = new SecretKeySpec( keyBytes, "DESede");
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, deskey);
            return cipher.doFinal(data);
        } catch (Exception e) {

            e.printStackTrace();

            return null;

        }
    }


    /**
     * Zero-fills the key to 24 bytes and uses the bare DESede name, so for short keys it does not
     * match the 16-byte ECB pair above.
     */
    public static byte[] des3DecodeECB2(byte[] data) {


        try {
            byte[] keyBytes = secretKey.getBytes("utf-8");
            byte[] keybyte = new byte[24];
            if (keyBytes.length < keybyte.length)
            {
                System.arraycopy(keyBytes, 0, keybyte, 0, keyBytes.length);
                keyBytes = keybyte;
            }

            SecretKey deskey = new SecretKeySpec( keyBytes, "DESede");
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.DECRYPT_MODE, deskey);
            return cipher.doFinal(data);
        } catch (Exception e) {

            e.printStackTrace();

            return null;

        }
    }





     /**
      * Output uses - and _ in place of + and /, stays on one line and keeps the = padding.
      * Example: 5 UTF-8 bytes are padded by PKCS5 to 8 bytes, which encode to 12 characters ending
      * in one =.
      */
     public static String encode2(String original){

         try{


        byte[] keyBytes =  secretKey.getBytes();

        byte[] keybyte = keyBytes.length < 24 ? new byte[24] : keyBytes;


        if (keyBytes.length < 24)

        {

            System.arraycopy(keyBytes, 0, keybyte, 0, keyBytes.length);



        }


        DESedeKeySpec keySpec = new DESedeKeySpec(keybyte);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");

        SecretKey deskey = keyFactory.generateSecret(keySpec);

        Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");

        cipher.init(Cipher.ENCRYPT_MODE, deskey);


        byte[] b = cipher.doFinal(original.getBytes("utf-8"));



        String ret = Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP);

        return ret;

         } catch (Exception e){

             e.printStackTrace();

         }

        return null;
    }

    /**
     * Returns the ciphertext bytes decoded as text in the platform charset, with no Base64. Byte
     * sequences that charset cannot decode become replacement characters, so calling getBytes() on
     * the result may not give back the ciphertext.
     */
    public static String encode3(String original){

        try{


            byte[] keyBytes =  secretKey.getBytes();

            byte[] keybyte = keyBytes.length < 24 ? new byte[24] : keyBytes;


            if (keyBytes.length < 24)

            {

                System.arraycopy(keyBytes, 0, keybyte, 0, keyBytes.length);



            }


            DESedeKeySpec keySpec = new DESedeKeySpec(keybyte);

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");

            SecretKey deskey = keyFactory.generateSecret(keySpec);

            Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");

            cipher.init(Cipher.ENCRYPT_MODE, deskey);


            byte[] b = cipher.doFinal(original.getBytes("utf-8"));



            String ret = new String(b);

            return ret;

        } catch (Exception e){

            e.printStackTrace();

        }

        return null;
    }


    /**
     * Same as encode2 but without = padding, so the 8-byte example above becomes 11 characters
     * instead of 12.
     */
    public static String encodeBase1_2(String original)

    {

        try {


            byte[] keyBytes =  secretKey.getBytes();

            byte[] keybyte = keyBytes.length < 24 ? new byte[24] : keyBytes;


            if (keyBytes.length < 24)

            {

                System.arraycopy(keyBytes, 0, keybyte, 0, keyBytes.length);



            }


            DESedeKeySpec keySpec = new DESedeKeySpec(keybyte);

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");

            SecretKey deskey = keyFactory.generateSecret(keySpec);

            Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");

            cipher.init(Cipher.ENCRYPT_MODE, deskey);


            byte[] b = cipher.doFinal(original.getBytes("utf-8"));

            String ret = Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

            return ret;

        } catch (Exception e){

            e.printStackTrace();

        }

        return null;

    }

}
