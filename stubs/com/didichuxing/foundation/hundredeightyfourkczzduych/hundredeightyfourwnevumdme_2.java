// Stand-in for the foundation RPC framework (outside SDK): base of request body serializers.
package com.didichuxing.foundation.hundredeightyfourkczzduych;

import java.io.IOException;
import java.io.InputStream;

public abstract class hundredeightyfourwnevumdme_2<T> {
    public abstract InputStream serialize(T t) throws IOException;
}
