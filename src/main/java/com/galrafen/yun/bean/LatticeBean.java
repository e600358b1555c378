/*
 * Converts a bitmap into a 1-bit-per-pixel lattice, where each opaque black pixel becomes a set
 * bit and every other pixel becomes a clear bit. The constructor does all the work. It copies the
 * bitmap's raw pixels into an int array, packs them eight to a byte and keeps the result in b for
 * callers to read through getB.
 */
package com.galrafen.yun.bean;

import android.graphics.Bitmap;
import android.util.Log;

import java.nio.IntBuffer;

public class LatticeBean {
    Bitmap bmp;
    int w;
    int h;
    byte[] b;

    /**
     * The bitmap's pixel data must fit in width*height ints or copyPixelsToBuffer throws; when bmp
     * is null, b stays null.
     */
    public LatticeBean(Bitmap bmp, int width, int height) {
        this.bmp = bmp;
        this.w = width;
        this.h = height;
        if (bmp != null) {
            int[] pix =new int[width*height];
            // Integer division drops any remainder, so with 100 pixels b has 12 bytes and the last
            // 4 pixels are never packed; the loop bound stops at the same place.
            this.b =new  byte[(width*height)/8];
            bmp.copyPixelsToBuffer(IntBuffer.wrap(pix));
            int index;
            int zc,one,two,three,four,five,six,seven;

            // pack 8 pixels per byte, opaque black = 1, first pixel in the high bit
            for (index = 0; index <= pix.length-8; index+=8) {
                zc=pix[index]==0xff000000?1:0;
                one=pix[index+1]==0xff000000?1:0;
                two=pix[index+2]==0xff000000?1:0;
                three=pix[index+3]==0xff000000?1:0;
                four=pix[index+4]==0xff000000?1:0;
                five=pix[index+5]==0xff000000?1:0;
                six=pix[index+6]==0xff000000?1:0;
                seven=pix[index+7]==0xff000000?1:0;

                // Only the exact value 0xff000000 counts, so near-black or translucent pixels give
                // 0. For example, pixels black,white×6,black give 1<<7 plus 1, which is 0x81 and
                // stored as byte -127 since the compound += narrows to byte.
                byte b = (byte) (zc<<7);
                b += one<<6;
                b +=two<<5;
                b +=three<<4;
                b +=four<<3;
                b +=five<<2;
                b +=six<<1;
                b +=seven;
                this.b[index/8] = b;
                if(b !=0) {
                    Log.e("","");
                }
            }
        }
    }

    public byte[] getB() {
        return b;
    }

    public void setB(byte[] b) {
        this.b = b;
    }

    public Bitmap getBmp() {
        return bmp;
    }

    public void setBmp(Bitmap bmp) {
        this.bmp = bmp;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }
}
