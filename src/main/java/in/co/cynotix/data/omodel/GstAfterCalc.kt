/*
 * Carries four required flags for central, state, integrated and union-territory tax, with no
 * default values.
 */
package `in`.co.cynotix.data.omodel

data class GstAfterCalc(
    val isCentral: Boolean,
    val isState: Boolean,
    val isIntegrated: Boolean,
    val isUnionTerritory: Boolean,
) {
    override fun toString(): String {
        return "GstAfterCalc(isCentral=$isCentral, isState=$isState, isIntegrated=$isIntegrated, isUnionTerritory=$isUnionTerritory)"
    }
}
