/*
 * Builds the request objects for reading and writing camera and recorder OSD. Each public method
 * fills an inner data bean, serializes it with Gson into a string payload, and wraps that payload
 * in an outer envelope bean whose PayloadLen is the string's length. creatDataBean and creatV2Bean
 * share this path for TransControlV2Bean, and the child-device query repeats it with the NVR bean
 * types and another TransUrl. Nothing is sent here; the returned bean is the whole result.
 */
package com.galrafen.yun.util;

import com.galrafen.yun.bean.TransControlV2Bean;
import com.galrafen.yun.bean.TransControlV2DataBean;
import com.galrafen.yun.bean.TransControlV2NVRBean;
import com.galrafen.yun.bean.TransControlV2NVRDataBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 组装 OSD 与 NVR 通道的 TransControlv2 请求。
 * <p>
 * The outer bean is the V2 envelope (TransType 1, PayloadType 0, Opt 1 to read and 0 to write);
 * the inner payload is the device command {Type, Dev, Ch, Data}. Lattice OSD of a camera goes
 * through "frmSingleLineOSD" (Type 10 reads, Type 11 writes Data.OSDLattice); the OSD of a
 * recorder channel uses the same URL with Type 0/1 and Data.OSD; channel devices behind a
 * recorder are reached through "frmTranIPCCmd" with the inner Command.
 */
public class OSDUtil {
    private static final String URL_SINGLE_LINE_OSD = "frmSingleLineOSD";
    private static final String URL_TRAN_IPC_CMD = "frmTranIPCCmd";
    private static final String COMMAND_DEVICE_PARA = "frmDevicePara";

    private static final int OPT_SET = 0;
    private static final int OPT_GET = 1;

    /**
     * 读取点阵 OSD
     *
     * @param type 读取命令类型（点阵 OSD 为 10）
     */
    public static TransControlV2Bean creatTransControlV2HasLatticeBean(int type) {
        // Dev and Ch are fixed at 1, so a read always targets the first lens, unlike the write
        // overload that takes dev.
        TransControlV2DataBean dataBean = creatDataBean(type, 1, 1);
        // An empty JsonObject still serializes as "Data":{}, so the payload carries the field even
        // with no values.
        dataBean.setData(new JsonObject());
        return creatV2Bean(OPT_GET, dataBean);
    }

    /**
     * 设置点阵 OSD（单镜头设备）
     */
    public static TransControlV2Bean creatTransControlV2HasLatticeBean(JsonObject latticeOsd) {
        // Delegates with dev 1, the single-lens default.
        return creatTransControlV2HasLatticeBean(latticeOsd, 1);
    }

    /**
     * 设置点阵 OSD
     *
     * @param dev 镜头：枪球设备的球机为 1，枪机为 2
     */
    public static TransControlV2Bean creatTransControlV2HasLatticeBean(JsonObject latticeOsd, int dev) {
        // The channel stays 1 for every lens; only dev tells the lenses apart.
        TransControlV2DataBean dataBean = creatDataBean(11, dev, 1);
        JsonObject data = new JsonObject();
        // The caller's object is nested under "OSDLattice" unchanged, so it must already use the
        // device's field names.
        data.add("OSDLattice", latticeOsd);
        dataBean.setData(data);
        return creatV2Bean(OPT_SET, dataBean);
    }

    /**
     * 读取 NVR 通道 OSD
     *
     * @param dev     设备号（本机为 1）
     * @param channel 通道号
     */
    public static TransControlV2Bean creatTransControlV2BeanNVR(int dev, int channel) {
        TransControlV2DataBean dataBean = creatDataBean(0, dev, channel);
        dataBean.setData(new JsonObject());
        return creatV2Bean(OPT_GET, dataBean);
    }

    /**
     * 设置 NVR 通道 OSD
     */
    public static TransControlV2Bean creatTransControlV2BeanNVR(JsonObject nvrOsd, int channel) {
        // Dev is fixed to 1 here, although the read overload takes dev, so writes always address
        // device 1.
        TransControlV2DataBean dataBean = creatDataBean(1, 1, channel);
        JsonObject data = new JsonObject();
        data.add("OSD", nvrOsd);
        dataBean.setData(data);
        return creatV2Bean(OPT_SET, dataBean);
    }

    /**
     * 读取 NVR 某通道所接设备的信息（序列号、版本、报警口数量）；回复中按请求的 Ch 区分通道
     */
    public static TransControlV2NVRBean creatTransControlV2NVRBeanGetChildDeviceInfo(int channel) {
        TransControlV2NVRDataBean dataBean = new TransControlV2NVRDataBean();
        dataBean.setType(0);
        dataBean.setCh(channel);
        dataBean.setCommand(COMMAND_DEVICE_PARA);
        dataBean.setData(new JsonObject());
        // The payload is serialized before the envelope is filled, because PayloadLen is derived
        // from it.
        String payload = new Gson().toJson(dataBean);

        TransControlV2NVRBean bean = new TransControlV2NVRBean();
        bean.setTransType(1);//V2版本固定1
        bean.setOpt(OPT_GET);
        bean.setPayloadType(0);//V2版本固定0
        // String.length counts UTF-16 chars, not bytes; the two match only while the JSON stays
        // ASCII.
        bean.setPayloadLen(payload.length());
        bean.setPayload(payload);
        bean.setTransUrl(URL_TRAN_IPC_CMD);
        return bean;
    }

    private static TransControlV2DataBean creatDataBean(int type, int dev, int channel) {
        TransControlV2DataBean dataBean = new TransControlV2DataBean();
        dataBean.setType(type);
        dataBean.setDev(dev);
        dataBean.setCh(channel);
        return dataBean;
    }

    private static TransControlV2Bean creatV2Bean(int opt, TransControlV2DataBean dataBean) {
        // Gson turns the bean's fields into the JSON keys, so renaming fields in the data bean
        // changes the payload.
        String payload = new Gson().toJson(dataBean);
        TransControlV2Bean v2Bean = new TransControlV2Bean();
        v2Bean.setTransType(1);//V2版本固定1
        v2Bean.setOpt(opt);
        v2Bean.setPayloadType(0);//V2版本固定0
        v2Bean.setPayloadLen(payload.length());
        v2Bean.setPayload(payload);
        // Every TransControlV2Bean from this class uses frmSingleLineOSD, the NVR channel OSD
        // included, so only Type and Opt tell the commands apart.
        v2Bean.setTransUrl(URL_SINGLE_LINE_OSD);
        return v2Bean;
    }
}
