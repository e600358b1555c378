/*
 * Declares one test deciding whether a JSON response counts as success.
 */
package com.galrafen.yun.request.location;

import com.google.gson.JsonElement;

public interface HttpResultFailed {
    boolean checkResult(JsonElement element);
}
