/*
 * Decodes the binary smart-analysis frames that come with video into drawing models stored in the
 * maps of a SmartFrameTextureView. Each decoder reads a HeadStruct for the node count and frame
 * length, then walks nodes starting at byte 36. Each node has a 20-byte info header followed by
 * dwDataLens bytes of payload. A decoder clears its own map (faceDic, rulePointsDic or
 * resultRectsDic) before filling it, keyed by node dwId. The helper methods turn
 * numerator/denominator pairs into floats and read extension blocks, each of which must start with
 * ANTS_COM_SMART_MAGIC. The rest of the class is constants: node type codes, request codes, config
 * keys and request paths.
 */
package com.galrafen.yun.util;

import android.util.Log;

import com.google.gson.Gson;
import com.galrafen.yun.bean.struct.AbsentRuleStruct;
import com.galrafen.yun.bean.struct.CountResultStruct;
import com.galrafen.yun.bean.struct.CountRuleStruct;
import com.galrafen.yun.bean.struct.Face200;
import com.galrafen.yun.bean.struct.Face200V1;
import com.galrafen.yun.bean.struct.Face200V2;
import com.galrafen.yun.bean.struct.Face200V3;
import com.galrafen.yun.bean.struct.Face200V4;
import com.galrafen.yun.bean.struct.FaceRectV4Struct;
import com.galrafen.yun.bean.struct.FaceResultV2Struct;
import com.galrafen.yun.bean.struct.HeadStruct;
import com.galrafen.yun.bean.struct.PersonResultStruct;
import com.galrafen.yun.bean.struct.PersonResultStruct2;
import com.galrafen.yun.bean.struct.PersonStuct;
import com.galrafen.yun.bean.struct.PersonStuct2;
import com.galrafen.yun.bean.struct.PointParam;
import com.galrafen.yun.bean.struct.RectParam;
import com.galrafen.yun.bean.struct.RectStruct;
import com.galrafen.yun.bean.struct.RegionResultStruct;
import com.galrafen.yun.bean.struct.RegionRuleStruct;
import com.galrafen.yun.bean.struct.RetrogradeResultStruct;
import com.galrafen.yun.bean.struct.SmartFaceModel;
import com.galrafen.yun.bean.struct.SmartFaceResultModel;
import com.galrafen.yun.bean.struct.SmartFrameModel;
import com.galrafen.yun.bean.struct.SmartNodeInfoStruct;
import com.galrafen.yun.bean.struct.SmartResultCountModel;
import com.galrafen.yun.bean.struct.SmartResultModel;
import com.galrafen.yun.bean.struct.WireRuleStruct;
import com.galrafen.yun.yuv.MyGLSurfaceView;
import com.galrafen.yun.yuv.SmartFrameTextureView;

import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SmartUtils {


    public static final String TAG = "SmartUtils";


  public static void decodeIFrame(ByteBuffer byteBuffer, int length, final MyGLSurfaceView myGLSurfaceView) {
  }


  public static int decodePFrame(ByteBuffer byteBuffer, int length, final MyGLSurfaceView myGLSurfaceView) {
    return -1;
  }
  public static void decodeFacePFrame(ByteBuffer byteBuffer, int length, MyGLSurfaceView myGLSurfaceView) {
  }



//=====================================================================================================================




    public static void decodeFacePFrame(ByteBuffer byteBuffer, int length, final SmartFrameTextureView tv) {
        // Any exception, such as a BufferUnderflowException from a bad seek or length, is
        // swallowed. Whatever entries were already put into faceDic stay there for the frame.
        try {
            HeadStruct head = new HeadStruct(byteBuffer);
            // 帧头识别一个包中个元素个数
            short count = head.smart_header.ivs_node_num;
            // 解码后总长度
            int iFrameLen = head.uiFrameLen;
            // The map is emptied first, so faces from the previous frame never linger. A frame
            // with no face nodes therefore leaves the map empty.
            if (tv != null) {
                tv.faceDic.clear();
            }

            // The first node info header is read at byte 36, and every later node start is
            // computed from this running offset, not from wherever the struct readers left the
            // buffer.
            int offset = 36;
            // Parsing stops at the count from the header or once the offset passes uiFrameLen,
            // whichever comes first. For example, with count 5 and iFrameLen 100, a third node
            // starting at 110 is never read.
            for (int i = 0; i < count && offset <= iFrameLen; i++) {
                byteBuffer.position(offset);
                // 智能信息头
                SmartNodeInfoStruct smart_node = new SmartNodeInfoStruct(byteBuffer);
                // The offset is advanced past the 20-byte node header and checked before its
                // payload is used. This keeps a truncated frame from reading a payload that lies
                // beyond the frame length.
                offset += 20;
                if (offset > iFrameLen) {
                    break;
                }
                // A node whose magic does not match ends the whole walk, not just that node,
                // because node boundaries can no longer be trusted.
                if (smart_node.dwMagic != ANTS_COM_SMART_MAGIC) {
                    break;
                }
                // The next node's start is fixed here, before the payload is parsed. The seeks
                // inside the switch therefore cannot shift where the next node is read.
                offset = offset + smart_node.dwDataLens;
                //获取人脸数据数据信息
                if (smart_node.dwType == ANTS_COM_IVS_NODE_TYPE_FACE) {
                    List<SmartFaceModel> smartFaceModels = new ArrayList<>();
                    // Only payload versions 200 and 302 are decoded. Any other version of a face
                    // node adds nothing to faceDic.
                    switch (smart_node.dwVersion) {
                        case 200:
                            // The Face200 summary is read from the current buffer position, which
                            // follows the node header. Its start_seek, ext_start_seek and result
                            // counts are used as absolute buffer positions and counts below.
                            Face200 face200 = new Face200(byteBuffer);
                            byteBuffer.position(face200.start_seek);
                            // The face records block must begin with the magic. If it does not,
                            // the node is skipped and nothing is stored for this dwId.
                            int magic = byteBuffer.getInt();
                            if (magic == ANTS_COM_SMART_MAGIC) {
                                int curSeek = face200.start_seek;
                                for (int num = 0; num < face200.result_cnt; num++) {
                                    SmartFaceModel smartFaceModel = new SmartFaceModel();
                                    // A model is built and added only when pic_data_len is 0. With
                                    // a nonzero value the list stays empty, but an empty result is
                                    // still stored for the dwId. The buffer position is shared
                                    // across iterations, so each Face200V4 is read wherever the
                                    // previous step left it, including after any extension reads.
                                    if (face200.pic_data_len == 0) {
                                        Face200V4 faceV4 = new Face200V4(byteBuffer, 0);
                                        RectParam pointParam;
                                        // All four denominators must be nonzero to avoid division
                                        // by zero. Otherwise the face gets an all-zero rectangle
                                        // rather than being dropped.
                                        if (faceV4.x.denominator != 0 && faceV4.y.denominator != 0 && faceV4.w.denominator != 0 && faceV4.h.denominator != 0) {
                                            pointParam = new RectParam(faceV4.x.numerator * 1f / faceV4.x.denominator, faceV4.y.numerator * 1f / faceV4.y.denominator, faceV4.w.numerator * 1f / faceV4.w.denominator, faceV4.h.numerator * 1f / faceV4.h.denominator);
                                        } else {
                                            pointParam = new RectParam(0, 0, 0, 0);
                                        }
                                        smartFaceModel.setRectParam(pointParam);
                                        smartFaceModel.setDwVersion(smart_node.dwVersion);
                                        //获取额外的数据 如温度mask
                                        if (face200.ext_data_len > 0) {
                                            byteBuffer.position(face200.ext_start_seek);
                                            Face200V1 face200V1 = new Face200V1(byteBuffer);
                                            Face200V2 face200V2 = new Face200V2(byteBuffer);
                                            // The Face200V2 descriptor is read once, so its type
                                            // and length gate every iteration. Each iteration
                                            // reads the next Face200V3 in sequence and overwrites
                                            // the same model fields, so the values of the last
                                            // entry are the ones kept.
                                            for (int j = 0; j < face200V1.dwNodeNum; j++) {
                                                if (face200V2.dwType == 1 && face200V2.data_len > 0) {
                                                    if (j == 0) {
                                                        // The seek to the entry data happens only before the
                                                        // first entry. Later entries follow on from the
                                                        // previous read.
                                                        byteBuffer.position(face200V2.start_seek);
                                                    }
                                                    Face200V3 face200V3 = new Face200V3(byteBuffer);

                                                    // The upper 16 bits hold the maximum temperature in
                                                    // tenths of a degree. For example, temperature
                                                    // 0x0172016D gives a high half of 0x0172 = 370,
                                                    // which is stored as "37.0℃".
                                                    int hightTem = (face200V3.temperature >> 16) & 0xFFFF;//高16位
                                                    float posCount = 1;
                                                    // Bit 13 of the high half is the sign. For example,
                                                    // 0x2000 | 370 gives -370, which becomes "-37.0℃".
                                                    if ((hightTem >> 13 & 1) > 0) {
                                                        posCount = -1f;
                                                    }
                                                    //最高温度计算，低13位为有效值，第13位为符号位
                                                    float max_temp = (hightTem & 0x1fff) * posCount;

                                                    // The lower 16 bits hold the face temperature. Bit
                                                    // 15 is the sign and bits 0–14 are the magnitude, so
                                                    // 0x016D = 365 and 0x816D = -365.
                                                    int lowTem = face200V3.temperature & 0xffff;//低16位
                                                    int flag = 1;
                                                    if ((lowTem >> 15 & 1) > 0) {
                                                        flag = -1;
                                                    }
                                                    // 低15位为温度值，第15位为符号位
                                                    short EMask = face200V3.facemask;
                                                    // For the 0x0172016D example, this yields 365, which
                                                    // is stored below as "36.5℃".
                                                    float temperature = (lowTem & 0x7fff) * flag;
                                                    smartFaceModel.setDwId(smart_node.dwId);
                                                    // The value is divided by 10 because the raw value
                                                    // is in tenths of a degree. The string is formed by
                                                    // float concatenation, so 365 becomes "36.5℃" and
                                                    // 370 becomes "37.0℃".
                                                    smartFaceModel.setTemp((temperature / 10f) + "℃");
                                                    smartFaceModel.setEmask(EMask);
                                                    smartFaceModel.setMax_temp((max_temp / 10f) + "℃");
                                                }
                                            }
                                        }
                                        smartFaceModels.add(smartFaceModel);
                                    }
                                }
                                // A result is stored for this dwId even when no models were added.
                                // A later node with the same dwId replaces it.
                                SmartFaceResultModel smartFaceResultModel = new SmartFaceResultModel();
                                smartFaceResultModel.setDwId(smart_node.dwId);
                                smartFaceResultModel.setSmartFaceModels(smartFaceModels);
                                if (tv != null) {
                                    tv.faceDic.put(smart_node.dwId, smartFaceResultModel);
                                }
                            }
                            break;
                        //动态人脸数据信息智能分析
                        case 302:
                            FaceResultV2Struct result302 = new FaceResultV2Struct(byteBuffer);
                            // At least 4 bytes are needed to hold the leading magic int read at
                            // start_seek. With a smaller data_len the node is ignored.
                            if (result302.data_len >= 4) {
                                byteBuffer.position(result302.start_seek);
                                int mag = byteBuffer.getInt();
                                if (mag == ANTS_COM_SMART_MAGIC) {
                                    FaceRectV4Struct face = new FaceRectV4Struct(byteBuffer);
                                    // Only one rectangle is read per 302 node. If any of its
                                    // denominators is zero, nothing is stored for this dwId.
                                    if (face.x.denominator != 0 && face.y.denominator != 0 && face.w.denominator != 0 && face.h.denominator != 0) {
                                        RectParam pointParam = new RectParam(face.x.numerator * 1f / face.x.denominator, face.y.numerator * 1f / face.y.denominator, face.w.numerator * 1f / face.w.denominator, face.h.numerator * 1f / face.h.denominator);
                                        SmartFaceModel smartFaceModel = new SmartFaceModel();
                                        smartFaceModel.setIvsFrameType(smart_node.dwType);
                                        smartFaceModel.setRectParam(pointParam);
                                        smartFaceModel.setDwId(smart_node.dwId);
                                        smartFaceModel.setLiveness(face.liveness);
                                        float temp = face.temp;
                                        // new BigDecimal(float) uses the exact binary value of the
                                        // float, and then HALF_UP rounds to one decimal. For
                                        // example, 36.46f, held as 36.4599990…, becomes 36.5,
                                        // while 36.55f, held as 36.5499992…, becomes 36.5 rather
                                        // than 36.6.
                                        BigDecimal bigDecimal = new BigDecimal(temp);
                                        smartFaceModel.setTemp(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + "℃");
                                        smartFaceModel.setTemp_valid(face.temp_valid);
                                        smartFaceModel.setDwVersion(smart_node.dwVersion);
                                        smartFaceModels.add(smartFaceModel);
                                        SmartFaceResultModel smartFaceResultModel = new SmartFaceResultModel();
                                        smartFaceResultModel.setDwId(smart_node.dwId);
                                        smartFaceResultModel.setSmartFaceModels(smartFaceModels);
                                        if (tv != null) {
                                            tv.faceDic.put(smart_node.dwId, smartFaceResultModel);
                                        }
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

  /**
   * Decodes rule nodes (lines, regions, arrows) into rulePointsDic, using the same node walk and
   * magic checks as the face decoder. Exceptions are swallowed, so a malformed node keeps the
   * nodes already stored and drops the rest.
   */
  public static void decodeIFrame(ByteBuffer byteBuffer, int length, final SmartFrameTextureView tv) {
    try {
      HeadStruct head = new HeadStruct(byteBuffer);
      // 帧头识别一个包中个元素个数
      short count = head.smart_header.ivs_node_num;
      // 解码后总长度
      int iFrameLen = head.uiFrameLen;
      // demo客户端绘图使用，请客户端根据具体画法调整
      if (tv != null)
        tv.rulePointsDic.clear();
      // The walk starts at byte 36, and each node start is derived from the running offset rather
      // than from the buffer position.
      int offset = 36;
      for (int i = 0; i < count && offset <= iFrameLen; i++) {
        // 包中每个智能信息头
        byteBuffer.position(offset);
        SmartNodeInfoStruct smart_node = new SmartNodeInfoStruct(byteBuffer);
        // The offset is checked right after the 20-byte header, so the rule's start_seek and
        // data_len are only used while the node still lies inside the frame.
        offset += 20;
        // 预防offset过大超出safeLen,否则获取detect_rule.data_len时可能会出现越界情况
        if (offset > iFrameLen) {
          break;
        }
        if(smart_node.dwMagic != ANTS_COM_SMART_MAGIC)
            break;
        // demo客户端绘图使用，请客户端根据具体画法调整
        List<PointParam> arrowPointsArr = null;
        List<PointParam> extPointsArr = null;
        // The value stays 0 for every type except COUNTER, which copies the count rule's type.
        int counterDetectType = 0;
        switch (smart_node.dwType) {
          case ANTS_COM_IVS_NODE_TYPE_COUNTER:
            // 单个信息对应的的人数统计规则
            CountRuleStruct countRule = new CountRuleStruct(byteBuffer);
            counterDetectType = countRule.type;
            // Exactly 10 arrow points are requested. getPointsArr throws if the arrow list is
            // shorter, and that exception ends the whole frame through the outer catch.
            arrowPointsArr = getPointsArr(countRule.arrow.points, 10);
            // Extra points are read by seeking to the absolute start_seek of the rule.
            // getExtPoints then expects the magic followed by 16-byte points.
            byteBuffer.position(countRule.start_seek);
            extPointsArr = getExtPoints(byteBuffer, countRule.data_len);
            break;
          case ANTS_COM_IVS_NODE_TYPE_WIRE:
            // 单个信息对应的的计数规则
            WireRuleStruct wireRule = new WireRuleStruct(byteBuffer);
            arrowPointsArr = getPointsArr(wireRule.arrow.points, 10);
            byteBuffer.position(wireRule.start_seek);
            extPointsArr = getExtPoints(byteBuffer, wireRule.data_len);
            break;
          case ANTS_COM_IVS_NODE_TYPE_REGION:
            // 单个信息对应的的区域检测规则
            RegionRuleStruct regionRule = new RegionRuleStruct(byteBuffer);
            arrowPointsArr = getPointsArr(regionRule.arrow.points, 10);
            byteBuffer.position(regionRule.start_seek);
            extPointsArr = getExtPoints(byteBuffer, regionRule.data_len);
            break;
          // Retrograde rules share the wire rule layout, so they are read with WireRuleStruct.
          case ANTS_COM_IVS_NODE_TYPE_RETROGRADE:
            // 单个信息对应的的逆行检测规则
            WireRuleStruct retrogradeRule = new WireRuleStruct(byteBuffer);
            arrowPointsArr = getPointsArr(retrogradeRule.arrow.points, 10);
            byteBuffer.position(retrogradeRule.start_seek);
            extPointsArr = getExtPoints(byteBuffer, retrogradeRule.data_len);
            break;
          case ANTS_COM_IVS_NODE_TYPE_OBJECT:
            // 单个信息对应的的物体规则
            RegionRuleStruct objectRule = new RegionRuleStruct(byteBuffer);
            arrowPointsArr = getPointsArr(objectRule.arrow.points, 10);
            byteBuffer.position(objectRule.start_seek);
            extPointsArr = getExtPoints(byteBuffer, objectRule.data_len);
            break;
          case ANTS_COM_IVS_NODE_TYPE_ABSENT:
            // 单个信息对应的的物件遗留检测规则
            AbsentRuleStruct absentRule = new AbsentRuleStruct(byteBuffer);
            // Absent rules have no arrow. Their arrow list is empty rather than null, unlike
            // unhandled types, which leave both lists null.
            arrowPointsArr = new ArrayList<>();
            byteBuffer.position(absentRule.start_seek);
            extPointsArr = getExtPoints(byteBuffer, absentRule.data_len);
            break;    }
        // The offset moves to the next node only after the switch, while the switch's seeks only
        // move the buffer position. The next iteration repositions explicitly, so both stay
        // consistent.
        offset = offset + smart_node.dwDataLens;


          // A model is stored for every node that passes the magic check, including types the
          // switch does not handle. For those nodes the point lists are null and the detect type
          // is 0.
          SmartFrameModel smartFrameModel = new SmartFrameModel();
          smartFrameModel.setArrowPointsArr(arrowPointsArr);
          smartFrameModel.setExtPointsArr(extPointsArr);
          smartFrameModel.setIvsFrameType(smart_node.dwType);
          smartFrameModel.setDwId(smart_node.dwId);
          smartFrameModel.setCounter_DetectType(counterDetectType);


          // Models are keyed by dwId, so a duplicate dwId in one frame keeps only the later node.
          if (tv != null)
              tv.rulePointsDic.put(smartFrameModel.getDwId(), smartFrameModel);
      }
    } catch (Exception e) {
    }
  }

  /**
   * Decodes per-frame analysis results into resultRectsDic and returns an id derived from the node
   * ids. Exceptions are printed and swallowed, and the id gathered so far is still returned.
   */
  public static int decodePFrame(ByteBuffer byteBuffer, int length, final SmartFrameTextureView tv) {
    // If no node has a dwId with all-zero low 16 bits, 0xFFFF is returned unchanged.
    int maxId = 0xFFFF;
    Log.e("VideoPlayHelper", "decodePFrame start");
    try {
      HeadStruct head = new HeadStruct(byteBuffer);
      // 帧头识别一个包中个元素个数
      short count = head.smart_header.ivs_node_num;
      // 解码后总长度
      int iFrameLen = head.uiFrameLen;
      // demo客户端绘图使用，请客户端根据具体画法调整
      if (tv != null) tv.resultRectsDic.clear();
      SmartResultModel smartResModel;
      // Node layout and bounds handling match decodeIFrame. Each node's 20-byte header is at the
      // running offset, starting at byte 36.
      int offset = 36;
      for (int i = 0; i < count && offset <= iFrameLen; i++) {
        // 包中每个智能信息头
        byteBuffer.position(offset);
        SmartNodeInfoStruct smart_node = new SmartNodeInfoStruct(byteBuffer);
        offset += 20;
        // 预防offset过大超出safeLen,否则获取result.data_len时可能会出现越界情况
        if (offset > iFrameLen) {
          break;
        }
        if(smart_node.dwMagic != ANTS_COM_SMART_MAGIC)
            break;
        Log.e("VideoPlayHelper", "smart_node.dwType=" + smart_node.dwType);
        // demo客户端绘图使用，请客户端根据具体画法调整
        smartResModel = null;
        List<RectParam> extRectsArray = null;
        switch (smart_node.dwType) {
          case ANTS_COM_IVS_NODE_TYPE_COUNTER:
            // 单个信息对应的的人数统计结果
            CountResultStruct countResult = new CountResultStruct(byteBuffer);
            // Counter results get the SmartResultCountModel subtype so the count fields can travel
            // with the rectangles. Every other type uses the base model created after the switch.
            smartResModel = new SmartResultCountModel();
            ((SmartResultCountModel) smartResModel).setRate_alarm_num(countResult.rate_alarm_num);
            ((SmartResultCountModel) smartResModel).setReal_rate_enable(countResult.real_rate_enable);
            ((SmartResultCountModel) smartResModel).setReal_count(countResult.real_count);
            ((SmartResultCountModel) smartResModel).setTotal_count(countResult.total_count);
            ((SmartResultCountModel) smartResModel).setTotal_enable(countResult.total_enable);
            ((SmartResultCountModel) smartResModel).setTotal_alarm_num(countResult.total_alarm_num);
            ((SmartResultCountModel) smartResModel).setPos(countResult.pos);
            ((SmartResultCountModel) smartResModel).setWireId(countResult.wire_id);
            // Seeks to the result's absolute start_seek. getExtRectArr then reads the magic and
            // 32-byte rectangles.
            byteBuffer.position(countResult.start_seek);
            extRectsArray = getExtRectArr(byteBuffer, countResult.data_len);
            break;
          case ANTS_COM_IVS_NODE_TYPE_WIRE:
            RetrogradeResultStruct wireResult = new RetrogradeResultStruct(byteBuffer);
            byteBuffer.position(wireResult.start_seek);
            extRectsArray = getExtRectArr(byteBuffer, wireResult.data_len);
            break;
          case ANTS_COM_IVS_NODE_TYPE_REGION:
            RegionResultStruct regionResult = new RegionResultStruct(byteBuffer);
            byteBuffer.position(regionResult.start_seek);
            extRectsArray = getExtRectArr(byteBuffer, regionResult.data_len);
            break;
          case ANTS_COM_IVS_NODE_TYPE_RETROGRADE:
            RetrogradeResultStruct retrogradeResult = new RetrogradeResultStruct(byteBuffer);
            byteBuffer.position(retrogradeResult.start_seek);
            extRectsArray = getExtRectArr(byteBuffer, retrogradeResult.data_len);
            break;
          case ANTS_COM_IVS_NODE_TYPE_OBJECT:
            RegionResultStruct objectResult = new RegionResultStruct(byteBuffer);
            byteBuffer.position(objectResult.start_seek);
            extRectsArray = getExtRectArr(byteBuffer, objectResult.data_len);
            break;
          case ANTS_COM_IVS_NODE_TYPE_ABSENT:
            RetrogradeResultStruct absentResult = new RetrogradeResultStruct(byteBuffer);
            byteBuffer.position(absentResult.start_seek);
            extRectsArray = getExtRectArr(byteBuffer, absentResult.data_len);
            break;
          // Human detection results use a separate reader that skips 8 bytes between records
          // instead of reading them back to back.
          case ANTS_COM_IVS_NODE_TYPE_HUMANOID:
            PersonResultStruct person = new PersonResultStruct(byteBuffer);
            byteBuffer.position(person.start_seek);
            extRectsArray = getExtRectArr4Person(byteBuffer, person.data_len);
            break;
            //拟合的InfoNode_Person
          case ANTS_COM_IVS_NODE_TYPE_14:
            // Type 14 is read with PersonResultStruct2 and PersonStuct2, using the same 8-byte gap
            // rule as type 18.
            PersonResultStruct2 person2 = new PersonResultStruct2(byteBuffer);
            byteBuffer.position(person2.start_seek);
            extRectsArray = getExtRectArr4Person2(byteBuffer, person2.data_len);
            break;
            default:
              break;}
        // The next node start depends only on dwDataLens, not on how much the switch consumed.
        offset = offset + smart_node.dwDataLens;
        // Unhandled types still get a base model, with a null rectangle list, so every valid node
        // appears in the map.
        if (smartResModel == null) {
          smartResModel = new SmartResultModel();
        }
          smartResModel.setIvsFrameType(smart_node.dwType);
          smartResModel.setExtRectsArray(extRectsArray);
          smartResModel.setDwId(smart_node.dwId);
        // Only the upper bits of dwId may be set here. For example, dwId 0x00030000 has low bits 0
        // and becomes the return value, while 0x00030001 is ignored. When several nodes match, the
        // last one wins.
        if ((smartResModel.getDwId() & 0xFFFF) == 0) {
          maxId = smartResModel.getDwId();
        }
        // Each model is serialized to JSON with Gson only for the log message, so every node costs
        // one serialization.
        Log.e("VideoPlayHelper", "smartResModel=" + new Gson().toJson(smartResModel));
        if (tv != null) tv.resultRectsDic.put(smartResModel.dwId, smartResModel);
      }
    } catch (Exception e) {
        // After a failure, the map keeps the nodes stored so far and the method still returns the
        // current maxId.
        e.printStackTrace();
    }
    Log.e("VideoPlayHelper", "decodePFrame end");
    // Returns the last dwId whose low 16 bits are zero, or 0xFFFF when there is none.
    return maxId;
  }

  /** 【Person2新增】人体分析 拟合人体 */
  public static final int ANTS_COM_IVS_NODE_TYPE_14 = 0xE;

  /**
   * Reads person rectangles of type 14 from the current buffer position, which the caller sets to
   * the block start. The block is a magic int followed by records, and entries with any zero
   * denominator are dropped.
   */
  public static List<RectParam> getExtRectArr4Person2(ByteBuffer buffer, int dataLen) {
    final int struct_person_len = 24;
    List<RectParam> extRectsArray = new ArrayList<>();
    // A block of 4 bytes or less can hold at most the magic, so an empty list is returned without
    // reading.
    if (dataLen > 4) {
      // 第一个帧头没用，所以减去
      int _count = (dataLen - 4) / struct_person_len;
      if (_count == 0) return extRectsArray;
      // 检测 报文头
      int head = buffer.getInt();
      if (head != ANTS_COM_SMART_MAGIC)
      {
        return extRectsArray;
      }
      RectParam extRect;
      for (int i = 0; i < _count; i++) {
        // 从第二条起，每条之前跳过8字节
        if (i > 0) {
          // Every record after the first is preceded by an 8-byte gap, which is skipped by moving
          // the position forward.
          buffer.position(buffer.position() + 8);
        }
        PersonStuct2 person = new PersonStuct2(buffer);
        // The record is already consumed when a zero denominator is found, so skipping it keeps
        // later records aligned.
        if (person.x.denominator != 0
                && person.y.denominator != 0
                && person.w.denominator != 0
                && person.h.denominator != 0) {
          extRect =
                  new RectParam(
                          person.x.numerator * 1f / person.x.denominator,
                          person.y.numerator * 1.f / person.y.denominator,
                          person.w.numerator * 1.f / person.w.denominator,
                          person.h.numerator * 1.f / person.h.denominator);
          extRectsArray.add(extRect);
        }
      }
    }
    return extRectsArray;
  }

  /**
   * Same layout and rules as the type 14 reader, but records are parsed as PersonStuct for
   * human-analysis nodes.
   */
  public static List<RectParam> getExtRectArr4Person(ByteBuffer buffer, int dataLen) {
    final int struct_person_len = 24;
    List<RectParam> extRectsArray = new ArrayList<>();
    if (dataLen > 4) {
      // 第一个帧头没用，所以减去
      int _count = (dataLen - 4) / struct_person_len;
      if (_count == 0) return extRectsArray;
      // 检测 报文头
      int head = buffer.getInt();
      if (head != ANTS_COM_SMART_MAGIC)
      {
        return extRectsArray;
      }
      RectParam extRect;
      for (int i = 0; i < _count; i++) {
        // 从第二条起，每条之前跳过8字节
        if (i > 0) {
          buffer.position(buffer.position() + 8);
        }
        // Rectangles are kept as the raw fractions, with no upper-bound check. This differs from
        // getExtRectArr.
        PersonStuct person = new PersonStuct(buffer);
        if (person.x.denominator != 0
            && person.y.denominator != 0
            && person.w.denominator != 0
            && person.h.denominator != 0) {
          extRect =
              new RectParam(
                  person.x.numerator * 1f / person.x.denominator,
                  person.y.numerator * 1.f / person.y.denominator,
                  person.w.numerator * 1.f / person.w.denominator,
                  person.h.numerator * 1.f / person.h.denominator);
          extRectsArray.add(extRect);
        }
      }
    }
    return extRectsArray;
  }

  /**
   * Reads rule points from the current position. The block is a magic int followed by 16-byte
   * absolute points, and points with a zero denominator are left out.
   */
  public static List<PointParam> getExtPoints(ByteBuffer buffer, int dataLen) {
    final int struct_counter_point_len = 16;
    List<PointParam> extRectsArray = new ArrayList<>();
    if (dataLen > 4) {
      // For example, dataLen 68 gives (68 − 4) / 16 = 4 points. Any leftover bytes that do not
      // make a full point are ignored.
      int _count = (dataLen - 4) / struct_counter_point_len;
      if (_count == 0) return extRectsArray;
      // 检测 报文头
      int head = buffer.getInt();
      if (head != ANTS_COM_SMART_MAGIC)
      {
        return extRectsArray;
      }
      PointParam extRect;
      CountRuleStruct.ANTS_COM_ABS_POINT point;
      for (int i = 0; i < _count; i++) {
        // Each point is parsed whether or not it is kept, so the buffer stays aligned for the next
        // one.
        point = new CountRuleStruct.ANTS_COM_ABS_POINT(buffer);
        // Coordinates are numerator/denominator, for example 352/704 = 0.5. A zero in either
        // denominator drops the point.
        if (point.x.denominator != 0 && point.y.denominator != 0) {
          extRect =
              new PointParam(
                  point.x.numerator * 1f / point.x.denominator,
                  point.y.numerator * 1.f / point.y.denominator);
          extRectsArray.add(extRect);
        }
      }
    }
    return extRectsArray;
  }

  /**
   * Reads result rectangles from the current position. The block is a magic int followed by
   * 32-byte records, and only rectangles with valid denominators and width and height at most 1
   * are kept.
   */
  public static List<RectParam> getExtRectArr(ByteBuffer buffer, int dataLen) {
    final int struct_counter_rect_len = 32;
    List<RectParam> extRectsArray = new ArrayList<>();
    if (dataLen > 4) {
      // For example, dataLen 100 gives (100 − 4) / 32 = 3 rectangles.
      int _count = (dataLen - 4) / struct_counter_rect_len;
      if (_count == 0) return extRectsArray;
      // 检测 报文头
      int head = buffer.getInt();
      if (head != ANTS_COM_SMART_MAGIC)
      {
        return extRectsArray;
      }
      RectParam extRect;
      RectStruct rect;
      for (int i = 0; i < _count; i++) {
        // Each record is consumed before it is checked, so a rejected one does not misalign the
        // records after it.
        rect = new RectStruct(buffer);
        if (rect.x.denominator == 0
            || rect.y.denominator == 0
            || rect.w.denominator == 0
            || rect.h.denominator == 0) {
          continue;
        }
        extRect = null;
        float w = rect.w.numerator * 1f / rect.w.denominator;
        float h = rect.h.numerator * 1f / rect.h.denominator;
        // Width and height above 1 are rejected, for example w = 3/2 = 1.5. x and y are not
        // range-checked.
        if (w <= 1 && h <= 1) {
          extRect =
              new RectParam(
                  rect.x.numerator * 1f / rect.x.denominator,
                  rect.y.numerator * 1.f / rect.y.denominator,
                  w,
                  h);
        }
        if (extRect != null) extRectsArray.add(extRect);
      }
    }
    return extRectsArray;
  }

  /**
   * Converts the first count points of a rule's arrow list into floats. Points with a zero
   * denominator are skipped, so the result can be shorter than count, and a list with fewer than
   * count entries throws IndexOutOfBoundsException.
   */
  public static List<PointParam> getPointsArr(List<CountRuleStruct.ANTS_COM_ABS_POINT> points, int count) {
    List<PointParam> pointParamList = new ArrayList<>();
    PointParam pointParam;
    for (int i = 0; i < count; i++) {
      // Index-based access assumes the list holds at least count points.
      CountRuleStruct.ANTS_COM_ABS_POINT point = points.get(i);
      if (point.x.denominator == 0 || point.y.denominator == 0) {
        continue;
      }
      pointParam =
          new PointParam(
              point.x.numerator * 1f / point.x.denominator,
              point.y.numerator * 1f / point.y.denominator);
      pointParamList.add(pointParam);
    }
    return pointParamList;
  }

  /**
   * Reads a frame header from the buffer's current position and advances it by 32 bytes. Returns
   * true only when the four bytes at offsets 28–31 match the EventType marker values in order.
   */
  public static boolean showNoVideo(ByteBuffer buffer) {
    int magicMajor = buffer.getInt();
    int magicMinor = buffer.getInt();
    int headLen = buffer.getInt();
    int idx = buffer.getInt();
    int timestamp = buffer.getInt();
    int encodeType = buffer.getInt();
    short width = buffer.getShort();
    short height = buffer.getShort();
    byte frame1 = buffer.get();
    byte frame2 = buffer.get();
    byte frame3 = buffer.get();
    byte frame4 = buffer.get();
    // All four bytes must match. The header fields read before them serve only to bring the
    // position to these bytes.
    return frame1 == EventType.VIDEOCODECID_H264_HISI_RTP
            && frame2 == EventType.ALIIOT_LOCAL_LOGO_MAGIC
            && frame3 == EventType.ALIIOT_LOCAL_LOGO_MAGIC1
            && frame4 == EventType.ALIIOT_LOCAL_LOGO_MAGIC2;
  }

  /**
   * Node type codes are compared against SmartNodeInfoStruct.dwType. The face decoder handles type
   * 7; decodeIFrame handles 1, 2, 3, 4, 12 and 19; decodePFrame handles those plus 18 and 14.
   */
  public static final int ANTS_COM_IVS_NODE_TYPE_INVALId = 0;
  public static final int ANTS_COM_IVS_NODE_TYPE_COUNTER = 1;
  public static final int ANTS_COM_IVS_NODE_TYPE_WIRE = 2;
  public static final int ANTS_COM_IVS_NODE_TYPE_REGION = 3;
  public static final int ANTS_COM_IVS_NODE_TYPE_OBJECT = 4;
  public static final int ANTS_COM_IVS_NODE_TYPE_MOTION = 5;
  public static final int ANTS_COM_IVS_NODE_TYPE_SCENCE_CHANGE = 6;
  public static final int ANTS_COM_IVS_NODE_TYPE_FACE = 7;
  public static final int ANTS_COM_IVS_NODE_TYPE_FIRE = 8;
  public static final int ANTS_COM_IVS_NODE_TYPE_PLATE = 9;
  public static final int ANTS_COM_IVS_NODE_TYPE_DOME_TRACK = 10;
  public static final int ANTS_COM_IVS_NODE_TYPE_TEMPERATURE = 11;
  public static final int ANTS_COM_IVS_NODE_TYPE_RETROGRADE = 12;
  /**
   * The codes are not listed in numeric order: ABSENT is 19 and HUMANOID is 18.
   */
  public static final int ANTS_COM_IVS_NODE_TYPE_ABSENT = 19;
  public static final int ANTS_COM_IVS_NODE_TYPE_HUMANOID = 18; //人体分析
    public static final int ANTS_COM_IVS_NODE_TYPE_MAX = 999;

  /**
   * Every node header and every extension block must start with this value, or parsing stops for
   * the frame or returns an empty list.
   */
  public static final int ANTS_COM_SMART_MAGIC = 0x13149528;

  // 不同场景定义
  public static final int ECNT_COM_ADD_ONLY = 0;
  /**
   * These scene values are consecutive small ints that start from ECNT_COM_ADD_ONLY = 0.
   */
  public static final int ECNT_COM_ADD_SUB = 1;
  public static final int ECNT_COM_ADD_BOTH = 2;

  public static final int NVR_WIDTH = 704;
  public static final int NVR_HEIGHT = 576;

  // -----------------------NVR/IPC-------------------------
  public static final String Key_Uid = "Uid";
  public static final String Key_Alarm_Audio = "AlarmAudio";
  public static final String Key_Light_Support = "lightsupport";
  public static final String Key_DetectRegion = "DetectRegion";
  public static final String Key_CounterWire = "CounterWire";
  public static final String Key_Retrograde = "Retrograde";
  public static final String Key_Persons = "persons";
  public static final String Key_DetectAbsent = "DetectAbsent";
  public static final String Key_Link = "link";
  public static final String Key_Link_Sound = "link_sound";
  public static final String Key_Light = "light";
  public static final String Key_Time_CounterWire = "Time_CounterWire";
  public static final String Key_AB = "ab";
  public static final String Key_Point = "point";
  public static final String Key_Target = "target";
  public static final String Key_CH = "channel";
  // NVR/IPC获取请求处理码
  public static final int From_DetectRegion = 1;
  /**
   * These codes are not in declaration order: DetectAbsent is 4 and Persons is 5.
   */
  public static final int From_CounterWire = 2;
  public static final int From_Retrograde = 3;
  public static final int From_Persons = 5;
  public static final int From_DetectAbsent = 4;

  public static final int Requst_Link_Sound = 1111;

  public static final int Requst_Smart_Persons = 1114;
  public static final int Requst_Time_DetectPerson = 1115;

  public static final int Requst_Smart_Ability = 1;
  public static final int Requst_Smart_CounterWire = 2;
  public static final int Requst_Smart_DetectRegion = 3;
  public static final int Requst_Smart_Retrograde = 4;
  public static final int Requst_Smart_DetectAbsent = 5;

  public static final int Requst_Time_CounterWire = 6;
  public static final int Requst_Time_DetectRegion = 7;
  public static final int Requst_Time_Retrograde = 8;
  public static final int Requst_Time_DetectAbsent = 9;

  // NVR/IPC获取请求处理码
  public static final int Requst_NVR_Ability = 51;
  /**
   * Get codes for each feature pair with set codes further down: CounterWire 52/56, DetectRegion
   * 53/57, Retrograde 54/58, DetectAbsent 55/59, Person 60/61.
   */
  public static final int Requst_NVR_DetectRegion = 53;
  public static final int Requst_NVR_CounterWire = 52;
  public static final int Requst_NVR_Retrograde = 54;
  public static final int Requst_NVR_Person = 60;
  public static final int Requst_NVR_DetectAbsent = 55;

  // NVR/IPC设置请求处理码
  public static final int Requst_Set_NVR_DetectRegion = 57;
  /**
   * Each set code is its get code plus 4, except Person, whose set code is 61 after a get code of
   * 60.
   */
  public static final int Requst_Set_NVR_CounterWire = 56;
  public static final int Requst_Set_NVR_Retrograde = 58;
  public static final int Requst_Set_NVR_Person = 61;
  public static final int Requst_Set_NVR_DetectAbsent = 59;

  // 联动
  public static final int Requst_Link = 10;
  /**
   * Light and person request codes sit in a separate 1111–1115 range, away from the small request
   * codes.
   */
  public static final int Requst_Link_Light = 1112;
  public static final int Requst_Link_Light2 = 1113;
  public static final int Requst_Set_Link = 13;
  public static final int Requst_Set_Time = 12;

  // 声音
  public static final int Requst_Set_AlarmAudio = 18;

  // 查询
  public static final String Smart_Ability = "/SmartServer/Ability";
  /**
   * Query paths use the /SmartServer/Attribute prefix. The Time_ paths below use /alarm/triggercfg
   * and the Link_ paths use /alarm/LinkageCfg.
   */
  public static final String Smart_Retrograde = "/SmartServer/Attribute/Retrograde";
  public static final String Smart_Persons = "/SmartServer/Attribute/Persons";
  public static final String Smart_DetectAbsent = "/SmartServer/Attribute/DetectAbsent";
  // 设置 -获取
  // 逆行
  public static final int Requst_Set_Retrograde = 16;
  public static final String Smart_CounterWire = "/SmartServer/Attribute/CounterWire";
  // 区域
  public static final int Version_DetectRegion = 2;
  public static final String Smart_DetectRegion = "/SmartServer/Attribute/DetectRegion";
  /**
   * Each feature has a trigger-time path and a linkage path that share the same final segment. For
   * example, DetectRegion appears under both /alarm/triggercfg and /alarm/LinkageCfg.
   */
  public static final String Time_DetectRegion = "/alarm/triggercfg/DetectRegion";
  public static final String Link_DetectRegion = "/alarm/LinkageCfg/DetectRegion";
  public static final int Requst_Set_DetectRegion = 15;
  // 计数和绊线
  public static final int Version_CounterWire = 1;
  public static final String Time_CounterWire = "/alarm/triggercfg/counterwire";
  public static final String Link_CounterWire = "/alarm/LinkageCfg/counterwire";
  public static final int Requst_Set_CounterWire = 14;
  // 逆行
  public static final int Version_Retrograde = 1;
  public static final String Time_Retrograde = "/alarm/triggercfg/Retrograde";
  public static final String Link_Retrograde = "/alarm/LinkageCfg/Retrograde";
  // 人形检测
  public static final String Time_Persons = "/alarm/triggercfg/DetectPerson";
  public static final String Link_Person = "/alarm/LinkageCfg/DetectPerson";
  // 物件滞留
  public static final int Version_DetectAbsent = 1;
  public static final String Time_DetectAbsent = "/alarm/triggercfg/DetectAbsent";
  public static final String Link_DetectAbsent = "/alarm/LinkageCfg/DetectAbsent";
  public static final int Requst_Set_DetectAbsent = 17;
  // 声音
  public static final String Link_Sound = "/alarm/SoundAlarmCfg";
  /**
   * This string is the same as Smart_NVR_Sound, so IPC and NVR audio alarm requests use one page
   * name.
   */
  public static final String Smart_IPC_AlarmAudio = "frmAudioAlarmCfg";
  // ----------------------------------------------------
  // 联动常规表中NVR_Light = "frmImageCapability";
  public static final String NVR_Light = "frmImageCapability";
  /**
   * This path pairs with NVR_Light, just as Link_Light2 pairs with NVR_Light2.
   */
  public static final String Link_Light = "/boardsys/image/Ability";
  /**
   * This is the second page name for light linkage, used alongside the
   * /boardsys/image/Attribute/all path.
   */
  public static final String NVR_Light2 = "frmVideoParaEx";
  public static final String Link_Light2 = "/boardsys/image/Attribute/all";
  // ------------------------------------------------
  public static final String Smart_NVR_Link = "frmDetectLinkPara";
  // ------------------------------------------------
  public static final String Smart_NVR_Ability = "frmLeftMenu";
  // 绊线
  public static final String Smart_NVR_CounterWire = "frmTargetCountPara";
  // 逆行
  public static final String Smart_NVR_Retrograde = "frmRetrogradeDectPara";
  // 拟合
  public static final String Smart_NVR_Person = "frmVideoPersonPara";
  // 物件滞留
  public static final String Smart_NVR_DetectAbsent = "frmAbsentDectPara";
  // 区域
  public static final String Smart_NVR_DetectRegion = "frmRegionDectPara";
  /**
   * Smart linkage time uses its own page name here, separate from Smart_NVR_Link.
   */
  public static final String Smart_NVR_Time = "frmSmartLinkPara";
  // NVR和IPC通用提示音
  public static final String Smart_NVR_Sound = "frmAudioAlarmCfg";
}
