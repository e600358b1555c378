// Stand-in for the unserved Genie SDK's collection helper (tg.utils).
package com.alibaba.ailabs.tg.utils;

import java.util.Collection;

public class CollectionUtils {

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
