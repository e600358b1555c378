package com.galrafen.yun.yuv;

public class TextBean {
}
