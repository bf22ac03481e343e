// Stand-in for the navigation SDK's presenter type (com.didi.nav.sdk.hundredeightyfourqbufx.hundredeightyfourkczzduych_2).
package com.didi.nav.sdk.hundredeightyfourqbufx;

public interface hundredeightyfourkczzduych_2 {
}
