// Stand-in for the foundation RPC framework (outside SDK): base of response body deserializers.
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public abstract class Deserializer<T> {
    public abstract T deserialize(InputStream in, Type type) throws IOException;
}
