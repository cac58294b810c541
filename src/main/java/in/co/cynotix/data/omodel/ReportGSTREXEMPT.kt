/*
 * Holds four nullable Double totals, each null until a caller assigns it.
 */
package `in`.co.cynotix.data.omodel

class ReportGSTREXEMPT {

    var regInterTotal: Double? = null
    var unRegInterTotal: Double? = null
    var regIntraTotal: Double? = null
    var unRegIntraTotal: Double? = null

}
