/*
 * Turns a smart-detection BaseType into the labels, texts and show/hide flags of a region-setup
 * screen, reading strings from the application's resources. The methods are static, keep no state
 * and can be called in any order. Each one wraps its work in a catch-all and falls back on
 * failure: the String methods return an empty string, showRegional and showAreaType return true,
 * and showDirection and showTestLine return false.
 */
package com.galrafen.yun.util;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp.BaseType;

public class SmartLinkRegionalSetUtil {
    // 区域名称
    public static String regionalName(BaseType baseType) {
        // Starts empty so that a failed resource lookup makes the method return an empty string.
        String s = "";
        try{
            if (baseType == BaseType.smart_persondetect) {
                s = SeeApplication.getResourcesContext().getString(R.string.smart_string_areatype);
            } else {
                // Person detection gets an area-type label, line-crossing (detectwire) gets a
                // cordon number label, and every other type, including null, gets a detection-area
                // number label.
                if(baseType == BaseType.smart_detectwire){
                    s = SeeApplication.getResourcesContext().getString(R.string.cordon_serial_number);
                }else{
                    s = SeeApplication.getResourcesContext().getString(R.string.detection_area_serial_number);
                }
            }
        }catch (Exception e){}

        return s;
    }
    // 区域名称 展示状态
    public static boolean showRegional(BaseType baseType) {
        try{
            // Motion detect, video hide and person detect hide the region name; every other type,
            // including null, shows it.
            if (baseType == BaseType.smart_motiondetect) {
                return false;
            }
            if (baseType == BaseType.smart_videohide) {
                return false;
            }
            if (baseType == BaseType.smart_persondetect) {
                return false;
            }else{
                return true;
            }
        }catch (Exception e){}
        return true;
    }

    // 区域内容
    public static String regionalContext(BaseType baseType, ObservableField<Integer> count) {
        String s = "";
        try{
            if (baseType == BaseType.smart_persondetect) {
                s = SeeApplication.getResourcesContext().getString(R.string.smart_string_nondetectionzone);
            } else {
                // The content is the count as text, so a count holding 4 gives "4"; a count
                // holding null gives "null", while a null field throws and is caught, giving "".
                s = s+String.valueOf(count.get());
            }
        }catch (Exception e){}
        return s;
    }

    // 区域类型
    public static String areaType(ObservableField<Integer> count) {
        String s = "";
        try{
            // A null value makes intValue throw, which the catch turns into an empty string.
            Integer value = count.get().intValue();
            switch (value) {
                case 4:
                    s = SeeApplication.getResourcesContext().getString(R.string.quadrilateral);
                    break;
                case 5:
                    s = SeeApplication.getResourcesContext().getString(R.string.pentagon);
                    break;
                case 6:
                    s = SeeApplication.getResourcesContext().getString(R.string.hexagon);
                    break;
                // Three and any unlisted count share the triangle label, so 7 or 0 also gives
                // "triangle".
                case 3:
                default:
                    s = SeeApplication.getResourcesContext().getString(R.string.triangle);
            }
        }catch (Exception e){}
        return s;
    }

    // 区域类型 展示状态
    public static boolean showAreaType(BaseType baseType) {
        try{
            if (baseType == BaseType.smart_motiondetect) {
                return false;
            }
            if (baseType == BaseType.smart_videohide) {
                return false;
            }
            if (baseType == BaseType.smart_persondetect) {
                return false;
            }

            // Beyond the three types hidden in showRegional, line crossing also hides the area
            // type, since it uses a line rather than a polygon.
            if (baseType == BaseType.smart_detectwire) {
                return false;
            }
            return true;
        }catch (Exception e){}
        return true;
    }

    // 方向
    public static boolean showDirection(BaseType baseType) {
        try{
            // Only line crossing shows a direction choice; every other type and null return false.
            if (baseType == BaseType.smart_detectwire) {
                return true;
            }
        }catch (Exception e){}
        return false;
    }

    // 测试
    public static boolean showTestLine(BaseType baseType) {
        try{
            // Only retrograde detection shows the test line.
            if (baseType == BaseType.smart_retrograde) {
                return true;
            }
        }catch (Exception e){}
        return false;
    }

    // 注意事项
    public static String precautions(BaseType baseType){
        String s = "";
        try{
            // Motion detect joins two instruction strings with a newline; line crossing has its
            // own text; every other type, including null, gets the retrograde text.
            if (baseType == BaseType.smart_motiondetect) {
                s = SeeApplication.getResourcesContext().getString(R.string.select_square_area_with_your_finger_and_slide_and_drag);
                s = s+"\n";
                s = s+SeeApplication.getResourcesContext().getString(R.string.arbitrarily_select_red_solid_point_drag_position);
            } else {
                if (baseType == BaseType.smart_videohide) {
                    s = SeeApplication.getResourcesContext().getString(R.string.smart_retrograde_precautions);
                } else {
                    if (baseType == BaseType.smart_persondetect) {
                        s = SeeApplication.getResourcesContext().getString(R.string.smart_retrograde_precautions);
                    } else {
                        if (baseType == BaseType.smart_detectwire) {
                            s = SeeApplication.getResourcesContext().getString(R.string.smart_detectwire_precautions);
                        } else {
                            if (baseType == BaseType.smart_retrograde) {
                                s = SeeApplication.getResourcesContext().getString(R.string.smart_retrograde_precautions);
                            } else {
                                s = SeeApplication.getResourcesContext().getString(R.string.smart_retrograde_precautions);
                            }
                        }
                    }
                }
            }
        }catch (Exception e){}
        return s;
    }
}
