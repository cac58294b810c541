/*
 * Shared constants for the native SDK calls: print modes and alignment, connection types, LED and
 * card-reader bit flags, magnetic-stripe result codes, contactless card types, track length limits
 * and pad format ids.
 */
package com.fentavel.sdk;

public class SdkData {
	/**
	 * 1000 * 3 evaluates to 3000.
	 */
	public static final int BEEP_FREQUENCE = 1000 * 3;
	
	public static final byte PRN_MODE_NORMAL = 0x00;
	public static final byte PRN_MODE_DBWIDTH = 0x01;
	public static final byte PRN_MODE_DBHEIGHT = 0x02;
	/**
	 * DBBOTH equals DBWIDTH | DBHEIGHT (0x01 | 0x02).
	 */
	public static final byte PRN_MODE_DBBOTH = 0x03;
	
	/**
	 * The alignment codes reuse the values 1 to 3, so they form a separate set from the print mode
	 * bytes above.
	 */
	public static final byte PRN_MODE_LEFT = 0x01;
	public static final byte PRN_MODE_MIDDLE = 0x02;
	public static final byte PRN_MODE_RIGHT = 0x03;
	
	public static final byte SDK_CONNECT_COM = 0x01;
	public static final byte SDK_CONNECT_BLUETOOTH = 0x02;
	public static final byte SDK_CONNECT_USB = 0x03;
	public static final byte SDK_CONNECT_SPI = 0x00;
	public static final byte SDK_CONNECT_IIC = 0x05;

	/**
	 * One bit per LED (red 0x08, green 0x04, yellow 0x02, blue 0x01), so LEDs can be combined as
	 * masks; SDK_LED_ALL ORs them to 0x0F.
	 */
	public static final byte SDK_LED_RED = (byte) (0x01 << 3);
	public static final byte SDK_LED_GREEN = (byte) (0x01 << 2);
	public static final byte SDK_LED_YELLOW = (byte) (0x01 << 1);
	public static final byte SDK_LED_BLUE = (byte) (0x01);
	public static final byte SDK_LED_ALL = (byte) (SDK_LED_RED | SDK_LED_GREEN | SDK_LED_YELLOW | SDK_LED_BLUE);
	
	public static final byte SDK_IC_USERCARD = 0x00;
	public static final byte SDK_IC_SAM1 = 0x01;
	public static final byte SDK_IC_SAM2 = 0x02;
	public static final byte SDK_IC_SAM3 = 0x03;
	public static final byte SDK_IC_SAM4 = 0x04;
	
	/**
	 * Result codes 0 to 6 are listed out of order; 0 is SDK_MAG_READ_OK.
	 */
	public static final byte SDK_MAG_NON_SPECIFIC_ERROR=0x04;
	public static final byte SDK_MAG_PARITY_ERROR=0x05;
	public static final byte SDK_MAG_READ_ERROR=0x06;
	public static final byte SDK_MAG_READ_OK = 0x00;
	public static final byte SDK_MAG_LRC_ERROR = 0x01;
	public static final byte SDK_MAG_NO_DATA = 0x02;
	public static final byte SDK_MAG_NO_STRIPE = 0x03;
	/*****most for SDK CLSS****/
	public static final byte RF_TYPE_A = 0x01;
	/**
	 * Each RF type is a distinct single bit, so FELICA 0x08 and N24G 0x10 can be ORed with the
	 * others.
	 */
	public static final byte RF_TYPE_B = 0x02;
	public static final byte RF_TYPE_MEMORY_A = 0x04;
	public static final byte RF_TYPE_N24G =0x10;
	public static final byte RF_TYPE_FELICA = 0x08;
	public static final byte RF_TYPE_MEMORY_B = 0x20;
	
	/**
	 * Reader flags are IC 0x01, RF 0x02 and MAG 0x04; the combined constants are their ORs, e.g.
	 * SDK_RF_MAG = 0x02 | 0x04 = 0x06.
	 */
	public static final byte SDK_IC = 0x01;
	public static final byte SDK_RF = 0x02;
	public static final byte SDK_MAG = 0x04;
	public static final byte SDK_IC_RF = 0x03;
	public static final byte SDK_RF_MAG = 0x06;
	public static final byte SDK_IC_RF_MAG = 0x07;
	public static final byte SDK_IC_MAG = 0x05;

	public static final byte SDK_TRACK2_MAX_LEN = 40;
	public static final byte SDK_TRACK2_MIN_LEN = 24;

	/**
	 * Track lengths are stored as byte, so they must stay at or below 127; 107 fits.
	 */
	public static final byte SDK_TRACK3_MAX_LEN = 107;

	public static final byte SDK_TRACK1_MAX_LEN= 79;
	public static final byte SDK_TRACK1_MIN_LEN = 28;

	public static final byte SDK_PAD_FORMAT_X98= 0x00;
	public static final byte SDK_PAD_FORMAT_X3_92=0x01;
}
