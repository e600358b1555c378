package com.galrafen.yun.bean;

public class LightCfgLinkConfigPersonBean {
}
