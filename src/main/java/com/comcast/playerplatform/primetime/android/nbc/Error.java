/*
 * Holds package-private numeric error codes and translates the numeric codes returned by the
 * remote service into the local 62xx scheme. The entry point parses the code string and delegates
 * to a private switch, which pairs each known service code with a local constant. Any code without
 * a case falls back to GENERAL_ERROR. Every constant is a compile-time int constant, which the
 * switch needs for its case labels. The non-private codes sit at the top, and the private
 * service-side values and their local counterparts sit at the bottom.
 */
package com.comcast.playerplatform.primetime.android.nbc;

/**
 * All comcast specific error codes.
 */
class Error {
  /**
   * This is the translation's result for any service code that has no case, so 999 or 0 both
   * become 6201.
   */
  static final int GENERAL_ERROR = 6201;
  static final int CANNOT_CONSTRUCT_URL = 6202;
  static final int CANNOT_CONSTRUCT_MESSAGE = 6203;
  static final int ERROR_IN_NETWORK_REQUEST = 6204;
  static final int NO_RESPONSE_DATA = 6205;
  /**
   * These two are declared out of numeric order, 6209 before 6208. The order has no effect, since
   * each is referenced by name.
   */
  static final int MISSING_JSON_DATA = 6209;
  static final int RESPONSE_PARSE_FAILED = 6208;
  /**
   * 6265 is never returned by the translation.
   */
  static final int HASH_FAILURE = 6265;

  /**
   * Converts an error code from NBC to an error code from Comcast.
   *
   * @param nbcErrorString The nbc error code.
   * @return The comcast error code.
   */
  static int nbcErrorToComcast(String nbcErrorString) {
    // Integer.parseInt throws NumberFormatException for null, empty, non-numeric or
    // out-of-int-range input, and also for surrounding spaces such as " 301". That exception
    // reaches the caller instead of becoming GENERAL_ERROR. A leading sign is accepted, so "+301"
    // maps the same as "301".
    int nbcErrorCode = Integer.parseInt(nbcErrorString);
    // Because the argument is now an int, this call resolves to the private int overload rather
    // than calling the String version again.
    return nbcErrorToComcast(nbcErrorCode);
  }

  /**
   * Converts an NBC error code to a Comcast error code.
   *
   * @param nbcErrorCode The error code to check.
   * @return The comcast error.
   */
  private static int nbcErrorToComcast(int nbcErrorCode) {
    // Each case label must be a distinct constant, so two service constants with the same value
    // would stop compilation. For example, 301 hits the NO_DATA_FOR_ZIPCODE case and returns 6228,
    // and 1200 hits the MISSING_ARGUMENTS case and returns 6215.
    switch (nbcErrorCode) {
      case NBC_API_UNSUPORTED_DEVICE:
        return API_UNSUPORTED_DEVICE;
      case NBC_API_GENERATING_URL:
        return API_ERROR_GENERATING_URL;
      case NBC_API_GENERATING_CONTENT:
        return API_ERROR_GENERATING_CONTENT;
      case NBC_API_LOADING_REQUESTED_CONTENT:
        return API_ERROR_LOADING_REQUESTED_CONTENT;
      case NBC_API_MISSING_ARGUMENTS:
        return API_MISSING_ARGUMENTS;
      case NBC_API_INVALID_AUTH_HEADER:
        return API_INVALID_AUTH_HEADER;
      case NBC_API_INVALID_ISSUE_TYPE:
        return API_INVALID_ISSUE_TYPE;
      case NBC_API_INVALID_VERSION:
        return API_INVALID_VERSION;
      case NBC_API_INVALID_TOKEN:
        return API_INVALID_TOKEN;
      // Service codes 10, 11 and 12 return 6220, 6221 and 6222. Their constants below are declared
      // in a different order, but only the values matter.
      case NBC_API_FAILED_TO_RETRIEVE_CONTENT_10:
        return API_FAILED_TO_RETRIEVE_CONTENT_10;
      case NBC_API_GENERIC_EXCEPTION:
        return API_GENERIC_EXCEPTION;
      case NBC_API_CHANNEL_URL_MISSING:
        return API_CHANNEL_URL_MISSING;
      case NBC_API_FAILED_TO_RETRIEVE_CONTENT_12:
        return API_FAILED_TO_RETRIEVE_CONTENT_12;
      case NBC_API_USER_NOT_AUTHORIZED:
        return API_USER_NOT_AUTHORIZED;
      case NBC_API_INVALID_SECURITY_TOKEN:
        return API_INVALID_SECURITY_TOKEN;
      case NBC_API_API_INVALID_ANVACK:
        return API_INVALID_ANVACK;
      case NBC_API_MISSING_SERVICE_ZIP:
        return API_MISSING_SERVICE_ZIP;
      case NBC_API_NO_DATA_FOR_ZIPCODE:
        return API_NO_DATA_FOR_ZIPCODE;
      case NBC_API_NO_DATA_FOR_DECRYPTED_ZIPCODE:
        return API_NO_DATA_FOR_DECRYPTED_ZIPCODE;
      case NBC_API_ENCRYPTED_ZIP_LOOKUP_FAILED:
        return API_ENCRYPTED_ZIP_LOOKUP_FAILED;
      case NBC_API_HOME_STATION_NOT_DETERMINED:
        return API_HOME_STATION_NOT_DETERMINED;
      case NBC_API_GEO_STATION_NOT_DETERMINED:
        return API_GEO_STATION_NOT_DETERMINED;
      case NBC_API_MISSING_MVPD:
        return API_MISSING_MVPD;
      case NBC_API_MISSING_USER_OBJECT:
        return API_MISSING_USER_OBJECT;
      case NBC_API_NO_DATA_FOR_GEO_ZIP:
        return API_NO_DATA_FOR_GEO_ZIP;
      case NBC_API_NO_DATA_FOR_IP_ZIP:
        return API_NO_DATA_FOR_IP_ZIP;
      case NBC_API_NO_DATA_FOR_DMA_DETERMINED_FROM_IP:
        return API_NO_DATA_FOR_DMA_DETERMINED_FROM_IP;
      case NBC_API_GEO_ZIP_LOOKUP_FAILED:
        return API_GEO_ZIP_LOOKUP_FAILED;
      case NBC_API_TEAM_MATCH_FAILED:
        return API_TEAM_MATCH_FAILED;
      case NBC_API_CANNOT_FIND_CURRENT_EVENT:
        return API_CANNOT_FIND_CURRENT_EVENT;
      case NBC_API_NO_EVENT_HAS_BEEN_FOUND:
        return API_NO_EVENT_HAS_BEEN_FOUND;
      case NBC_API_NO_TEAM_ID_IN_CURRENT_EVENT:
        return API_NO_TEAM_ID_IN_CURRENT_EVENT;
      case NBC_API_CANNOT_DETERMINE_EVENT_METADATA_FROM_UPID:
        return API_CANNOT_DETERMINE_EVENT_METADATA_FROM_UPID;
      case NBC_API_CANNOT_DETERMINE_CHANNEL_ID:
        return API_CANNOT_DETERMINE_CHANNEL_ID;
      case NBC_API_CANNOT_DETERMINE_EVENT_FROM_SCHEDULE:
        return API_CANNOT_DETERMINE_EVENT_FROM_SCHEDULE;
      case NBC_API_CANNOT_READ_EVENT_METADATA:
        return API_CANNOT_READ_EVENT_METADATA;
      case NBC_API_LOCATION_BLACKOUT:
        return API_LOCATION_BLACKOUT;
      case NBC_API_ENTITLEMENT_FAILURE_MVPD_BLOCKED:
        return API_ENTITLEMENT_FAILURE_MVPD_BLOCKED;
      case NBC_API_ENTITLEMENT_FAILURE_MVPD_UNKNOWN:
        return API_ENTITLEMENT_FAILURE_MVPD_UNKNOWN;
      case NBC_API_NO_ACCESS_RULES:
        return API_NO_ACCESS_RULES;
      case NBC_API_STATION_HAS_NO_TVE_RIGHTS:
        return API_STATION_HAS_NO_TVE_RIGHTS;
      case NBC_API_CHANNEL_SUBJECT_TO_BLACKOUT_USER_MVPD_NOT_KNOWN:
        return API_CHANNEL_SUBJECT_TO_BLACKOUT_USER_MVPD_NOT_KNOWN;
      case NBC_API_MVPD_BLACKLISTED:
        return API_MVPD_BLACKLISTED;
      case NBC_API_CHANNEL_HAS_NO_TVE_RIGHTS:
        return API_CHANNEL_HAS_NO_TVE_RIGHTS;
      case NBC_API_CHANNEL_HAS_NO_TVE_MVPD_RIGHTS:
        return API_CHANNEL_HAS_NO_TVE_MVPD_RIGHTS;
      // The retransmission codes map 351 to 6256, 353 to 6257, 354 to 6258, 356 to 6259 and 357 to
      // 6260.
      case NBC_API_MVPD_BLACKLISTED_FOR_RETRANSMISSION:
        return API_MVPD_BLACKLISTED_FOR_RETRANSMISSION;
      case NBC_API_SUBJECT_TO_MVPD_BLACKLIST_FOR_RETRANSMISSION_BUT_USER_MVPD_NOT_KNOWN:
        return API_SUBJECT_TO_MVPD_BLACKLIST_FOR_RETRANSMISSION_BUT_USER_MVPD_NOT_KNOWN;
      case NBC_API_STATION_HAS_NO_RETRANSMISSION_RIGHTS:
        return API_STATION_HAS_NO_RETRANSMISSION_RIGHTS;
      case NBC_API_CHANNEL_HAS_NO_RETRANSMISSION_RIGHTS:
        return API_CHANNEL_HAS_NO_RETRANSMISSION_RIGHTS;
      case NBC_API_CHANNEL_SUBJECT_TO_WHITELIST_MVPD_NOT_WHITELISTED:
        return API_CHANNEL_SUBJECT_TO_WHITELIST_MVPD_NOT_WHITELISTED;
      case NBC_API_NOT_ENTITLED_MVPD_BLOCKED:
        return API_NOT_ENTITLED_MVPD_BLOCKED;
      case NBC_API_NOT_ENTITLED_DEVICE_NOT_ALLOWED:
        return API_NOT_ENTITLED_DEVICE_NOT_ALLOWED;
      case NBC_API_NOT_ENTITLED_DEVICE_UNKNOWN:
        return API_NOT_ENTITLED_DEVICE_UNKNOWN;
      case NBC_API_INTERNAL_SERVER:
        return API_INTERNAL_SERVER;
      case NBC_API_ACCESS_SERVICE:
        return API_ACCESS_SERVICE;
      case NBC_API_MISSING_DEVICE:
        return API_MISSING_DEVICE;
      case NBC_API_SINGING_PUBLIC_URL_FAILED:
        return API_SINGING_PUBLIC_URL_FAILED;
      case NBC_API_SIGNATURE_NOT_ALLOWED:
        return API_SIGNATURE_NOT_ALLOWED;
      case NBC_API_MPX_FEED_NOT_FOUND:
        return API_MPX_FEED_NOT_FOUND;
      case NBC_API_MISSING_MEDIA_TYPE:
        return API_MISSING_MEDIA_TYPE;
      // This is reached for every unlisted code, including negative numbers and codes next to
      // listed ones, such as 102 or 1901.
      default:
        return GENERAL_ERROR;
    }
  }

  /**
   * The service-side codes come from the ranges 10 to 31, 100 to 101, 300 to 381, 1100 to 2202,
   * 3904 and 3951, and 10000 to 10006. Each must stay unique among these constants, because each
   * is a case label.
   */
  private static final int NBC_API_GENERIC_EXCEPTION = 100;
  private static final int NBC_API_API_INVALID_ANVACK = 101;
  /**
   * 1200 returns 6215, 1201 returns 6214 and 1202 returns 6217, so the local values do not follow
   * the service order.
   */
  private static final int NBC_API_MISSING_ARGUMENTS = 1200;
  private static final int NBC_API_UNSUPORTED_DEVICE = 1201;
  private static final int NBC_API_INVALID_ISSUE_TYPE = 1202;
  /**
   * 1100 returns 6216 and 2202 returns 6218, which sit between the 120x results. 2001 returns 6219
   * and 1900 returns 6211.
   */
  private static final int NBC_API_INVALID_AUTH_HEADER = 1100;
  private static final int NBC_API_INVALID_VERSION = 2202;

  private static final int NBC_API_CHANNEL_URL_MISSING = 11;
  private static final int NBC_API_INVALID_TOKEN = 2001;

  private static final int NBC_API_FAILED_TO_RETRIEVE_CONTENT_10 = 10;
  private static final int NBC_API_FAILED_TO_RETRIEVE_CONTENT_12 = 12;

  // Error codes for 19xx
  private static final int NBC_API_LOADING_REQUESTED_CONTENT = 1900;

  /**
   * 21 returns 6223 and 31 returns 6224.
   */
  private static final int NBC_API_USER_NOT_AUTHORIZED = 21;

  private static final int NBC_API_INVALID_SECURITY_TOKEN = 31;

  /**
   * This block maps 300, 301, 302, 303, 304, 305, 308 and 309 to 6227 through 6234, in that order.
   * 306 and 307 have no constant and fall back to 6201.
   */
  private static final int NBC_API_MISSING_SERVICE_ZIP = 300;
  private static final int NBC_API_NO_DATA_FOR_ZIPCODE = 301;
  private static final int NBC_API_NO_DATA_FOR_DECRYPTED_ZIPCODE = 302;
  private static final int NBC_API_ENCRYPTED_ZIP_LOOKUP_FAILED = 303;
  private static final int NBC_API_HOME_STATION_NOT_DETERMINED = 304;
  private static final int NBC_API_GEO_STATION_NOT_DETERMINED = 305;
  private static final int NBC_API_MISSING_MVPD = 308;
  private static final int NBC_API_MISSING_USER_OBJECT = 309;
  /**
   * These are declared out of order: 321 returns 6235, 324 returns 6236, 325 returns 6237 and 327
   * returns 6238.
   */
  private static final int NBC_API_NO_DATA_FOR_IP_ZIP = 324;
  private static final int NBC_API_NO_DATA_FOR_DMA_DETERMINED_FROM_IP = 325;
  private static final int NBC_API_NO_DATA_FOR_GEO_ZIP = 321;
  private static final int NBC_API_GEO_ZIP_LOOKUP_FAILED = 327;
  /**
   * 329 returns 6239, and 331 to 337 below continue with 6240 to 6246.
   */
  private static final int NBC_API_TEAM_MATCH_FAILED = 329;

  private static final int NBC_API_CANNOT_FIND_CURRENT_EVENT = 331;
  private static final int NBC_API_NO_EVENT_HAS_BEEN_FOUND = 332;
  private static final int NBC_API_NO_TEAM_ID_IN_CURRENT_EVENT = 333;
  private static final int NBC_API_CANNOT_DETERMINE_EVENT_METADATA_FROM_UPID = 334;
  private static final int NBC_API_CANNOT_DETERMINE_CHANNEL_ID = 335;
  private static final int NBC_API_CANNOT_DETERMINE_EVENT_FROM_SCHEDULE = 336;
  private static final int NBC_API_CANNOT_READ_EVENT_METADATA = 337;

  /**
   * 341 to 347 map in rising order to 6250 through 6255. 344 has no constant, so it returns 6201.
   */
  private static final int NBC_API_NO_ACCESS_RULES = 341;
  private static final int NBC_API_STATION_HAS_NO_TVE_RIGHTS = 342;
  private static final int NBC_API_MVPD_BLACKLISTED = 345;
  private static final int NBC_API_CHANNEL_HAS_NO_TVE_RIGHTS = 346;
  private static final int NBC_API_CHANNEL_HAS_NO_TVE_MVPD_RIGHTS = 347;
  private static final int NBC_API_CHANNEL_SUBJECT_TO_BLACKOUT_USER_MVPD_NOT_KNOWN = 343;

  /**
   * 338, 339 and 340 return 6247, 6248 and 6249, continuing straight on from 337.
   */
  private static final int NBC_API_LOCATION_BLACKOUT = 338;
  private static final int NBC_API_ENTITLEMENT_FAILURE_MVPD_BLOCKED = 339;
  private static final int NBC_API_ENTITLEMENT_FAILURE_MVPD_UNKNOWN = 340;

  /**
   * 352 and 355 have no constant, so they fall back to 6201 like any unlisted code.
   */
  private static final int NBC_API_MVPD_BLACKLISTED_FOR_RETRANSMISSION = 354;
  private static final int NBC_API_SUBJECT_TO_MVPD_BLACKLIST_FOR_RETRANSMISSION_BUT_USER_MVPD_NOT_KNOWN = 353;
  private static final int NBC_API_STATION_HAS_NO_RETRANSMISSION_RIGHTS = 351;
  private static final int NBC_API_CHANNEL_HAS_NO_RETRANSMISSION_RIGHTS = 356;
  private static final int NBC_API_CHANNEL_SUBJECT_TO_WHITELIST_MVPD_NOT_WHITELISTED = 357;

  /**
   * 360 returns 6261, 380 returns 6262 and 381 returns 6263.
   */
  private static final int NBC_API_NOT_ENTITLED_MVPD_BLOCKED = 360;

  private static final int NBC_API_NOT_ENTITLED_DEVICE_NOT_ALLOWED = 380;
  private static final int NBC_API_NOT_ENTITLED_DEVICE_UNKNOWN = 381;

  // Error codes for 39xx
  private static final int NBC_API_GENERATING_CONTENT = 3904;
  /**
   * 3951 returns 6212 and 3904 returns 6213, so the higher service code gets the lower local code.
   */
  private static final int NBC_API_GENERATING_URL = 3951;

  /**
   * Service codes 10000 to 10006 map one-to-one onto 6270 to 6276.
   */
  private static final int NBC_API_INTERNAL_SERVER = 10000;
  private static final int NBC_API_ACCESS_SERVICE = 10001;
  private static final int NBC_API_MISSING_DEVICE = 10002;
  private static final int NBC_API_SINGING_PUBLIC_URL_FAILED = 10003;
  private static final int NBC_API_SIGNATURE_NOT_ALLOWED = 10004;
  private static final int NBC_API_MPX_FEED_NOT_FOUND = 10005;
  private static final int NBC_API_MISSING_MEDIA_TYPE = 10006;

  // Error codes for 62xx
  private static final int API_UNSUPORTED_DEVICE = 6214;
  /**
   * The local counterparts occupy 6211 to 6263 and 6270 to 6276, never 6201 to 6209 or 6265. A
   * translated code therefore never equals one of the non-private constants above.
   */
  private static final int API_ERROR_GENERATING_CONTENT = 6213;
  private static final int API_ERROR_GENERATING_URL = 6212;
  private static final int API_ERROR_LOADING_REQUESTED_CONTENT = 6211;
  private static final int API_MISSING_ARGUMENTS = 6215;
  private static final int API_INVALID_AUTH_HEADER = 6216;
  private static final int API_INVALID_ISSUE_TYPE = 6217;
  private static final int API_INVALID_VERSION = 6218;
  private static final int API_INVALID_TOKEN = 6219;
  private static final int API_FAILED_TO_RETRIEVE_CONTENT_10 = 6220;
  private static final int API_FAILED_TO_RETRIEVE_CONTENT_12 = 6222;
  private static final int API_CHANNEL_URL_MISSING = 6221;
  /**
   * 6225 is returned for service code 100 and 6226 for service code 101.
   */
  private static final int API_GENERIC_EXCEPTION = 6225;
  private static final int API_USER_NOT_AUTHORIZED = 6223;
  private static final int API_INVALID_SECURITY_TOKEN = 6224;
  private static final int API_INVALID_ANVACK = 6226;
  private static final int API_MISSING_SERVICE_ZIP = 6227;
  private static final int API_NO_DATA_FOR_ZIPCODE = 6228;
  private static final int API_NO_DATA_FOR_DECRYPTED_ZIPCODE = 6229;
  private static final int API_ENCRYPTED_ZIP_LOOKUP_FAILED = 6230;
  private static final int API_HOME_STATION_NOT_DETERMINED = 6231;
  private static final int API_GEO_STATION_NOT_DETERMINED = 6232;
  private static final int API_MISSING_MVPD = 6233;
  private static final int API_MISSING_USER_OBJECT = 6234;
  private static final int API_NO_DATA_FOR_GEO_ZIP = 6235;
  private static final int API_NO_DATA_FOR_IP_ZIP = 6236;
  private static final int API_NO_DATA_FOR_DMA_DETERMINED_FROM_IP = 6237;
  private static final int API_GEO_ZIP_LOOKUP_FAILED = 6238;

  /**
   * The values from here to 6263 follow the rising order of their service codes 329 to 381, one
   * step per listed code, even where a constant is declared out of sequence.
   */
  private static final int API_TEAM_MATCH_FAILED = 6239;
  private static final int API_CANNOT_FIND_CURRENT_EVENT = 6240;
  private static final int API_NO_EVENT_HAS_BEEN_FOUND = 6241;
  private static final int API_NO_TEAM_ID_IN_CURRENT_EVENT = 6242;
  private static final int API_CANNOT_DETERMINE_EVENT_METADATA_FROM_UPID = 6243;
  private static final int API_CANNOT_DETERMINE_CHANNEL_ID = 6244;
  private static final int API_CANNOT_DETERMINE_EVENT_FROM_SCHEDULE = 6245;
  private static final int API_CANNOT_READ_EVENT_METADATA = 6246;
  private static final int API_LOCATION_BLACKOUT = 6247;
  private static final int API_ENTITLEMENT_FAILURE_MVPD_BLOCKED = 6248;
  private static final int API_ENTITLEMENT_FAILURE_MVPD_UNKNOWN = 6249;
  private static final int API_CHANNEL_SUBJECT_TO_BLACKOUT_USER_MVPD_NOT_KNOWN = 6252;
  private static final int API_NO_ACCESS_RULES = 6250;
  private static final int API_STATION_HAS_NO_TVE_RIGHTS = 6251;
  private static final int API_MVPD_BLACKLISTED = 6253;
  private static final int API_CHANNEL_HAS_NO_TVE_RIGHTS = 6254;
  private static final int API_CHANNEL_HAS_NO_TVE_MVPD_RIGHTS = 6255;
  private static final int API_STATION_HAS_NO_RETRANSMISSION_RIGHTS = 6256;
  private static final int API_SUBJECT_TO_MVPD_BLACKLIST_FOR_RETRANSMISSION_BUT_USER_MVPD_NOT_KNOWN = 6257;
  private static final int API_MVPD_BLACKLISTED_FOR_RETRANSMISSION = 6258;
  private static final int API_CHANNEL_HAS_NO_RETRANSMISSION_RIGHTS = 6259;
  private static final int API_CHANNEL_SUBJECT_TO_WHITELIST_MVPD_NOT_WHITELISTED = 6260;
  private static final int API_NOT_ENTITLED_MVPD_BLOCKED = 6261;
  private static final int API_NOT_ENTITLED_DEVICE_NOT_ALLOWED = 6262;
  private static final int API_NOT_ENTITLED_DEVICE_UNKNOWN = 6263;

  private static final int API_INTERNAL_SERVER = 6270;
  private static final int API_ACCESS_SERVICE = 6271;
  private static final int API_MISSING_DEVICE = 6272;
  private static final int API_SINGING_PUBLIC_URL_FAILED = 6273;
  private static final int API_SIGNATURE_NOT_ALLOWED = 6274;
  private static final int API_MPX_FEED_NOT_FOUND = 6275;
  private static final int API_MISSING_MEDIA_TYPE = 6276;
}
