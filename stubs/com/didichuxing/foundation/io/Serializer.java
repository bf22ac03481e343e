// Stand-in for the foundation RPC framework (outside SDK): base of request body serializers.
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

public abstract class Serializer<T> {
    public abstract InputStream serialize(T t) throws IOException;
}
