package com.galrafen.yun.bean.struct;

public class RectParam {
}
