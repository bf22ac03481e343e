// Stand-in for the foundation RPC framework (outside SDK): Gson JSON request body serializer.
package com.didichuxing.foundation.gson;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class GsonSerializer extends com.didichuxing.foundation.io.Serializer<Object> {
    @Override
    public InputStream serialize(Object input) {
        return new ByteArrayInputStream(new GsonAdapter().getGson().toJson(input).getBytes(StandardCharsets.UTF_8));
    }
}
