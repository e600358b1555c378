/*
 * Reads a rectangle as four CountRuleStruct.ANTS_COM_PERCENT values in x, y, w, h order, so its
 * byte size and field widths follow that class's layout.
 */
package com.galrafen.yun.bean.struct;

import java.nio.ByteBuffer;

public class RectStruct {
    public CountRuleStruct.ANTS_COM_PERCENT x;
    public CountRuleStruct.ANTS_COM_PERCENT y;
    public CountRuleStruct.ANTS_COM_PERCENT w;
    public CountRuleStruct.ANTS_COM_PERCENT h;

    public RectStruct(ByteBuffer buffer){
        x = new CountRuleStruct.ANTS_COM_PERCENT(buffer);
        y = new CountRuleStruct.ANTS_COM_PERCENT(buffer);
        w = new CountRuleStruct.ANTS_COM_PERCENT(buffer);
        h = new CountRuleStruct.ANTS_COM_PERCENT(buffer);
    }

}
