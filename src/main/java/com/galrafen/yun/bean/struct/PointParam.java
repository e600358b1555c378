package com.galrafen.yun.bean.struct;

public class PointParam {
}
