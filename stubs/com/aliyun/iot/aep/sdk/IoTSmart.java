// Stand-in for the unserved IoT app SDK entry: the list of countries the platform serves and the
// country (hence region) chosen. The list is a small fixed one; each country maps to a short
// region id (0 China, 1 Singapore, 3 US, 4 Germany). Before a country is chosen the region is
// China ("0"). Callbacks run on the main thread.
package com.aliyun.iot.aep.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IoTSmart {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile Country country;

    public static class Country {
        public String areaName;
        public String code;
        public String domainAbbreviation;
        public String isoCode;
        public String pinyin;

        public Country() {
        }

        Country(String areaName, String code, String domainAbbreviation, String isoCode, String pinyin) {
            this.areaName = areaName;
            this.code = code;
            this.domainAbbreviation = domainAbbreviation;
            this.isoCode = isoCode;
            this.pinyin = pinyin;
        }

        @Override
        public String toString() {
            return "Country{" + areaName + ", +" + code + ", " + domainAbbreviation + "}";
        }
    }

    public interface ICountryListGetCallBack {
        void onSucess(List<Country> countryList);

        void onFail(String domain, int errorCode, String errorMsg);
    }

    public interface ICountrySetCallBack {
        void onCountrySet(boolean isSuccess);
    }

    private static List<Country> countries() {
        List<Country> list = new ArrayList<>();
        list.add(new Country("China", "86", "CN", "CHN", "ZhongGuo"));
        list.add(new Country("Hong Kong", "852", "HK", "HKG", "ZhongGuoXiangGang"));
        list.add(new Country("Singapore", "65", "SG", "SGP", "XinJiaPo"));
        list.add(new Country("Japan", "81", "JP", "JPN", "RiBen"));
        list.add(new Country("Korea", "82", "KR", "KOR", "HanGuo"));
        list.add(new Country("Australia", "61", "AU", "AUS", "AoDaLiYa"));
        list.add(new Country("India", "91", "IN", "IND", "YinDu"));
        list.add(new Country("United States", "1", "USA", "USA", "MeiGuo"));
        list.add(new Country("Canada", "1", "CA", "CAN", "JiaNaDa"));
        list.add(new Country("Germany", "49", "DE", "DEU", "DeGuo"));
        list.add(new Country("France", "33", "FR", "FRA", "FaGuo"));
        list.add(new Country("United Kingdom", "44", "GB", "GBR", "YingGuo"));
        list.add(new Country("Italy", "39", "IT", "ITA", "YiDaLi"));
        list.add(new Country("Spain", "34", "ES", "ESP", "XiBanYa"));
        return list;
    }

    public static void getCountryList(final ICountryListGetCallBack callBack) {
        if (callBack == null) {
            return;
        }
        final List<Country> list = Collections.unmodifiableList(countries());
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSucess(list);
            }
        });
    }

    public static void setCountry(final Country newCountry, final ICountrySetCallBack callBack) {
        final boolean ok = newCountry != null && newCountry.domainAbbreviation != null;
        if (ok) {
            country = newCountry;
        }
        if (callBack != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onCountrySet(ok);
                }
            });
        }
    }

    public static Country getCountry() {
        return country;
    }

    public static String getShortRegionId() {
        Country c = country;
        if (c == null || c.domainAbbreviation == null) {
            return "0";
        }
        switch (c.domainAbbreviation) {
            case "CN":
                return "0";
            case "USA":
            case "US":
            case "CA":
                return "3";
            case "DE":
            case "FR":
            case "GB":
            case "IT":
            case "ES":
                return "4";
            default:
                return "1";
        }
    }
}
