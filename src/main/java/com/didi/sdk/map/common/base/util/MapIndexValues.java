/*
 * Fixed lookup from integer codes to integer values. Codes 1 to 10, 15 and 16 each map to a
 * constant between 60 and 100, and any other code yields 0. Two further accessors expose a default
 * of 30 and a maximum of 120, which indexValue itself never returns.
 */
package com.didi.sdk.map.common.base.util;

public class MapIndexValues {
    public static final int indexOne = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int indexTwo = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int indexThree = 3;

    public static final int indexFour = 4;
    public static final int indexFive = 5;

    @SuppressWarnings("WeakerAccess")
    public static final int indexSix = 6;

    public static final int indexSeven = 7;
    public static final int indexEight = 8;
    public static final int indexNine = 9;
    public static final int indexTen = 10;

    @SuppressWarnings("WeakerAccess")
    public static final int indexFifteen = 15;

    @SuppressWarnings("WeakerAccess")
    public static final int indexSixteenCode = 16;

    /**
     * Codes 4 and 5 share the value 95; these private values are read only inside indexValue.
     */
    private static final int indexOneValue = 85;
    private static final int indexTwoValue = 90;
    private static final int indexThreeValue = 100;
    private static final int indexFourValue = 95;
    private static final int indexFiveValue = 95;
    private static final int indexSixValue = 75;
    private static final int indexSevenValue = 70;
    private static final int indexEightValue = 65;
    private static final int indexNineValue = 73;
    private static final int indexTenValue = 74;
    private static final int indexFifteenValue = 60;
    private static final int indexSixteenValue = 68;
    /**
     * indexValue does not fall back to this default for unknown codes; callers that want 30 must
     * call indexDefaultValue.
     */
    private static final int indexDefaultValue = 30;
    private static final int indexMaxValue = 120;

    public static int indexMaxValue() {
        return indexMaxValue;
    }

    public static int indexDefaultValue() {
        return indexDefaultValue;
    }

    /**
     * Example: indexValue(15) gives 60 and indexValue(16) gives 68, while indexValue(11) matches
     * no case and leaves the initial 0 unchanged.
     */
    public static int indexValue(int code) {
        int indexValue = 0;
        // Cases compare against the public code constants, so changing a constant's number changes
        // which input selects its value.
        switch (code) {
            case indexOne:
                indexValue = indexOneValue;
                break;
            case indexTwo:
                indexValue = indexTwoValue;
                break;
            case indexThree:
                indexValue = indexThreeValue;
                break;
            case indexFour:
                indexValue = indexFourValue;
                break;
            case indexFive:
                indexValue = indexFiveValue;
                break;
            case indexSix:
                indexValue = indexSixValue;
                break;
            case indexSeven:
                indexValue = indexSevenValue;
                break;
            case indexEight:
                indexValue = indexEightValue;
                break;
            case indexNine:
                indexValue = indexNineValue;
                break;
            case indexTen:
                indexValue = indexTenValue;
                break;
            case indexFifteen:
                indexValue = indexFifteenValue;
                break;
            case indexSixteenCode:
                indexValue = indexSixteenValue;
                break;
            default:
                break;
        }
        return indexValue;
    }
}
