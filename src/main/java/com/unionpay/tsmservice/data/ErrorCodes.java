/*
 * Holds error codes as public string constants and converts raw codes into one unified code space.
 * toUnifiedCode handles service codes: it maps the known ones to five-digit strings starting with
 * "000" and puts a "1" in front of any other code. toSdkCode does the same for SDK codes, using a
 * "2" prefix. Both methods return a fixed code for null or empty input and an empty string for
 * their all-zero code. The methods read none of the constants, so a constant can be changed
 * without changing the mapping.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ErrorCodes
{
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_0040 = "0040";
    public static final String CODE_10053 = "10053";
    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";
    public static final String CODE_0044 = "0044";
    public static final String CODE_0045 = "0045";
    public static final String CODE_0046 = "0046";
    public static final String CODE_0047 = "0047";
    public static final String CODE_0048 = "0048";
    public static final String CODE_0049 = "0049";
    public static final String CODE_0050 = "0050";
    public static final String CODE_0051 = "0051";
    public static final String CODE_0052 = "0052";
    public static final String CODE_0053 = "0053";
    public static final String CODE_0054 = "0054";
    public static final String CODE_0055 = "0055";
    public static final String CODE_0056 = "0056";
    public static final String CODE_1003 = "1003";
    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";

    /**
     * Short codes "0" to "4" have no branch in toUnifiedCode, so passing "1" there returns "11".
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";

    /**
     * Of these four-digit constants, toUnifiedCode gives its own result for only two: "0000" (the
     * empty string) and CODE_0045 ("00046").
     */
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";

    public static final String CODE_10012 = "10012";
    public static final String CODE_10007 = "10007";
    public static final String CODE_10037 = "10037";
    public static final String CODE_10021 = "10021";
    public static final String CODE_10016 = "10016";
    public static final String CODE_10044 = "10044";
    public static final String CODE_10025 = "10025";
    /**
     * CODE_10004_2 holds the same string as CODE_10004, so comparing either one with equals gives
     * the same result. The same holds for the other names ending in _2.
     */
    public static final String CODE_10004_2 = "10004";
    public static final String CODE_10008 = "10008";
    public static final String CODE_10035 = "10035";
    public static final String CODE_10039 = "10039";
    public static final String CODE_10049 = "10049";
    public static final String CODE_10040 = "10040";

    public static final String CODE_10019 = "10019";
    public static final String CODE_10018 = "10018";

    public static final String CODE_10002_2 = "10002";

    public static final String CODE_10052 = "10052";
    public static final String CODE_10022 = "10022";
    public static final String CODE_10028 = "10028";
    public static final String CODE_10047 = "10047";
    public static final String CODE_10050 = "10050";

    public static final String CODE_10042 = "10042";

    public static final String CODE_10032 = "10032";
    public static final String CODE_10033 = "10033";
    public static final String CODE_10038 = "10038";

    public static final String CODE_10000_2 = "10000";

    public static final String CODE_10020 = "10020";
    public static final String CODE_10036 = "10036";
    public static final String CODE_10011 = "10011";
    public static final String CODE_10029 = "10029";
    public static final String CODE_10009 = "10009";
    public static final String CODE_10034 = "10034";
    public static final String CODE_10041 = "10041";
    public static final String CODE_10013 = "10013";
    public static final String CODE_10043 = "10043";
    public static final String CODE_10027 = "10027";
    public static final String CODE_10015 = "10015";
    public static final String CODE_10014 = "10014";
    public static final String CODE_10010 = "10010";

    public static final String CODE_10003_2 = "10003";
    public static final String CODE_10023 = "10023";
    public static final String CODE_10006 = "10006";
    public static final String CODE_10031 = "10031";

    public static final String CODE_10048 = "10048";
    public static final String CODE_10024 = "10024";

    public static final String CODE_10005 = "10005";
    public static final String CODE_10026 = "10026";

    public static final String CODE_10001_2 = "10001";
    public static final String CODE_10017 = "10017";
    public static final String CODE_10030 = "10030";

    public ErrorCodes()
    {
    }

    // Maps a service error code to the unified code; unknown codes get a "1" prefix.
    public static String toUnifiedCode(String s)
    {
        // TextUtils.isEmpty is true for null as well as "", so both return "00000" before any
        // equals check or prefixing takes place.
        if(TextUtils.isEmpty(s))
            return "00000";
        // Matching uses exact, case-sensitive equals. "0000" becomes "", and "10001", "10004",
        // "10010" and "10016" all become "00001", so the result cannot tell those four apart.
        // "10046" and "10051" have branches even though no constant is declared for them.
        if("0000".equals(s))
            s = "";
        else
        if("10001".equals(s))
            s = "00001";
        else
        if("10017".equals(s))
            s = "00004";
        else
        if("10019".equals(s))
            s = "00005";
        else
        if("10022".equals(s))
            s = "00006";
        else
        if("10023".equals(s))
            s = "00007";
        else
        if("10018".equals(s))
            s = "00008";
        else
        if("10024".equals(s))
            s = "00009";
        else
        if("10021".equals(s))
            s = "00010";
        else
        if("10020".equals(s))
            s = "00011";
        else
        if("10028".equals(s))
            s = "00012";
        else
        if("10004".equals(s))
            s = "00001";
        else
        if("10010".equals(s))
            s = "00001";
        else
        if("10016".equals(s))
            s = "00001";
        else
        if("10027".equals(s))
            s = "00033";
        else
        if("10029".equals(s))
            s = "00023";
        else
        if("10030".equals(s))
            s = "00024";
        else
        if("10031".equals(s))
            s = "00035";
        else
        if("10032".equals(s))
            s = "00025";
        else
        if("10033".equals(s))
            s = "00034";
        else
        if("10034".equals(s))
            s = "00029";
        else
        if("10035".equals(s))
            s = "00030";
        else
        if("10036".equals(s))
            s = "00032";
        else
        if("10037".equals(s))
            s = "00026";
        else
        if("10038".equals(s))
            s = "00027";
        else
        if("10039".equals(s))
            s = "00028";
        else
        if("10040".equals(s))
            s = "00036";
        else
        if("10042".equals(s))
            s = "00054";
        else
        if("0045".equals(s))
            s = "00046";
        else
        if("10052".equals(s))
            s = "00053";
        else
        if("10048".equals(s))
            s = "00048";
        else
        if("10046".equals(s))
            s = "00049";
        else
        if("10047".equals(s))
            s = "00047";
        else
        if("10049".equals(s))
            s = "00051";
        else
        if("10050".equals(s))
            s = "00052";
        else
        if("10051".equals(s))
            s = "00050";
        else
            s = (new StringBuilder("1")).append(s).toString();
        // Known codes reach here already mapped, for example "10017" gives "00004". Any other code
        // gets the "1" prefix, for example "10053" gives "110053" and "0012" gives "10012".
        return s;
    }

    // Maps a third-party SDK error code to the unified code; unknown codes get a "2" prefix.
    public static String toSdkCode(String s)
    {
        // Null or empty input returns "20000" without going through the chain below.
        if(TextUtils.isEmpty(s))
            return "20000";
        // Uses equalsIgnoreCase, so "third_party_sdk_0002" also gives "20044". "000000" becomes
        // the empty string.
        if("000000".equalsIgnoreCase(s))
            s = "";
        else
        if("THIRD_PARTY_SDK_0001".equalsIgnoreCase(s))
            s = "20001";
        else
        if("THIRD_PARTY_SDK_0002".equalsIgnoreCase(s))
            s = "20044";
        else
        if("THIRD_PARTY_SDK_0003".equalsIgnoreCase(s))
            s = "20045";
        else
            s = (new StringBuilder("2")).append(s).toString();
        // A code with no branch gets the "2" prefix, for example "THIRD_PARTY_SDK_0004" gives
        // "2THIRD_PARTY_SDK_0004". The four-zero input "0000" gives "20000", the same result as
        // empty input.
        return s;
    }
}
