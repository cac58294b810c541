/*
 * A generic interface with no members, so nothing here constrains T.
 */
package `in`.co.cynotix.util.calculation

interface BaseBillCalculation<T>
