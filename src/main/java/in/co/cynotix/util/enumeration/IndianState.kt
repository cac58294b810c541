/*
 * Lists Indian states and union territories with their two-digit GST code, plus four sale
 * categories for SEZ and out-of-India sales, each exempt or taxable. The companion lookups turn a
 * code or a typed name back into an entry. Both return null when nothing matches, so callers must
 * handle that case.
 */
package `in`.co.cynotix.util.enumeration

/**
 * state is the upper-case name that fromName matches against. stateWithCode joins the code, a
 * hyphen and a display name, for example "07-Delhi".
 */
enum class IndianState(val state: String, val stateWithCode: String, val code: String, val isUnionTerritory: Boolean) {
    ANDAMAN_AND_NICOBAR("ANDAMAN AND NICOBAR", "35-Andaman & Nicobar Islands", "35", true),
    ANDHRA_PRADESH_BEFORE_DIVISION("ANDHRA PRADESH BEFORE DIVISION", "28-Andhra Pradesh", "28", false),
    ANDHRA_PRADESH_AFTER_DIVISION("ANDHRA PRADESH AFTER DIVISION", "37-Andhra Pradesh", "37", false),
    ARUNACHAL_PRADESH("ARUNACHAL PRADESH", "12-Arunachal Pradesh", "12", false),
    ASSAM("ASSAM", "18-Assam", "18", false),
    BIHAR("BIHAR", "10-Bihar", "10", false),
    CHANDIGARH("CHANDIGARH", "04-Chandigarh", "04", true),
    CHHATTISGARH("CHHATTISGARH", "22-Chhattisgarh", "22", false),
    DADRA_AND_NAGAR_HAVELI("DADRA AND NAGAR HAVELI", "26-Dadra & Nagar Haveli & Daman & Diu", "26", true),
    DAMAN_AND_DIU("DAMAN AND DIU", "25-Daman & Diu", "25", true),
    DELHI("DELHI", "07-Delhi", "07", false),
    GOA("GOA", "30-Goa", "30", false),
    GUJARAT("GUJARAT", "24-Gujarat", "24", false),
    HARYANA("HARYANA", "06-Haryana", "06", false),
    HIMACHAL_PRADESH("HIMACHAL PRADESH", "02-Himachal Pradesh", "02", false),
    JAMMU_AND_KASHMIR("JAMMU AND KASHMIR", "01-Jammu & Kashmir", "01", true),
    JHARKHAND("JHARKHAND", "20-Jharkhand", "20", false),
    KARNATAKA("KARNATAKA", "29-Karnataka", "29", false),
    KERALA("KERALA", "32-Kerala", "32", false),
    LAKSHADWEEP("LAKSHADWEEP", "31-Lakshdweep", "31", true),
    LADAKH("LADAKH", "38-Ladakh", "38", true),
    MADHYA_PRADESH("MADHYA PRADESH", "23-Madhya Pradesh", "23", false),
    MAHARASHTRA("MAHARASHTRA", "27-Maharashtra", "27", false),
    MANIPUR("MANIPUR", "14-Manipur", "14", false),
    MEGHALAYA("MEGHALAYA", "17-Meghalaya", "17", false),
    MIZORAM("MIZORAM", "15-Mizoram", "15", false),
    NAGALAND("NAGALAND", "13-Nagaland", "13", false),
    ODISHA("ODISHA", "21-Odisha", "21", false),
    PUDUCHERRY("PUDUCHERRY", "34-Puducherry", "34", true),
    PUNJAB("PUNJAB", "03-Punjab", "03", false),
    RAJASTHAN("RAJASTHAN", "08-Rajasthan", "08", false),
    SIKKIM("SIKKIM", "11-Sikkim", "11", false),
    TAMIL_NADU("TAMIL NADU", "33-Tamil Nadu", "33", false),
    TELANGANA("TELANGANA", "36-Telangana", "36", false),
    TRIPURA("TRIPURA", "16-Tripura", "16", false),
    UTTAR_PRADESH("UTTAR PRADESH", "09-Uttar Pradesh", "09", false),
    UTTARAKHAND("UTTARAKHAND", "05-Uttarakhand", "05", false),
    WEST_BENGAL("WEST BENGAL", "19-West Bengal", "19", false),
    /**
     * These four entries have an empty code and stateWithCode, so fromStateCode never returns them
     * and only fromName can find them.
     */
    SALE_SEZ_EXEMPT("SALE SEZ Exempt", "", "", false),
    SALE_SEZ_TAXABLE("SALE SEZ Taxable", "", "", false),
    OUT_OF_INDIA_EXEMPT("OUT OF INDIA Exempt", "", "", false),
    OUT_OF_INDIA_TAXABLE("OUT OF INDIA Taxable", "", "", false);

    /**
     * Both lookups scan entries in declaration order and return the first match. Codes are
     * compared exactly, so "7" finds nothing while "07" gives DELHI. Names ignore case, so "tamil
     * nadu" gives TAMIL_NADU, but "07-Delhi" returns null because stateWithCode is never checked.
     */
    companion object {
        /** The state whose GST code (a GSTIN's first two characters) this is, or null. */
        fun fromStateCode(code: String): IndianState? = entries.firstOrNull { it.code.isNotEmpty() && it.code == code }

        /** The state with this name, ignoring case, or null. */
        fun fromName(name: String): IndianState? = entries.firstOrNull { it.state.equals(name, ignoreCase = true) }
    }
}
