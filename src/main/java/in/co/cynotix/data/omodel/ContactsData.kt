/*
 * Pairs a name with a phone; both default to empty strings.
 */
package `in`.co.cynotix.data.omodel

data class ContactsData(
	var name: String = "",
	var phone: String = ""
)
