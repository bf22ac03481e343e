/*
 * Serializes an object into a request body made only of its top-level JSON values. Gson builds a
 * tree, then each field's JSON text is appended in tree order with the keys dropped.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.gson.GsonAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

public class JsonBodySerializer
        extends com.didichuxing.foundation.io.Serializer<Object> {

    // 按顺序拼接对象各顶层字段的 JSON 值（不含键名）
    @Override
    public InputStream serialize(Object input) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        JsonObject jsonObject = new GsonAdapter().getGson().toJsonTree(input).getAsJsonObject();
        Iterator<Map.Entry<String, JsonElement>> iterator = jsonObject.entrySet().iterator();
        while(iterator.hasNext()){
            // Values are joined with no separator: fields a=1 and b="x" give the body 1"x", and a
            // nested object field adds its whole JSON text.
            stringBuilder.append(iterator.next().getValue().toString());
        }
        String json = stringBuilder.toString();
        return new ByteArrayInputStream(json.getBytes());
    }
}
