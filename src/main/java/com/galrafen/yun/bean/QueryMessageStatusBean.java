package com.galrafen.yun.bean;

public class QueryMessageStatusBean {
}
