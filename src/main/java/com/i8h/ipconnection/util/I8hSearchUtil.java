/*
 * Turns a device search result into display strings (serial number, local IP, user name, masked
 * password), each falling back to an empty string when the result is null.
 */
package com.i8h.ipconnection.util;

import android.text.TextUtils;

import com.i8h.ipconnection.bean.IPConnnectionSearchBean;

public class I8hSearchUtil {

    public static String getSn(IPConnnectionSearchBean info){
        if(info!=null){
            return info.getSerialNo();
        }
        return "";
    }

    public static String getIp(IPConnnectionSearchBean info){
        // A null net-info list or any other exception is swallowed, giving an empty string.
        try {
            if(info!=null){
                String ip =info.getNetInfos().get(0).getLocalIP();
                // Falls back to the second interface only when the first has no IP.
                if(TextUtils.isEmpty(ip)&&info.getNetInfos().size()>1){
                    ip =info.getNetInfos().get(1).getLocalIP();
                }
                return ip;
            }
        }catch (Exception e){

        }
        return "";
    }

    public static String getUserName(IPConnnectionSearchBean info){
        if(info!=null&&!TextUtils.isEmpty(info.getUsername())){
            return info.getUsername();
        }
        return "";
    }

    public static String getPassword(IPConnnectionSearchBean info){
        String password = "";
        if(info!=null&& !TextUtils.isEmpty(info.getPassword())){
            // One asterisk per character, so "abc" becomes "***".
            for(int i=0;i<info.getPassword().length();i++){
                password+="*";
            }
        }
        return password;
    }

}
