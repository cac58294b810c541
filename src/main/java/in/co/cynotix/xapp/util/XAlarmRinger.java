package in.co.cynotix.xapp.util;

import java.io.Serializable;

/**
 * The private constructor stops instances from being made outside this class.
 */
public class XAlarmRinger implements Serializable {

    private XAlarmRinger() { }
}
