/*
 * Holds the string keys, status strings, numeric codes and layout defaults that the program
 * shares, as named constants, so that every place that reads or writes a keyed value spells the
 * name the same way. The class has no state or behavior. The private constructor blocks instances,
 * and every field is static and final. Each String and int field here has a constant initializer,
 * so the compiler inlines it into the classes that use it. After a value changes, a caller sees
 * the new value only once that caller is recompiled. UTF_8 at the end is the only field set up at
 * run time, when the class is initialized.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class DataConstants
{
  /**
   * The KEY_ constants from here on are plain strings, and a lookup by any of them is exact and
   * case-sensitive. A value stored under "startX" is not found under "startx" or "StartX".
   * Renaming a string means every producer and consumer of that map or bundle has to change
   * together.
   */
  public static final String KEY_CONFIRM_BTN_HEIGHT = "confirmBtnHeight";
  public static final String KEY_START_X = "startX";
  public static final String KEY_START_Y = "startY";
  public static final String KEY_IS_DEFAULT_POSITION = "isDefaultPosition";
  public static final String KEY_NUM_SIZE = "numSize";
  public static final String KEY_IS_AUDIO = "isAudio";
  public static final String KEY_IS_VIBRATE = "isVibrate";
  public static final String KEY_ENABLE_OK_BTN = "enableOKBtn";
  public static final String KEY_DONE_RIGHT = "doneRight";
  public static final String KEY_SECURE_WIDTH = "secureWidth";
  public static final String KEY_SECURE_HEIGHT = "secureHeight";
  public static final String KEY_TITLE_DRAWABLE_PADDING = "titleDrawablePadding";
  public static final String KEY_TITLE_COLOR = "titleColor";
  public static final String KEY_TITLE_SIZE = "titleSize";
  public static final String KEY_NUMBER_KEY_COLOR = "numberKeyColor";
  public static final String KEY_TITLE_FONT = "titleFont";
  public static final String KEY_ENABLE_LIGHT_STATUS_BAR = "enableLightStatusBar";
  public static final String KEY_ENABLE_DISMISS_ON_OUTSIDE_TOUCH = "enableDismissOnOutsideTouch";
  public static final String KEY_ENABLE_DISMISS_ON_CONFIRM_CLICK = "enableDismissOnConfirmClick";
  public static final String KEY_KEYBOARD_BG_BITMAP = "keyboardBgBitmap";
  public static final String KEY_TITLE_BG_BITMAP = "titleBgBitmap";
  public static final String KEY_TITLE_ICON_BITMAP = "titleIconBitmap";
  public static final String KEY_TITLE_DROP_BITMAP = "titleDropBitmap";
  public static final String KEY_DONE_FORE_BITMAP = "doneForeBitmap";
  public static final String KEY_DONE_BG_BITMAP = "doneBgBitmap";
  public static final String KEY_DEL_FORE_BITMAP = "delForeBitmap";
  public static final String KEY_SESSION_KEY = "sessionKey";
  public static final String KEY_MPAN = "mpan";
  public static final String KEY_CARD_TYPE = "cardType";
  public static final String KEY_OP_STATUS = "opStatus";
  public static final String KEY_QUOTA = "quota";
  public static final String KEY_CALL_CENTER_NUMBER = "callCenterNumber";
  public static final String KEY_EMAIL = "email";
  public static final String KEY_WEBSITE = "website";
  public static final String KEY_APK_ICON = "apkIcon";
  public static final String KEY_APK_NAME = "apkName";
  public static final String KEY_APK_PACKAGE_NAME = "apkPackageName";
  public static final String KEY_APK_DOWNLOAD_URL = "apkDownloadUrl";
  public static final String KEY_APK_SIGN = "apkSign";
  public static final String KEY_CARD_CAPABILITY = "cardCapability";
  public static final String KEY_TOKEN_ID = "tokenId";
  public static final String KEY_TAG = "tag";
  public static final String KEY_VENDOR_PAY_NAME = "vendorPayName";
  public static final String KEY_VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
  public static final String KEY_VENDOR_PAY_STATUS = "vendorPayStatus";
  public static final String KEY_VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
  public static final String KEY_CARD_NUMBER = "cardNumber";
  public static final String KEY_CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
  public static final String KEY_ACCOUNT_STATUS = "accountStatus";
  public static final String KEY_UNSUPPORTED_DESC = "unsupportedDesc";
  public static final String KEY_GUIDE_TYPE = "guideType";
  public static final String KEY_NFC_STATUS = "nfcStatus";
  public static final String KEY_GET_CARD_INFO_CHANNELS = "getCardInfoChannels";
  public static final String KEY_DEL_BG_BITMAP = "delBgBitmap";
  public static final String KEY_NUM_BG_BITMAP = "numBgBitmap";
  public static final String KEY_NUM_FORE_BITMAPS = "numForeBitmaps";
  public static final String KEY_KEYBOARD_BG_COLOR = "keyboardBgColor";
  public static final String KEY_TITLE_BG_COLOR = "titleBgColor";
  public static final String KEY_DONE_BG_COLOR = "doneBgColor";
  public static final String KEY_DEL_BG_COLOR = "delBgColor";
  public static final String KEY_NUM_BG_COLOR = "numBgColor";
  public static final String KEY_KEYBOARD_BG_NINE_PATCH = "keyboardBgNinePatch";
  public static final String KEY_DEL_BG_NINE_PATCH = "delBgNinePatch";
  public static final String KEY_DONE_BG_NINE_PATCH = "doneBgNinePatch";
  public static final String KEY_NUM_BG_NINE_PATCH = "numBgNinePatch";
  public static final String KEY_TITLE_BG_NINE_PATCH = "titleBgNinePatch";
  public static final String KEY_SE_ID = "seId";
  /**
   * These values begin with an underscore, so they join another string rather than stand alone.
   * Appending CARD_LIST_STATUS_SUFFIX to "abc" gives "abc_cardListStatus". Neither suffix is a
   * prefix of the other's full form in a way that matters for equality, but "_cardListStatusNew"
   * does start with "_cardListStatus", so a startsWith or endsWith test on the shorter one needs
   * care.
   */
  public static final String CARD_LIST_STATUS_SUFFIX = "_cardListStatus";
  public static final String CARD_LIST_STATUS_NEW_SUFFIX = "_cardListStatusNew";
  public static final String KEY_ENCRYPT_DATA = "encryptData";
  public static final String KEY_APP_AID = "appAid";
  public static final String KEY_IS_QR_CARD = "isQRCard";
  public static final String KEY_APP_VERSION = "appVersion";
  public static final String KEY_APP_NAME = "appName";
  public static final String KEY_APP_ICON = "appIcon";
  public static final String KEY_LAST_DIGITS = "lastDigits";
  public static final String KEY_MPAN_STATUS = "mpanStatus";
  public static final String KEY_MPAN_ID = "mpanId";
  public static final String KEY_ISSUER_NAME = "issuerName";
  /**
   * Like the suffixes above, this starts with an underscore, so appending it to "abc" gives
   * "abc_keyboard".
   */
  public static final String KEYBOARD_SUFFIX = "_keyboard";
  /**
   * These are two-character strings compared as text, not numbers. "1" or "001" will not equal
   * FLAG_01.
   */
  public static final String FLAG_01 = "01";
  public static final String FLAG_00 = "00";
  public static final String KEY_INTERFACE_ID = "interfaceId";
  public static final String KEY_TRANS_ID = "transId";
  public static final String KEY_TRANS_TYPE = "transType";
  public static final String KEY_TRANS_DATE = "transDate";
  public static final String KEY_AMOUNT = "amount";
  public static final String KEY_ORDER_NO = "orderNo";
  public static final String KEY_MESSAGE_ID = "messageId";
  public static final String KEY_MESSAGE_DATE = "messageDate";
  public static final String KEY_EXPIRATION_DATE = "expirationDate";
  public static final String KEY_MESSAGE_PRIORITY = "messagePriority";
  public static final String KEY_WINDOW_SIZE = "windowSize";
  public static final String KEY_CONTENT = "content";
  public static final String KEY_TOKEN = "token";
  public static final String KEY_QUERY_ID = "queryId";
  public static final String KEY_LABEL = "label";
  public static final String KEY_VALUE = "value";
  public static final String KEY_AVAILABLE = "available";
  /**
   * Unlike most keys, these two use snake_case, and lookups must use exactly "rel_value" and
   * "discount_value".
   */
  public static final String KEY_REL_VALUE = "rel_value";
  public static final String KEY_DISCOUNT_VALUE = "discount_value";
  public static final String KEY_PROMOTION_ID = "promotionId";
  public static final String KEY_PARAMS = "params";
  public static final String KEY_OTP_EXPIRATION_DATE = "otpExpirationDate";
  public static final String KEY_USER_NAME = "userName";
  public static final String KEY_MERCHANT_ID = "merchantId";
  public static final String KEY_LOGIN_STATUS = "loginStatus";
  public static final String KEY_PASSWORD_FOR_PAY_STATUS = "passwordForPayStatus";
  public static final String KEY_PAY_WITH_NFC_STATUS = "payWithNFCStatus";
  public static final String KEY_ORDER_NUMBER = "orderNumber";
  public static final String KEY_MERCHANT_NAME = "merchantName";
  /**
   * This holds the same string as KEY_MERCHANT_ID, so both constants address one and the same
   * entry in any keyed map. Writing through one overwrites a value written through the other.
   */
  public static final String KEY_ORDER_MERCHANT_ID = "merchantId";
  public static final String KEY_ORDER_AMOUNT = "orderAmount";
  public static final String KEY_DISCOUNT_AMOUNT = "discountAmount";
  public static final String KEY_PAY_AMOUNT = "payAmount";
  public static final String KEY_SIGNED_DATA = "signedData";
  public static final String KEY_SIGN_KEY_INDEX = "signKeyIndex";
  public static final String KEY_CURRENCY_CODE = "currencyCode";
  public static final String KEY_MAC = "mac";
  public static final String KEY_MAC_KEY_INDEX = "macKeyIndex";
  public static final String KEY_ICC_DATA = "iccData";
  public static final String KEY_VERIFY_METHOD = "verifyMethod";
  public static final String KEY_SECRET_KEY = "secretKey";
  public static final String KEY_EXTRA_INFO = "extraInfo";
  public static final String KEY_SUPPORT_CARD_ATTR = "supportCardAttr";
  public static final String KEY_ISSUER_ID = "issuerId";
  public static final String KEY_CARD_STATUS = "cardStatus";
  public static final String KEY_DPAN = "dpan";
  public static final String KEY_FPAN = "fpan";
  public static final String KEY_DEVICE_TYPE = "deviceType";
  public static final String KEY_CARD_INFO = "cardInfo";
  public static final String KEY_IS_START_IN_FOREGROUND = "isStartInForeground";
  public static final String KEY_CALLBACK = "callback";
  public static final int KEYBOARD_DEFAULT_TITLE_SIZE = 20;
  /**
   * Despite the KEY_ prefix, these hold short display-style words rather than camelCase key names.
   */
  public static final String KEY_LABEL_OK = "OK";
  public static final String KEY_LABEL_DEL = "Del";
  /**
   * Each int constant in these numbered families (BUTTON_TYPE_, MODE_, ACTION_TYPE_, OPTION_,
   * STATE_) has a value equal to its own suffix. BUTTON_TYPE_2 is 2, for example. The name adds
   * nothing beyond the number.
   */
  public static final int BUTTON_TYPE_0 = 0;
  public static final int BUTTON_TYPE_1 = 1;
  public static final int BUTTON_TYPE_2 = 2;
  public static final int BUTTON_TYPE_3 = 3;
  /**
   * This is the same string as FLAG_01, so an equals test cannot tell a TYPE_01 value from a
   * FLAG_01 value.
   */
  public static final String TYPE_01 = "01";
  public static final int MODE_0 = 0;
  public static final int MODE_1 = 1;
  public static final int MODE_2 = 2;
  /**
   * The leading dot is part of the value, so "module" + JAR_SUFFIX gives "module.jar" with no
   * extra separator needed.
   */
  public static final String JAR_SUFFIX = ".jar";
  public static final String VENDOR_XIAOMI = "Xiaomi";
  /**
   * The three request codes are distinct, consecutive positive ints. REQUEST_CODE_INVALID is -1,
   * the same int as RESULT_FAILED and RESULT_CODE_NEG_1 below.
   */
  public static final int REQUEST_CODE_2000 = 2000;
  public static final int REQUEST_CODE_2001 = 2001;
  public static final int REQUEST_CODE_2002 = 2002;
  public static final int REQUEST_CODE_INVALID = -1;
  public static final String KEY_START_ACTIVITY = "startActivity";
  public static final int START_ACTIVITY_FLAG_ON = 1;
  public static final String KEY_ACTIVITY_PATH = "activityPath";
  public static final String KEY_ACTIVITY_PACKAGE_NAME = "activityPackageName";
  public static final String KEY_START_ACTIVITY_FLAG = "startActivityFlag";
  /**
   * Every version string has the fixed form two digits, dot, two digits, dot, two digits. Because
   * of that, String.compareTo orders them the same way as their numbers. For example,
   * "01.00.19".compareTo("01.00.31") is negative, just as 19 is below 31.
   */
  public static final String VERSION_01_00_02 = "01.00.02";
  public static final String VERSION_01_00_19 = "01.00.19";
  public static final String VERSION_01_00_31 = "01.00.31";
  public static final String VERSION_01_00_38 = "01.00.38";
  public static final String KEY_WALLET_PHONE_NO = "walletPhoneNo";
  public static final String KEY_SIM_NUM = "simNum";
  public static final String KEY_SIM_NO = "simNo";
  public static final String KEY_SIM_NO_2 = "simNo2";
  public static final String KEY_ROOT_FLAG = "rootFlag";
  public static final String KEY_SESSION_ID = "sessionId";
  public static final String KEY_SCENE = "scene";
  public static final String KEY_USER_REAL_NAME = "userRealName";
  public static final String KEY_USER_ID_CARD = "userIDCard";
  public static final String KEY_ACTION_TYPE = "actionType";
  public static final int ACTION_TYPE_0 = 0;
  public static final int ACTION_TYPE_1 = 1;
  public static final int ACTION_TYPE_2 = 2;
  /**
   * VALUE_NO and VALUE_OFF are both "0", and VALUE_YES and VALUE_ON are both "1". A check against
   * VALUE_ON therefore also accepts a value written as VALUE_YES, and the reverse holds too.
   */
  public static final String VALUE_NO = "0";
  public static final String VALUE_YES = "1";
  public static final String VALUE_ON = "1";
  public static final String VALUE_OFF = "0";
  /**
   * The trailing underscore is part of the prefix, so appending "abc" to it gives
   * "passwordKeyBoard_abc".
   */
  public static final String PASSWORD_KEYBOARD_PREFIX = "passwordKeyBoard_";
  /**
   * 1000 and 1001 also appear as MESSAGE_CODE_1000, MESSAGE_CODE_1001 and EVENT_CODE_1000. A
   * single switch that mixes these families would need two case labels with the same value, which
   * Java rejects at compile time.
   */
  public static final int KEYBOARD_EVENT_1000 = 1000;
  public static final int KEYBOARD_EVENT_1001 = 1001;
  public static final int KEYBOARD_DEFAULT_HEIGHT = 245;
  /**
   * With KEYBOARD_DEFAULT_COLUMNS at 3, the 12 keys of KEYBOARD_KEY_COUNT divide evenly into 4
   * rows. KEYBOARD_DIGIT_COUNT of 10 is two fewer than the key count.
   */
  public static final int KEYBOARD_DEFAULT_COLUMNS = 3;
  public static final int KEYBOARD_KEY_COUNT = 12;
  public static final int KEYBOARD_DEFAULT_OUT_PADDING = 6;
  public static final int KEYBOARD_DEFAULT_INNER_PADDING = 3;
  public static final int KEYBOARD_DIGIT_COUNT = 10;
  public static final String KEY_CALLBACK_FLAG = "callbackFlag";
  public static final String DEFAULT_ZEROS = "0000000000000000000000";
  public static final String TSM_CLIENT_PACKAGE_NAME = "com.miui.tsmclient";
  public static final String KEY_RSA_ENCRYPT_SE_ID = "rsaEncryptSeId";
  public static final String KEY_SM2_ENCRYPT_SE_ID = "sm2EncryptSeId";
  public static final String VERSION_01_00_40 = "01.00.40";
  /**
   * Unlike the dotted VERSION_ strings, this version marker is an int, so it compares with < and >
   * rather than as text.
   */
  public static final int VERSION_CODE_47 = 47;
  /**
   * These status words are matched with equals and are case-sensitive. For example,
   * "setupInComplete" keeps its capital C, and "setupIncomplete" will not match SETUP_INCOMPLETE.
   */
  public static final String ACCOUNT_STATUS_NORMAL = "accountNormal";
  public static final String ACCOUNT_STATUS_ABNORMAL_NEED_GUIDE = "accountAbnormalNeedGuide";
  public static final String ACCOUNT_STATUS_ABNORMAL_OTHER_REASON = "accountAbnormalOtherReason";
  public static final String GUIDE_TYPE_NONE = "guideTypeNone";
  public static final String GUIDE_TYPE_UNION_PAY = "guideTypeUnionPay";
  public static final String GUIDE_TYPE_VENDOR_PAY = "guideTypeVendorPay";
  public static final String NFC_WITH_SE = "nfcWithSE";
  public static final String NFC_WITHOUT_SE = "nfcWithoutSE";
  public static final String NO_NFC = "noNfc";
  public static final String LOGIN_STATUS_LOGGED_IN = "loggedIn";
  public static final String LOGIN_STATUS_NOT_LOGGED_IN = "notLoggedIn";
  public static final String SETUP_COMPLETE = "setupComplete";
  public static final String SETUP_INCOMPLETE = "setupInComplete";
  public static final String STATUS_ENABLED = "enabled";
  public static final String STATUS_DISABLED = "disabled";
  public static final int OPTION_1 = 1;
  public static final int OPTION_2 = 2;
  public static final int STATE_0 = 0;
  public static final int STATE_1 = 1;
  public static final int STATE_2 = 2;
  public static final int STATE_3 = 3;
  public static final int STATE_4 = 4;
  /**
   * The card type values are upper case, so an exact match against "credit" in lower case fails.
   */
  public static final String CARD_TYPE_CREDIT = "CREDIT";
  public static final String CARD_TYPE_DEBIT = "DEBIT";
  public static final String KEY_PROGRESS_CALLBACK_FLAG = "progressCallbackFlag";
  public static final String KEY_INNER_INTERFACE_FLAG = "innerInterfaceFlag";
  public static final String KEY_INFO = "info";
  public static final String KEY_SIGNATURE = "signature";
  /**
   * The status and result codes below appear out of numeric order. STATUS_CODE_ covers every value
   * from 0 through 19 plus 111, and RESULT_CODE_NEG_ covers -1 through -8. Before adding a code,
   * search the whole block, since an int alone cannot show which family it came from.
   */
  public static final int STATUS_CODE_2 = 2;
  public static final int RESULT_CODE_NEG_7 = -7;
  public static final String KEY_RESULT = "result";
  public static final int STATUS_CODE_11 = 11;
  public static final int STATUS_CODE_6 = 6;
  public static final String KEY_PHONE_NUMBER = "phoneNumber";
  public static final int STATUS_CODE_15 = 15;
  public static final int RESULT_CODE_NEG_4 = -4;
  public static final int RESULT_CODE_NEG_8 = -8;
  public static final int STATUS_CODE_111 = 111;
  public static final String KEY_ERROR_DESC = "errorDesc";
  public static final String KEY_HOST_PACKAGE_NAME = "hostPackageName";
  /**
   * This repeats the string of KEY_INTERFACE_ID, so request and result maps keyed by either
   * constant use the same entry name.
   */
  public static final String KEY_RESULT_INTERFACE_ID = "interfaceId";
  public static final int STATUS_CODE_9 = 9;
  public static final int STATUS_CODE_8 = 8;
  public static final int RESULT_CODE_NEG_2 = -2;
  public static final String KEY_HOST_HASH = "hostHash";
  public static final int STATUS_CODE_12 = 12;
  public static final int STATUS_CODE_18 = 18;
  public static final String KEY_VERIFY_MSG = "verifyMsg";
  public static final String KEY_SRC_PACKAGE_NAME = "srcPackageName";
  public static final int MESSAGE_CODE_1002 = 1002;
  public static final int MESSAGE_CODE_1003 = 1003;
  public static final String KEY_ERROR_CODE = "errorCode";
  /**
   * RESULT_CODE_SUCCESS and STATUS_CODE_0 are both 0. An int that equals 0 matches both, and only
   * the context it came from separates them.
   */
  public static final int RESULT_CODE_SUCCESS = 0;
  public static final int STATUS_CODE_10 = 10;
  public static final int MESSAGE_CODE_1000 = 1000;
  public static final int STATUS_CODE_1 = 1;
  public static final int STATUS_CODE_19 = 19;
  public static final int RESULT_CODE_NEG_1 = -1;
  public static final int MESSAGE_CODE_1004 = 1004;
  /**
   * This is the same "result" string as KEY_RESULT.
   */
  public static final String KEY_RESULT_DATA = "result";
  public static final int STATUS_CODE_3 = 3;
  /**
   * This is the same "phoneNumber" string as KEY_PHONE_NUMBER.
   */
  public static final String KEY_RESULT_PHONE_NUMBER = "phoneNumber";
  public static final int STATUS_CODE_17 = 17;
  public static final int STATUS_CODE_5 = 5;
  public static final int STATUS_CODE_4 = 4;
  public static final int STATUS_CODE_0 = 0;
  public static final int RESULT_CODE_NEG_3 = -3;
  public static final int STATUS_CODE_13 = 13;
  public static final int RESULT_CODE_NEG_6 = -6;
  public static final int MESSAGE_CODE_1001 = 1001;
  public static final String KEY_VERIFY_STATUS = "verifyStatus";
  public static final int STATUS_CODE_14 = 14;
  public static final int RESULT_CODE_NEG_5 = -5;
  public static final int STATUS_CODE_16 = 16;
  /**
   * RESULT_FAILED is -1, the same int as RESULT_CODE_NEG_1 and REQUEST_CODE_INVALID.
   */
  public static final int RESULT_FAILED = -1;
  public static final int STATUS_CODE_7 = 7;
  public static final int EVENT_CODE_1000 = 1000;
  public static final String KEY_PACKAGE_NAME = "packageName";
  public static final String KEY_JAR_VERSION_CODE = "jarVersionCode";
  /**
   * These layout keys cover size, grid shape, padding on four sides and confirm-button metrics.
   * Each value is matched by its exact string, which is what a settings map is searched with, not
   * the constant's name.
   */
  public static final String KEY_TITLE = "title";
  public static final String KEY_WIDTH = "width";
  public static final String KEY_HEIGHT = "height";
  public static final String KEY_TITLE_HEIGHT = "titleHeight";
  public static final String KEY_ROW = "row";
  public static final String KEY_COL = "col";
  public static final String KEY_OUT_PADDING_LEFT = "outPaddingLeft";
  public static final String KEY_OUT_PADDING_TOP = "outPaddingTop";
  public static final String KEY_OUT_PADDING_RIGHT = "outPaddingRight";
  public static final String KEY_OUT_PADDING_BOTTOM = "outPaddingBottom";
  public static final String KEY_INNER_PADDING_LEFT = "innerPaddingLeft";
  public static final String KEY_INNER_PADDING_TOP = "innerPaadingTop";
  public static final String KEY_INNER_PADDING_RIGHT = "innerPaddingRight";
  public static final String KEY_INNER_PADDING_BOTTOM = "innerPaddingBottom";
  public static final String KEY_CONFIRM_BTN_OUT_PADDING_RIGHT = "confirmBtnOutPaddingRight";
  public static final String KEY_CONFIRM_BTN_WIDTH = "confirmBtnWidth";

  /**
   * Charset names are case-insensitive, so "utf-8" resolves to the standard UTF-8 charset. Every
   * Java platform must support it, so this lookup, done once when the class initializes, does not
   * throw.
   */
  public static final Charset UTF_8 = Charset.forName("utf-8");

  /**
   * Being private and empty, the constructor stops code outside the class from creating an
   * instance. Every member is reached statically, as in DataConstants.KEY_TAG.
   */
  private DataConstants()
  {
  }
}
