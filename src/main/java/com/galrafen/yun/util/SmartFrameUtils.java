/*
 * Reads smart-analysis frame data from a ByteBuffer and holds the protocol constants used with it:
 * node type codes, a magic number, configuration paths, map keys and request codes. getFrameType
 * and getExtRectArr4Person read at the buffer's current position and move it forward, so callers
 * must call the readers in the order the data appears. Most other methods pass the buffer straight
 * to a struct constructor. getExtRectArr4Person checks a magic value and turns fractional person
 * coordinates into float rectangles. Multi-byte values are read in whatever byte order the caller
 * has set on the buffer.
 */
package com.galrafen.yun.util;

import com.galrafen.yun.bean.struct.AbsentRuleStruct;
import com.galrafen.yun.bean.struct.CountResultStruct;
import com.galrafen.yun.bean.struct.CountRuleStruct;
import com.galrafen.yun.bean.struct.FaceRectV4Struct;
import com.galrafen.yun.bean.struct.FaceResultV2Struct;
import com.galrafen.yun.bean.struct.HeadStruct;
import com.galrafen.yun.bean.struct.PersonResultStruct;
import com.galrafen.yun.bean.struct.PersonStuct;
import com.galrafen.yun.bean.struct.RectParam;
import com.galrafen.yun.bean.struct.RegionResultStruct;
import com.galrafen.yun.bean.struct.RegionRuleStruct;
import com.galrafen.yun.bean.struct.RetrogradeResultStruct;
import com.galrafen.yun.bean.struct.WireRuleStruct;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/*
 *  SmartFrameUtils
 *  工具主要用于根据协议解析 SmartFrame 中的结构体
 */
public class SmartFrameUtils {
    private static final String TAG = "SmartFrameUtils";

    /*
     * 根据服务器编码信息设置
     */
    public final static int ANTS_COM_IVS_NODE_TYPE_INVALId = 0;//  无效
    /**
     * Node type codes as sent by the server; the numbering jumps from 12 to 18.
     */
    public final static int ANTS_COM_IVS_NODE_TYPE_COUNTER = 1;//   客流
    public final static int ANTS_COM_IVS_NODE_TYPE_WIRE = 2;///   拌线绊线
    public final static int ANTS_COM_IVS_NODE_TYPE_REGION = 3;//  区域入侵
    public final static int ANTS_COM_IVS_NODE_TYPE_OBJECT = 4;// 物件
    public final static int ANTS_COM_IVS_NODE_TYPE_MOTION = 5;// 物体移动
    public final static int ANTS_COM_IVS_NODE_TYPE_SCENCE_CHANGE = 6;// 场景异常
    public final static int ANTS_COM_IVS_NODE_TYPE_FACE = 7;// 人脸抓拍
    public final static int ANTS_COM_IVS_NODE_TYPE_FIRE = 8;// 烟火检测
    public final static int ANTS_COM_IVS_NODE_TYPE_PLATE = 9;//  车牌检测
    public final static int ANTS_COM_IVS_NODE_TYPE_DOME_TRACK = 10;// 全景跟踪
    public final static int ANTS_COM_IVS_NODE_TYPE_TEMPERATURE = 11;// 温度检测和预警
    public final static int ANTS_COM_IVS_NODE_TYPE_RETROGRADE = 12;// 逆行
    public final static int ANTS_COM_IVS_NODE_TYPE_HUMANOID = 18;// 人形检测
    public final static int ANTS_COM_IVS_NODE_TYPE_ABSENT = 19;   //物品遗留检测、
    public final static int ANTS_COM_IVS_NODE_TYPE_MAX = 999;// 数字要小于1000，1000以上的要自定义在ANTS_COM_IVS_NODE_TYPE_MAX上

    /**
     * The value that must open the person extension data; getExtRectArr4Person compares it with
     * the first int it reads.
     */
    public final static int ANTS_COM_SMART_MAGIC             =  0x13149528;

    /**
     * Reads a 16-bit signed value and widens it to int, so raw bytes 0xFFFF come back as -1; the
     * position moves forward by 2.
     */
    public static int getFrameType(ByteBuffer buf){
        return buf.getShort();
    }

    /**
     * Each reader from here on hands the buffer to a struct constructor and returns the result;
     * what is read and how far the position moves is up to that constructor.
     */
    public static HeadStruct getFrameHeadStruct(ByteBuffer buf){
        return new HeadStruct(buf);
    }

    public static RegionRuleStruct getFrameRegionRuleStruct(ByteBuffer buf){
        return new RegionRuleStruct(buf);
    }

    public static RegionResultStruct getFrameRegionResultStruct(ByteBuffer buf){
        return new RegionResultStruct(buf);
    }

    public static FaceRectV4Struct getFrameFaceRectV4Struct(ByteBuffer buf){
        return new FaceRectV4Struct(buf);
    }

    public static FaceResultV2Struct getFrameFaceResultV2Struct(ByteBuffer buf){
        return new FaceResultV2Struct(buf);
    }

    public static PersonResultStruct getFramePersonResultStruct(ByteBuffer buf){
        return new PersonResultStruct(buf);
    }

    public static PersonStuct getFramePersonStuct(ByteBuffer buf){
        return new PersonStuct(buf);
    }

    public static WireRuleStruct getFrameWireRuleStruct(ByteBuffer buf){
        return new WireRuleStruct(buf);
    }

    public static CountResultStruct getFrameCountResultStruct(ByteBuffer buf){
        return new CountResultStruct(buf);
    }

    public static CountRuleStruct getFrameCountRuleStruct(ByteBuffer buf){
        return new CountRuleStruct(buf);
    }

    public static RetrogradeResultStruct getFrameRetrogradeResultStruct(ByteBuffer buf){
        return new RetrogradeResultStruct(buf);
    }

    public static AbsentRuleStruct getFrameAbsentRuleStruct(ByteBuffer buf){
        return new AbsentRuleStruct(buf);
    }

    /*
     * 提取帧信息中人体坐标
     */
    public static List<RectParam> getExtRectArr4Person(ByteBuffer bi, int extlen){
        // Every rejected input returns this empty list, never null.
        List<RectParam> arrRect = new ArrayList<>();
        // Four bytes are needed for the magic value, so an extlen of 4 or less has no records and
        // nothing is read from the buffer.
        if (extlen <= 4)
            return arrRect;
        // Each record counts as 24 bytes after the magic, and leftover bytes are dropped. An
        // extlen of 52 gives (52-4)/24 = 2 records; an extlen of 27 gives 0 and also returns
        // before any read.
        int size = (extlen-4)/24;
        if (size == 0)
            return arrRect;
        // The magic is read in the buffer's byte order. On a mismatch the empty list is returned,
        // but the buffer has still moved 4 bytes.
        int magic = bi.getInt();
        if (magic != ANTS_COM_SMART_MAGIC) {
            return arrRect;
        }
        for (int i = 0; i < size; i++) {
            // Before every record after the first, 8 bytes are skipped, so record i starts after i
            // such gaps.
            if (i > 0)
                bi.position(bi.position()+8);//跳过两个结构体之间的8字节
            PersonStuct person_stuct = new PersonStuct(bi);
            // A record with any zero denominator is skipped, so no rectangle gets an infinite or
            // NaN value from float division by zero. The loop still goes on to the next record, so
            // the list can be shorter than size.
            if (person_stuct.x.denominator == 0 || person_stuct.y.denominator == 0 || person_stuct.w.denominator == 0 ||person_stuct.h.denominator == 0)
                continue;
            // Each field becomes numerator/denominator as a float; an x of 176/704 gives 0.25. The
            // 1.0f factor makes the division floating point rather than integer.
            arrRect.add(new RectParam(1.0f * person_stuct.x.numerator/person_stuct.x.denominator, 1.0f * person_stuct.y.numerator/person_stuct.y.denominator, 1.0f * person_stuct.w.numerator/person_stuct.w.denominator, 1.0f * person_stuct.h.numerator/person_stuct.h.denominator));
        }

        return arrRect;
    }

    /////////////NVR
    public final static String Smart_NVR_Ability = "frmLeftMenu";
    /**
     * Names sent for NVR smart settings. Smart_NVR_Sound and Smart_IPC_AlarmAudio hold the same
     * string, so they cannot be told apart by value.
     */
    public final static String Smart_NVR_Time = "frmSmartLinkPara";
    public final static String Smart_NVR_Link = "frmDetectLinkPara";
    public final static String Smart_NVR_Sound = "frmAudioAlarmCfg";
    public final static String Smart_IPC_AlarmAudio = "frmAudioAlarmCfg";


    /////////////////// smart
    public final static String Smart_Ability = "/SmartServer/Ability";
    /**
     * Paths for the camera's smart analysis ability and for each rule type's attributes.
     */
    public final static String Smart_CounterWire = "/SmartServer/Attribute/CounterWire";
    public final static String Smart_DetectRegion = "/SmartServer/Attribute/DetectRegion";
    public final static String Smart_Retrograde = "/SmartServer/Attribute/Retrograde";
    public final static String Smart_DetectAbsent = "/SmartServer/Attribute/DetectAbsent";
    public final static String Smart_Persons = "/SmartServer/Attribute/Persons";

    ///////////////Link
    public final static String Link_CounterWire = "/alarm/LinkageCfg/counterwire";
    /**
     * Linkage configuration paths for each rule type, plus the sound alarm and the two image paths
     * used for light settings.
     */
    public final static String Link_DetectRegion = "/alarm/LinkageCfg/DetectRegion";
    public final static String Link_Retrograde = "/alarm/LinkageCfg/Retrograde";
    public final static String Link_DetectAbsent = "/alarm/LinkageCfg/DetectAbsent";
    public final static String Link_Sound = "/alarm/SoundAlarmCfg";
    public final static String Link_Light = "/boardsys/image/Ability";
    public final static String Link_Light2 = "/boardsys/image/Attribute/all";
    public final static String Link_Person = "/alarm/LinkageCfg/DetectPerson";

    /////////////Time
    public final static String Time_CounterWire = "/alarm/triggercfg/counterwire";
    /**
     * Trigger configuration paths, one per rule type.
     */
    public final static String Time_DetectRegion = "/alarm/triggercfg/DetectRegion";
    public final static String Time_Retrograde = "/alarm/triggercfg/Retrograde";
    public final static String Time_DetectAbsent = "/alarm/triggercfg/DetectAbsent";
    public final static String Time_Persons = "/alarm/triggercfg/DetectPerson";

    ///////////NVR
    public final static String NVR_Light = "frmImageCapability";
    public final static String NVR_Light2 = "frmVideoParaEx";

    public final static String Key_CH = "channel";
    /**
     * Keys for storing or passing values by name; every key in this class is a different string.
     */
    public final static String Key_CounterWire = "CounterWire";
    public final static String Key_DetectRegion = "DetectRegion";
    public final static String Key_Retrograde = "Retrograde";
    public final static String Key_DetectAbsent = "DetectAbsent";
    public final static String Key_Persons = "persons";
    public final static String Key_Time_CounterWire = "Time_CounterWire";
    public final static String Key_Alarm_Audio = "AlarmAudio";
    public final static String Key_Uid = "Uid";
    public final static String Key_AB = "ab";
    public final static String Key_Link = "link";
    public final static String Key_Link_Sound = "link_sound";
    public final static String Key_Light_Support = "lightsupport";
    public final static String Key_Light = "light";

    public final static int NVR_WIDTH = 704;
    public final static int NVR_HEIGHT = 576;

    public final static int ECNT_COM_ADD_ONLY = 0;
    public final static int ECNT_COM_ADD_SUB = 1;
    public final static int ECNT_COM_ADD_BOTH = 2;

    public final static String Key_Point = "point";
    public final static String Key_Target = "target";

    public final static int Version_DetectRegion = 2;
    public final static int Version_CounterWire = 1;
    public final static int Version_Retrograde = 1;
    public final static int Version_DetectAbsent = 1;

    //内部信息端口
    public final static int Requst_Smart_Ability = 1;
    /**
     * Internal request codes. All Requst_ values in this class are distinct, so one code names one
     * request.
     */
    public final static int Requst_Smart_CounterWire = 2;
    public final static int Requst_Smart_DetectRegion = 3;
    public final static int Requst_Smart_Retrograde = 4;
    public final static int Requst_Smart_DetectAbsent = 5;
    public final static int Requst_Time_CounterWire = 6;
    public final static int Requst_Time_DetectRegion = 7;
    public final static int Requst_Time_Retrograde = 8;
    public final static int Requst_Time_DetectAbsent = 9;

    //link规则使用
    public final static int Requst_Link = 10;

    //透传给相机
    public final static int Requst_Set_Time = 12;
    /**
     * Codes 12 to 18 are for settings passed on to the camera; 11 is not used by any constant
     * here.
     */
    public final static int Requst_Set_Link = 13;
    public final static int Requst_Set_CounterWire = 14;
    public final static int Requst_Set_DetectRegion = 15;
    public final static int Requst_Set_Retrograde = 16;
    public final static int Requst_Set_DetectAbsent = 17;
    public final static int Requst_Set_AlarmAudio = 18;

    /**
     * These further codes start at 1111, far above the other request ranges, so they cannot clash
     * with them.
     */
    public final static int Requst_Link_Sound = 1111;
    public final static int Requst_Link_Light = 1112;
    public final static int Requst_Link_Light2 = 1113;
    public final static int Requst_Smart_Persons = 1114;
    public final static int Requst_Time_DetectPerson = 1115;

    //透传给NVR
    public final static int Requst_NVR_Ability = 51;
    /**
     * Codes 51 to 61 are for requests passed on to the NVR.
     */
    public final static int Requst_NVR_CounterWire = 52;
    public final static int Requst_NVR_DetectRegion = 53;
    public final static int Requst_NVR_Retrograde = 54;
    public final static int Requst_NVR_DetectAbsent = 55;
    public final static int Requst_Set_NVR_CounterWire = 56;
    public final static int Requst_Set_NVR_DetectRegion = 57;
    public final static int Requst_Set_NVR_Retrograde = 58;
    public final static int Requst_Set_NVR_DetectAbsent = 59;
    public final static int Requst_NVR_Person = 60;
    public final static int Requst_Set_NVR_Person = 61;

    /**
     * Source markers, one per rule type. They reuse the values 1 to 5 that Requst_ codes also use,
     * so a value alone does not tell which set it came from.
     */
    public final static int From_DetectRegion = 1;
    public final static int From_CounterWire = 2;
    public final static int From_Retrograde = 3;
    public final static int From_DetectAbsent = 4;
    public final static int From_Persons = 5;
}
