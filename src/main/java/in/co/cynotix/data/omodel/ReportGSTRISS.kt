/*
 * Two nullable Doubles that start at 0.0 rather than null.
 */
package `in`.co.cynotix.data.omodel

class ReportGSTRISS {

    var taxableValue: Double? = 0.0
    var integratedTax: Double? = 0.0

}
