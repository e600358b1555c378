/*
 * Creates a fresh DownResultBean whenever DownResultPool has no stored bean left to reuse.
 */
package com.galrafen.yun.downfile.pool;

import com.galrafen.yun.downfile.DownResultBean;

/**
 * Builds the result beans that DownResultPool hands out once its stack is empty.
 */
public class DownResultFactory {
    public DownResultBean createPoolObject() {
        return new DownResultBean();
    }
}
