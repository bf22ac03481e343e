// Stand-in for the foundation RPC framework (outside SDK): Gson JSON response body deserializer.
package com.didichuxing.foundation.gson;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonDeserializer extends com.didichuxing.foundation.io.Deserializer<Object> {
    @Override
    public Object deserialize(InputStream in, Type type) throws IOException {
        try {
            return new GsonAdapter().getGson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        } catch (JsonParseException e) {
            throw new IOException("bad reply body", e);
        }
    }
}
